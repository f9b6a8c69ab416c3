/*
 * Draws and edits straight line segments, stored per key in EntityStore.lines as start and end
 * points. A down hit-tests the selected line and records start (1), end (2), body (-1) or miss (0)
 * in GestureState.hitType. A move previews a new line once the finger leaves the touch slop,
 * shifts the selected line on a body hit, or moves one end. On the up, a drag beyond the slop
 * appends a new line unless something is selected, and a tap selects the nearest line; the key's
 * list then goes to TouchTracker.setTrack and EntityStore.commitLines.
 */
package app.editor.touch;

import app.gesture.photo.GestureState;
import app.gesture.photo.TouchTracker;

import app.util.CoordinateUtil;
import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;
import app.util.GeometryUtils;
import app.util.HitTester;
import app.util.Logger;

import app.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.StraightLine;

import java.util.ArrayList;

public class StraightLineTool {
    public static String TAG = "Oooo000";

    /**
     * A miss resets the tracker before the rest of the gesture.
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
        float x = CoordinateUtil.toRealX(rawX, host.getScale());
        float y = CoordinateUtil.toRealY(rawY, host.getScale());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.onDown(x, y);
            TouchTracker.recordDown(event);
            handleDown(x, y, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.onMove(x, y);
            TouchTracker.recordMove(event);
            // Unlike the oval tool, no preview appears until the finger passes the slop, so a tap
            // never shows a zero-length line.
            if (!GestureState.hasSelection && HitTester.isMovedBeyondSlop(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, x, y)) {
                EntityStore.previewLine(TouchTracker.downX, TouchTracker.downY, x, y);
            } else if (GestureState.hasSelection && GestureState.hitType == -1) {
                // A body grab moves the whole line by the scaled tracker delta. The signs follow
                // DrawState.currentDirection as in the oval tool: LEFT flips x, UP flips y,
                // DIAGONAL flips both.
                float deltaX = CoordinateUtil.scaleDeltaX(TouchTracker.deltaX, host.getScale());
                float deltaY = CoordinateUtil.scaleDeltaY(TouchTracker.deltaY, host.getScale());
                if (DrawState.currentDirection == DrawState.LEFT) {
                    deltaX = -deltaX;
                } else if (DrawState.currentDirection == DrawState.UP) {
                    deltaY = -deltaY;
                } else if (DrawState.currentDirection == DrawState.DIAGONAL) {
                    deltaX = -deltaX;
                    deltaY = -deltaY;
                }
                dragLine(deltaX, deltaY);
            } else if (GestureState.hasSelection) {
                // An end hit sets that end to the finger position; with hitType 0, the line is
                // reinserted with only its stroke width changed.
                dragLine(x, y);
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lift point is written straight into the tracker because selectNearestLine
            // measures from currentX and currentY.
            TouchTracker.currentX = x;
            TouchTracker.currentY = y;
            if (HitTester.isMovedBeyondSlop(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, x, y)) {
                if (EntityStore.lines.get(EntityStore.currentKey) == null) {
                    EntityStore.lines.put(EntityStore.currentKey, new ArrayList<StraightLine>());
                }
                // While something is selected, a long drag only edits it and appends nothing,
                // though an empty list may be created just above.
                if (!GestureState.hasSelection) {
                    EntityStore.lines.get(EntityStore.currentKey).add(new StraightLine(TouchTracker.downX, TouchTracker.downY, x, y, 0f));
                }
            } else {
                selectNearestLine(EntityStore.currentKey, host);
            }
            TouchTracker.setTrack(EntityStore.lines.get(EntityStore.currentKey));
            EntityStore.commitLines();
        }
    }

    // 1: start point, 2: end point, -1: the line itself, 0: no hit
    public static int hitTest(float x, float y, GestureHost host) {
        // Hit tests use the shape radius, while selectNearestLine uses the point radius.
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.shapeTouchRadius, host.getScale());
        int hitResult = 0;
        if (GestureState.selectedLine != null) {
            int hitStart = (int) GeometryUtils.pointDistance(GestureState.selectedLine.startX, GestureState.selectedLine.startY, x, y);
            int hitEnd = (int) GeometryUtils.pointDistance(GestureState.selectedLine.endX, GestureState.selectedLine.endY, x, y);
            float hitLine = (float) GeometryUtils.segmentDistance(GestureState.selectedLine.startX, GestureState.selectedLine.startY, GestureState.selectedLine.endX, GestureState.selectedLine.endY, x, y);
            // The nearer end wins if it is within the radius, inclusive and after truncation to
            // int; equal distances go to the start. Example: radius 20, line (0,0)-(100,0), touch
            // (5,5): the start is about 7.07 away, which truncates to 7, so the result is 1.
            if (hitStart <= hitEnd && hitStart <= deviateRadius) {
                hitResult = 1;
            } else if (hitEnd <= hitStart && hitEnd <= deviateRadius) {
                hitResult = 2;
            } else if (hitLine < deviateRadius) {
                // The body is checked only when both ends miss. Example: the same line with touch
                // (50,4) is 4 from the segment and about 50 from each end, so the result is -1.
                hitResult = -1;
            }
        }
        return hitResult;
    }

    /**
     * Picks the line whose segment is closest to the tracker's current position, strictly within
     * the scaled radius, copies it into GestureState.selectedLine and reports its index. Index 0
     * is the fallback, but it is rejected when no line is close enough.
     */
    public static void selectNearestLine(String key, GestureHost host) {
        ArrayList<StraightLine> rectangles = EntityStore.lines.get(key);
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.pointTouchRadius, host.getScale());
        if (rectangles != null) {
            float distanceMin = deviateRadius;
            int selectedIndex = 0;
            for (int i = 0; i < rectangles.size(); i++) {
                float dis = (float) GeometryUtils.segmentDistance(rectangles.get(i).startX, rectangles.get(i).startY, rectangles.get(i).endX, rectangles.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
                if (dis < distanceMin) {
                    distanceMin = dis;
                    selectedIndex = i;
                }
            }
            if (GestureState.selectedLine != null) {
                // The previous selection gets stroke width 0 here, where the other tools use 2.
                GestureState.selectedLine.setStrokeWidth(0.0F);
            }
            //如果最短的距离小于最小的偏差距离
            if (distanceMin < deviateRadius && host.getSelectionListener() != null) {
                // A fresh copy is selected, so the list entry changes only when dragLine reinserts
                // it; without a listener nothing is selected.
                GestureState.selectedLine = new StraightLine(rectangles.get(selectedIndex).startX, rectangles.get(selectedIndex).startY, rectangles.get(selectedIndex).endX, rectangles.get(selectedIndex).endY);
                host.getSelectionListener().onSelected(selectedIndex);
            }
        }
    }

