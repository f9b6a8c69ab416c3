/*
 * Everything lives in static fields, so all callers share one store, and removal by index only
 * ever reads the currentKey entry. The preview methods replace the in-progress shape of a tool on
 * each call, and the commit methods drop it. remove deletes one stored shape chosen by
 * GestureState.photoStatus. Several fields are second names for the same map object, so a change
 * through one is seen through all. clear wipes every map and in-progress shape and resets
 * TouchTracker; reset, release and flush do exactly the same.
 */
package app.gesture.photo;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

import java.util.ArrayList;
import java.util.HashMap;

/** The drawn shapes per image key, plus the shape being drawn right now of each kind. */
public class EntityStore {

    /**
     * currentId is the same string; removeAt reads only this key, so shapes under any other key
     * are never removed by index here.
     */
    public static final String currentKey = "draw";
    public static final String currentId = currentKey;

    public static final HashMap<String, ArrayList<StraightLine>> lineMap = new HashMap<>();
    /**
     * Not a copy: lines and lineMap are one HashMap, and the same holds for each alias pair below,
     * so clear() empties them all at once.
     */
    public static final HashMap<String, ArrayList<StraightLine>> lines = lineMap;
    public static final HashMap<String, ArrayList<Angle>> angleMap = new HashMap<>();
    public static final HashMap<String, ArrayList<Angle>> angleLists = angleMap;
    public static final HashMap<String, ArrayList<AngleRectF>> angleRectMap = new HashMap<>();
    public static final HashMap<String, ArrayList<AngleRectF>> angleRectLists = angleRectMap;
    public static final HashMap<String, ArrayList<Rectangular>> rectMap = new HashMap<>();
    public static final HashMap<String, ArrayList<CirclePoint>> pointMap = new HashMap<>();
    public static final HashMap<String, ArrayList<CirclePoint>> points = pointMap;
    public static final HashMap<String, ArrayList<OvalCircle>> ovalMap = new HashMap<>();
    public static final HashMap<String, ArrayList<OvalCircle>> ovals = ovalMap;
    public static final HashMap<String, ArrayList<NoteText>> noteMap = new HashMap<>();
    public static final HashMap<String, ArrayList<NoteText>> noteLists = noteMap;
    public static final HashMap<String, ArrayList<NoteText>> noteTexts = noteMap;
    public static final HashMap<String, Boolean> drawnMap = new HashMap<>();

    public static StraightLine lineState;
    public static Rectangular rectState;
    public static OvalCircle ovalState;
    public static CirclePoint pointState;
    /**
     * Starts as an all-zero Angle; startShape and commitRects replace it and endShape edits it in
     * place, so the end stays (0,0) until endShape runs, which HitTester.isSecondArmVisible reads
     * as no second arm yet.
     */
    public static Angle ShapeEditor = new Angle(0, 0, 0, 0, 0, 0);

    public static void previewLine(float startX, float startY, float endX, float endY) {
        lineState = new StraightLine(startX, startY, endX, endY);
    }

    public static void previewRect(float startX, float startY, float endX, float endY) {
        rectState = new Rectangular(startX, startY, endX, endY);
    }

    public static void previewOval(float startX, float startY, float endX, float endY, int strokeWidth) {
        ovalState = new OvalCircle(startX, startY, endX, endY);
        ovalState.setStrokeWidth(strokeWidth);
    }

    public static void startShape(float startX, float startY, float middleX, float middleY) {
        ShapeEditor = new Angle(startX, startY, middleX, middleY, 0, 0);
    }

    public static void endShape(float endX, float endY) {
        ShapeEditor.setEndX(endX);
        ShapeEditor.setEndY(endY);
    }

    public static Angle getCurrentAngle() {
        return ShapeEditor;
    }

    public static void commitLines() {
        lineState = null;
    }

    public static void commit() {
        rectState = null;
    }

    public static void commitOvals() {
        ovalState = null;
    }

    public static void commitPoints() {
        pointState = null;
    }

    public static void commitRects() {
        ShapeEditor = new Angle(0, 0, 0, 0, 0, 0);
    }

    public static boolean containsPoint(float x, float y) {
        return util.Geometry.isPointValid(util.Geometry.getRealX(x), util.Geometry.getRealY(y));
    }

    public static void remove(int position) {
        // The active tool decides which list loses the entry; DRAW_LINE_POINT removes the same
        // index from both angle lists so they stay paired by position.
        int status = GestureState.photoStatus;
        if (status == GestureState.DRAW_LINE) {
            removeAt(lineMap, position);
        } else if (status == GestureState.DRAW_LINE_POINT) {
            removeAt(angleMap, position);
            removeAt(angleRectMap, position);
        } else if (status == GestureState.DRAW_RECT) {
            removeAt(rectMap, position);
        } else if (status == GestureState.DRAW_OVAL) {
            removeAt(ovalMap, position);
        } else if (status == GestureState.DRAW_TEXT) {
            removeAt(noteMap, position);
        }
        // Runs on every call, even when no branch matched or the index was out of range and
        // nothing was removed.
        TouchTracker.reset();
    }

    private static void removeAt(HashMap<String, ? extends ArrayList<?>> map, int position) {
        ArrayList<?> list = map.get(currentKey);
        // A missing list, a negative index or one at or past the end is ignored rather than
        // thrown; for example, position 3 on a two-item list does nothing.
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public static void clear() {
        lineMap.clear();
        angleMap.clear();
        angleRectMap.clear();
        rectMap.clear();
        pointMap.clear();
        ovalMap.clear();
        noteMap.clear();
        drawnMap.clear();
        lineState = null;
        rectState = null;
        ovalState = null;
        pointState = null;
        // Resets the in-progress angle to all zeros.
        commitRects();
        TouchTracker.reset();
    }

    public static void reset() {
        clear();
    }

    public static void release() {
        clear();
    }

    public static void flush() {
        clear();
    }
}
