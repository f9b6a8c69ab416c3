/*
 * Static bookkeeping for touch positions and sizes used while drawing. recordDown must come before
 * recordMove: it stores the down point and zeroes the deltas, and each move then computes its
 * offset from the previous event and advances lastX and lastY. setDown and setCurrent keep the
 * down, start and current coordinates, with several alias methods routing to them. setEntities
 * keeps the active entity list. reset nulls the shape and selection fields in GestureState.
 * initPhotoAttacher fills the pixel sizes from screen density and must run before those sizes are
 * read.
 */
package app.gesture.photo;

import app.util.GeometryUtils;
import app.util.Logger;

import android.content.Context;
import android.view.MotionEvent;

import cn.dravelin.gusture.entity.BaseEntity;

import java.util.ArrayList;

/**
 * 记录触摸坐标及尺寸的静态工具类
 */
public class TouchTracker {
    public static final String TAG = "o00000";

    public static float lastX;
    public static float lastY;
    public static float anchorX = 0.0f;
    /**
     * Initialized from anchorX, so both anchors start at 0 until setAnchor is called.
     */
    public static float anchorY = anchorX;
    public static float deltaX;
    public static float deltaY;
    public static float pivotX = 0;
    public static float pivotY = 0;
    public static int sizeRef;
    public static int currentSize;
    public static int initialSize;

    /**
     * 根据屏幕密度计算尺寸
     *
     * @param context
     */
    public static void initPhotoAttacher(Context context) {
        // strokeWidthSmall (10 dp) in pixels; at density 3 this gives 30. The next line multiplies
        // by 5 and then integer-divides by 5, leaving the same 30. sizeRef keeps a copy of that
        // starting size.
        initialSize = (int) GeometryUtils.dpToPx(context, GestureState.strokeWidthSmall);
        currentSize = (int) GeometryUtils.dpToPx(context, GestureState.strokeWidthSmall) * 5 / 5;
        sizeRef= currentSize;
        Logger.d(TAG, "initPhotoAttacher "+currentSize);
    }

    public static void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public static void trackTouchMove(MotionEvent event) {
        // The delta must be taken before lastX and lastY are overwritten; swapping the order would
        // always give 0.
        deltaX = event.getX() - lastX;
        deltaY = event.getY() - lastY;
        lastX = event.getX();
        lastY = event.getY();
    }

    public static void recordTouchDown(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
    }

    public static void releaseResources() {
        EntityStore.release();
    }

    public static void setPivot(float dx, float dy) {
        pivotX = dx;
        pivotY = dy;
    }

    public static <T extends BaseEntity> void clearFirstEntryValue(ArrayList<T> items) {
        // Zeroes the value of the item at GestureState.currentIndex, which is not necessarily
        // index 0: with currentIndex 2 and three items, the third is zeroed; with currentIndex 3,
        // nothing changes.
        int minElementsCount = 0;
        // Both an empty list and a currentIndex at or beyond items.size() are guarded, since get
        // throws IndexOutOfBoundsException.
        if (items != null && items.size() > minElementsCount && GestureState.currentIndex < items.size() && items.get(GestureState.currentIndex) != null) {
            items.get(GestureState.currentIndex).setValue(0.0f);
        }
    }

    /**
     * setDown writes down and start together, so they only differ if one is assigned directly
     * elsewhere.
     */
    public static float downX, downY;
    public static float startX, startY;
    public static float currentX, currentY;
    public static float prevX, prevY;

    public static float hitRadiusDp = 40f;
    public static float selectRadiusDp = 40f;
    public static float pointTouchRadius = 40f;
    public static float shapeTouchRadius = 30f;
    public static float handleTolerance = 30f;
    public static float selectTolerance = 40f;
    public static float touchSlop = 20f;

    /**
     * setEntities stores the caller's list reference as is, so later changes to that list are seen
     * through this field.
     */
    public static ArrayList<? extends BaseEntity> entities;

    /**
     * Clears both the working and selected shape references plus the selection flags; the touch
     * coordinates in this class are left untouched.
     */
    public static void reset() {
        GestureState.selectedLine = null;
        GestureState.selectedAngle = null;
        GestureState.selectedAngleRect = null;
        GestureState.selectedEntity = null;
        GestureState.selectedPoint = null;
        GestureState.selectedOval = null;
        GestureState.selectedNote = null;
        GestureState.line = null;
        GestureState.angle = null;
        GestureState.angleRect = null;
        GestureState.rect = null;
        GestureState.point = null;
        GestureState.oval = null;
        GestureState.note = null;
        GestureState.hasSelection = false;
        GestureState.selected = false;
        GestureState.locked = false;
        GestureState.moveMode = false;
        GestureState.showShapes = false;
        GestureState.resetSelection();
    }

    /**
     * Current is set to the same point, so any offset read before the first move is 0.
     */
    public static void setDown(float x, float y) {
        downX = x;
        downY = y;
        startX = x;
        startY = y;
        setCurrent(x, y);
    }

    public static void onDown(float x, float y) {
        setDown(x, y);
    }

    public static void recordStart(float x, float y) {
        setDown(x, y);
    }

    public static void setCurrent(float x, float y) {
        currentX = x;
        currentY = y;
    }

    public static void onMove(float x, float y) {
        setCurrent(x, y);
    }

    public static void recordCurrent(float x, float y) {
        setCurrent(x, y);
    }

    /**
     * Zeroing the deltas and prev values keeps movement from the previous gesture from carrying
     * into this one.
     */
    public static void recordDown(MotionEvent event) {
        recordTouchDown(event);
        deltaX = 0;
        deltaY = 0;
        prevX = 0;
        prevY = 0;
    }

    public static void recordStartEvent(MotionEvent event) {
        recordDown(event);
    }

    /**
     * prev receives this move's delta: lastX 100, then a move at 112, gives deltaX 12, prevX 12
     * and lastX 112.
     */
    public static void recordMove(MotionEvent event) {
        trackTouchMove(event);
        prevX = deltaX;
        prevY = deltaY;
    }

    public static void recordCurrentEvent(MotionEvent event) {
        recordMove(event);
    }

    public static void setEntities(ArrayList<? extends BaseEntity> items) {
        entities = items;
    }

    public static void setTrack(ArrayList<? extends BaseEntity> items) {
        setEntities(items);
    }

    public static void setRectList(ArrayList<? extends BaseEntity> items) {
        setEntities(items);
    }
}