    /**
     * Removes the entry at GestureState.selectedIndex, edits the selected copy according to
     * hitType, sets its stroke width to 1 and inserts it back at the same index, so list order is
     * kept.
     */
    public static void dragLine(float x, float y) {
        if (GestureState.selectedLine != null) {
            int lines = EntityStore.lines.get(EntityStore.currentKey).size();
            // An index past the end, such as 1 in a one-line list, returns here before remove
            // could throw.
            if (GestureState.selectedIndex > lines - 1) {
                return;
            }
            Logger.log(TAG, "Constant.straightLine " + GestureState.selectedLine);
            EntityStore.lines.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedLine.setStrokeWidth(1.0F);

            if (GestureState.hitType == 1) {
                GestureState.selectedLine.setStartX(x);
                GestureState.selectedLine.setStartY(y);
            } else if (GestureState.hitType == 2) {
                GestureState.selectedLine.setEndX(x);
                GestureState.selectedLine.setEndY(y);
            } else if (GestureState.hitType == -1) {
                // For a body hit, x and y are offsets added to both ends, so the line keeps its
                // length and angle.
                GestureState.selectedLine.setStartX(GestureState.selectedLine.startX + x);
                GestureState.selectedLine.setStartY(GestureState.selectedLine.startY + y);
                GestureState.selectedLine.setEndX(GestureState.selectedLine.endX + x);
                GestureState.selectedLine.setEndY(GestureState.selectedLine.endY + y);
            }
            EntityStore.lines.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedLine);
        }
    }
}
