/*
 * Turns single-finger touches into placing, selecting and dragging circle points, which are kept
 * per key in EntityStore.points. A down hit-tests the currently selected point and stores the
 * result in GestureState.hitType. A move drags that point only while a selection exists and the
 * down landed on it. An up either appends a point at the down position or, when it lands near an
 * existing point, selects the nearest one, and it always ends with TouchTracker.setTrack and
 * EntityStore.commitPoints. All state is static and shared with the other tools through
 * GestureState, TouchTracker and EntityStore.
 */
package app.editor.touch;

import app.gesture.photo.GestureState;
import app.gesture.photo.TouchTracker;

import app.util.CoordinateUtil;
import app.gesture.photo.EntityStore;
import app.util.Logger;

import app.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.CirclePoint;

import java.util.ArrayList;

public class CirclePointTool {
    public static final String TAG = "OooOo00";

    /**
     * The hit result is kept for the moves that follow; a miss (0) also resets the tracker.
     */
    public static void handleDown(float x, float y, GestureHost host) {
        GestureState.hitType = hitTest(x, y, host);
        if (GestureState.hitType == 0) {
            TouchTracker.reset();
        }
    }

    public static void onTouchEvent(MotionEvent event, GestureHost host) {
        float rawX = event.getX();
        float rawY = event.getY();
        // Touch coordinates are converted with the host's scale, so stored points and hit tests
        // share one coordinate space.
        float x = CoordinateUtil.toRealX(rawX, host.getScale());
        float y = CoordinateUtil.toRealY(rawY, host.getScale());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.onDown(x, y);
            TouchTracker.recordDown(event);
            handleDown(x, y, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.onMove(x, y);
            TouchTracker.recordMove(event);
            // The inner test alone decides: a drag needs a selection and a down that landed on the
            // selected point (hitType 1).
            if (GestureState.hasSelection || isNearPoint(EntityStore.currentKey, host)) {
                if (GestureState.hasSelection && GestureState.hitType == 1) {
                    dragPoint(x, y);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.onMove(x, y);
            if (!isNearPoint(EntityStore.currentKey, host)) {
                // The list is created on the first point for a key, so later get calls on that key
                // do not return null.
                if (EntityStore.points.get(EntityStore.currentKey) == null) {
                    EntityStore.points.put(EntityStore.currentKey, new ArrayList<CirclePoint>());
                }
                // While something is selected, a tap away from every point adds nothing, though an
                // empty list may still have been created above.
                if (!GestureState.hasSelection) {
                    EntityStore.points.get(EntityStore.currentKey).add(new CirclePoint(TouchTracker.downX, TouchTracker.downY, 0f));
                }
            } else {
                // Lifting within the touch radius of a point selects that point instead of
                // stacking a duplicate on it; isNearPoint measures from TouchTracker.currentX and
                // currentY.
                selectNearestPoint(EntityStore.currentKey, host);
            }
            TouchTracker.setTrack(EntityStore.points.get(EntityStore.currentKey));
            EntityStore.commitPoints();
        }
    }

    // 1: the touch is on the selected point, 0: no hit
    public static int hitTest(float x, float y, GestureHost host) {
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.pointTouchRadius, host.getScale());
        int hitTest = 0;
        if (GestureState.selectedPoint != null) {
            double dx = x - GestureState.selectedPoint.pointX;
            double dy = y - GestureState.selectedPoint.pointY;
            double disStart = Math.sqrt(dx * dx + dy * dy);
            // The test is strict and is always 0 when nothing is selected. Example: radius 20,
            // selected point (100,100), touch (112,116) gives a distance of exactly 20, which is
            // no hit.
            if (disStart < deviateRadius) {
                hitTest = 1;
            }
        }
        return hitTest;
    }

    public static double distance(float x, float y, float x1, float y1) {
        double dx = x - x1;
        double dy = y - y1;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Finds the point closest to the tracker's current position within the scaled radius, stores a
     * copy of it as the selection and reports its index to the host's listener.
     */
    public static void selectNearestPoint(String key, GestureHost drawFigureView) {
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.pointTouchRadius, drawFigureView.getScale());
        ArrayList<CirclePoint> circlePointList = EntityStore.points.get(key);
        if (circlePointList != null) {
            // The minimum starts at the radius, so only points strictly closer can win; index 0
            // stays as the fallback but is rejected below.
            float distanceMin = deviateRadius;
            int selectedIndex = 0;
            for (int i = 0; i < circlePointList.size(); i++) {
                float dis = (float) distance(circlePointList.get(i).pointX, circlePointList.get(i).pointY, TouchTracker.currentX, TouchTracker.currentY);
                if (dis < distanceMin) {
                    distanceMin = dis;
                    selectedIndex = i;
                }
            }
            if (GestureState.selectedPoint != null) {
                GestureState.selectedPoint.setStrokeWidth(2.0F);
            }
            //如果最短的距离小于最小的偏差距离
            if (distanceMin < deviateRadius && drawFigureView.getSelectionListener() != null) {
                // A copy is stored, so the list entry only changes when dragPoint puts it back;
                // without a listener nothing gets selected.
                GestureState.selectedPoint = new CirclePoint(
                        circlePointList.get(selectedIndex).pointX,
                        circlePointList.get(selectedIndex).pointY,
                        0f);
                Logger.log(TAG, "CirclePointUtils circlePoint" + GestureState.selectedPoint);
                Logger.log(TAG, "CirclePointUtils circlePoint x" + circlePointList.get(selectedIndex));
                drawFigureView.getSelectionListener().onSelected(selectedIndex);
            }
        }
    }

    /**
     * Runs the same scan as selectNearestPoint but has no side effects; with no list the minimum
     * stays at the radius and the result is false.
     */
    public static boolean isNearPoint(String key, GestureHost drawFigureView) {
        ArrayList<CirclePoint> circlePointList = EntityStore.points.get(key);
        boolean isNear = false;
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.pointTouchRadius, drawFigureView.getScale());
        float distanceMin = deviateRadius;
        if (circlePointList != null) {
            for (int i = 0; i < circlePointList.size(); i++) {
                float dis = (float) distance(circlePointList.get(i).pointX, circlePointList.get(i).pointY, TouchTracker.currentX, TouchTracker.currentY);
                if (dis < distanceMin) {
                    distanceMin = dis;
                }
            }
        }

        //如果最短的距离小于最小的偏差距离
        if (distanceMin < deviateRadius) {
            isNear = true;
        }

        return isNear;
    }

    public static void dragPoint(float x, float y) {
        if (GestureState.selectedPoint != null) {
            int points = EntityStore.points.get(EntityStore.currentKey).size();
            // An index past the end, such as 3 in a list of three points, returns here before
            // remove could throw.
            if (GestureState.selectedIndex > points - 1) {
                return;
            }
            // Removing and reinserting at the same index keeps every other point where it was in
            // the list.
            EntityStore.points.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedPoint.setStrokeWidth(1.0F);
            if (GestureState.hitType == 1) {
                GestureState.selectedPoint.setPointX(x);
                GestureState.selectedPoint.setPointY(y);
            }
            EntityStore.points.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedPoint);
        }
    }
}
