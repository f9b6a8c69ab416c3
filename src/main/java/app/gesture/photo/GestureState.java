/*
 * Process-wide mutable static state shared by the gesture classes: scale limits, drawing and shape
 * mode numbers, sizes, the shape instances being worked on and the current selection. Every field
 * is public and static and is read and written directly with no synchronization. For example,
 * ScaleRotateDetector reads startPointCount and writes isImages, and TouchTracker.reset nulls the
 * shape and selection fields and then calls resetSelection. Values derived from other fields are
 * computed once at class initialization.
 */
package app.gesture.photo;

import app.gesture.model.CircleScope;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

public class GestureState {
    public static float maxScale = 100f;
    public static float initialScaleFactor = 1.0f;
    public static float scaleIncrement = 0.01f;
    /**
     * ScaleRotateDetector feeds its scale detector only when the pointer count exceeds this; at 1
     * any two-finger touch qualifies, while 2 would need three fingers.
     */
    public static int startPointCount = 1;
    public static OvalCircle ovalCircleShape;
    public static StraightLine straightLineShape;
    public static Angle angleShape;
    public static Rectangular rectangularShape;
    public static AngleRectF angleRectShape;
    public static CircleScope circleScope;
    public static CirclePoint circlePointShape;
    public static NoteText noteTextShape;
    /**
     * isImages, isScaling and isTextVisible start from this boxed false and are later reassigned,
     * not mutated, since Boolean is immutable.
     */
    public static final Boolean falseValue = false;
    public static final Boolean falseValueAlias = falseValue;
    /**
     * The starting value 4 equals modeRect's value.
     */
    public static int shapeMode = 4;


    /**
     * These mode numbers are mutable statics, not constants, so one assignment changes them for
     * every reader.
     */
    public static int modeCircle = 2;
    public static int modeLine = 3;
    public static int modeRect = 4;
    public static int modeOval = 5;
    public static int modePoint = 6;
    public static int modeNote = 7;
    public static int modeAngleRect = 8;
    public static int maxDraw = 20;
    public static int idleState = 1;
    public static int activeState = 2;
    public static int doneState = 3;
    public static float defaultMinScale = 1.0f;
    public static float mXaxis = 0.0f;
    public static float mYaxis = 0.0f;
    public static int currentStep = 1;
    public static Boolean isImages = falseValueAlias;
    public static Boolean isScaling = falseValueAlias;
    public static int strokeWidth = 5;
    /**
     * Computed once as 5 * 2 = 10; changing strokeWidth later leaves it at 10.
     * TouchTracker.initPhotoAttacher converts it from dp to pixels.
     */
    public static int strokeWidthSmall = strokeWidth * 2;
    public static int pointRadius = 6;
    public static int textSize = 15;
    public static int lineWidth = 2;
    public static int dashLength = 12;
    public static int angleStep = 36;
    public static int circleRadiusPx = 30;
    public static  Boolean isTextVisible = falseValueAlias;
    public static int currentIndex = 0;
    public static int lastIndex = 0;

    // 当前选中状态
    public static boolean isEditing = false;
    /**
     * -1 means no selected index; resetSelection restores this value.
     */
    public static int selectedIndex = -1;

    public static boolean isDragging = false;

    /**
     * The DRAW_ numbers are a separate scale from the modeX values, e.g. DRAW_RECT is 3 while
     * modeRect is 4, so the two must not be mixed.
     */
    public static final int DRAW_NONE = 0;
    public static final int DRAW_LINE = 1;
    public static final int DRAW_LINE_POINT = 2;
    public static final int DRAW_RECT = 3;
    public static final int DRAW_OVAL = 4;
    public static final int DRAW_TEXT = 5;
    public static int photoStatus = DRAW_NONE;
    public static final int textMode = DRAW_TEXT;
    public static int defaultMode = DRAW_NONE;
    public static int mode = defaultMode;
    public static int defaultShapeMode = modeRect;
    public static boolean showBottomBar = true;

    public static float scale = 1.0f;
    public static float scaleFactorOne = 1.0f;
    public static int stateScreenWidth;
    public static int stateScreenHeight;

    /**
     * Copied from their sources at class initialization: baseRadius 6, noteTextSizePx 15 * 3.0 =
     * 45 and handleSize 30.
     */
    public static float baseRadius = pointRadius;
    public static float outerRadiusRatio = 2.0f;
    public static float centerRadius = 4.0f;
    public static float textScale = 1.0f;
    public static float baseTextSize = 14.0f;
    public static float baseUnit = 1.0f;
    public static float noteTextSizeDp = textSize;
    public static float noteTextSizePx = textSize * 3.0f;
    public static float handleSize = circleRadiusPx;
    public static boolean showShapes = false;
    public static boolean highLight = false;
    public static int highLightIndex = -1;

    public static StraightLine line;
    public static Angle angle;
    public static AngleRectF angleRect;
    public static Rectangular rect;
    public static CirclePoint point;
    public static OvalCircle oval;
    public static NoteText note;

    public static StraightLine selectedLine;
    public static Angle selectedAngle;
    public static AngleRectF selectedAngleRect;
    public static Rectangular selectedEntity;
    public static CirclePoint selectedPoint;
    public static OvalCircle selectedOval;
    public static NoteText selectedNote;
    public static boolean selected = false;
    public static boolean hasSelection = false;
    public static boolean locked = false;
    public static boolean moveMode = false;
    public static int hitType = 0;
    public static int activeHandle = 0;
    public static int touchState = 1;
    public static int lastNoteIndex = -1;
    public static boolean hasMoved = false;
    public static boolean noteDoubleTapped = false;

    /**
     * Clears only the editing flag and the index; the selected shape references stay set, and
     * TouchTracker.reset nulls those.
     */
    public static void resetSelection() {
        isEditing = false;
        selectedIndex = -1;
    }

    /**
     * Shows text and drops any current selection in one step.
     */
    public static void beginText() {
        isTextVisible = true;
        resetSelection();
    }
}
