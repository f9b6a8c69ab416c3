/*
 * Handles touches that draw and edit ovals, each stored per key in EntityStore.ovals as the start
 * and end corners of its bounding box. A down hit-tests the current selection and records a corner
 * (1 to 4), an edge (-1) or a miss (0) in GestureState.hitType. A move then either previews a new
 * oval from the down point, shifts the whole selected oval by a delta on an edge hit, or moves one
 * corner. On the up, a drag beyond the touch slop appends a new oval unless something is selected,
 * while a tap selects the nearest oval; either way the up ends with TouchTracker.setTrack and
 * EntityStore.commitOvals.
 */
package app.editor.touch;

import app.gesture.photo.GestureState;
import app.gesture.photo.TouchTracker;

import app.util.CoordinateUtil;
import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;
import app.util.GeometryUtils;
import app.util.HitTester;

import app.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.OvalCircle;

import java.util.ArrayList;

public class OvalTool {
    /**
     * A miss resets the tracker; any other result is kept for the moves of this gesture.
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
            if (!GestureState.hasSelection) {
                // Without a selection, every move redraws a preview from the down point to the
                // finger; the oval is stored only on the up.
                EntityStore.previewOval(TouchTracker.downX, TouchTracker.downY, x, y, 1);
            } else if (GestureState.hasSelection && GestureState.hitType == -1) {
                // An edge grab moves the oval instead of reshaping it, using the tracker's deltas
                // converted with the host's scale.
                float deltaX = CoordinateUtil.scaleDeltaX(TouchTracker.deltaX, host.getScale());
                float deltaY = CoordinateUtil.scaleDeltaY(TouchTracker.deltaY, host.getScale());
                // DrawState.currentDirection sets the signs: LEFT flips x, UP flips y, DIAGONAL
                // flips both, and any other value keeps both. Example: a delta of (5, 3) under
                // LEFT moves both corners by (-5, 3).
                if (DrawState.currentDirection == DrawState.LEFT) {
                    deltaX = -deltaX;
                } else if (DrawState.currentDirection == DrawState.UP) {
                    deltaY = -deltaY;
                } else if (DrawState.currentDirection == DrawState.DIAGONAL) {
                    deltaX = -deltaX;
                    deltaY = -deltaY;
                }
                dragOval(deltaX, deltaY);
            } else if (GestureState.hasSelection) {
                // Corner hits 1 to 4 move one corner to the finger; with hitType 0, dragOval
                // reinserts the selection with only its stroke width changed.
                dragOval(x, y);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.onMove(x, y);
            // The slop test between the down point and the lift point tells a drag from a tap, and
            // a tap never adds an oval.
            if (HitTester.isMovedBeyondSlop(host.getView().getContext(), TouchTracker.downX, TouchTracker.downY, x, y)) {
                if (EntityStore.ovals.get(EntityStore.currentKey) == null) {
                    EntityStore.ovals.put(EntityStore.currentKey, new ArrayList<OvalCircle>());
                }
                // While something is selected, a long drag only edits it and no new oval is
                // appended.
                if (!GestureState.hasSelection) {
                    EntityStore.ovals.get(EntityStore.currentKey).add(new OvalCircle(TouchTracker.downX, TouchTracker.downY, x, y, 0f));
                }
            } else {
                // selectNearestOval measures from TouchTracker.currentX and currentY, not from
                // this event's x and y.
                selectNearestOval(EntityStore.currentKey, host);
            }
            TouchTracker.setTrack(EntityStore.ovals.get(EntityStore.currentKey));
            EntityStore.commitOvals();
        }
    }

    // 1 to 4: a corner handle, -1: an edge, 0: no hit
    public static int hitTest(float x, float y, GestureHost host) {
        // Hit tests use shapeTouchRadius, while selectNearestOval uses pointTouchRadius.
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.shapeTouchRadius, host.getScale());
        int hitResult = 0;
        if (GestureState.selectedOval != null) {
            // Corner distances are truncated to int while edge distances stay float, so a corner
            // 19.9 away counts as 19.
            int hitTopLeft = (int) GeometryUtils.pointDistance(GestureState.selectedOval.startX, GestureState.selectedOval.startY, x, y);
            int hitTopRight = (int) GeometryUtils.pointDistance(GestureState.selectedOval.endX, GestureState.selectedOval.startY, x, y);
            int hitBottomRight = (int) GeometryUtils.pointDistance(GestureState.selectedOval.endX, GestureState.selectedOval.endY, x, y);
            int hitBottomLeft = (int) GeometryUtils.pointDistance(GestureState.selectedOval.startX, GestureState.selectedOval.endY, x, y);
            float hitTop = (float) GeometryUtils.segmentDistance(GestureState.selectedOval.startX, GestureState.selectedOval.startY, GestureState.selectedOval.endX, GestureState.selectedOval.startY, x, y);
            float hitLeft = (float) GeometryUtils.segmentDistance(GestureState.selectedOval.startX, GestureState.selectedOval.startY, GestureState.selectedOval.startX, GestureState.selectedOval.endY, x, y);
            float hitBottom = (float) GeometryUtils.segmentDistance(GestureState.selectedOval.startX, GestureState.selectedOval.endY, GestureState.selectedOval.endX, GestureState.selectedOval.endY, x, y);
            float hitRight = (float) GeometryUtils.segmentDistance(GestureState.selectedOval.endX, GestureState.selectedOval.startY, GestureState.selectedOval.endX, GestureState.selectedOval.endY, x, y);
            // A corner wins only if it is no farther than the other three and within the radius,
            // inclusive; ties go to the first in the order 1, 2, 3, 4. Example: radius 20, oval
            // (0,0)-(100,50), touch (98,3): the top-right corner is about 3.6 away, which
            // truncates to 3, so the result is 2.
            if (hitTopLeft <= hitTopRight && hitTopLeft <= hitBottomRight && hitTopLeft <= hitBottomLeft && hitTopLeft <= deviateRadius) {
                hitResult = 1;
            } else if (hitTopRight <= hitTopLeft && hitTopRight <= hitBottomRight && hitTopRight <= hitBottomLeft && hitTopRight <= deviateRadius) {
                // Top-right is hit type 2 and bottom-left is hit type 4, as dragOval expects.
                hitResult = 2;
            } else if (hitBottomRight <= hitTopLeft && hitBottomRight <= hitTopRight && hitBottomRight <= hitBottomLeft && hitBottomRight <= deviateRadius) {
                hitResult = 3;
            } else if (hitBottomLeft <= hitTopLeft && hitBottomLeft <= hitTopRight && hitBottomLeft <= hitBottomRight && hitBottomLeft <= deviateRadius) {
                hitResult = 4;
            } else if (hitTop < deviateRadius || hitLeft < deviateRadius || hitBottom < deviateRadius || hitRight < deviateRadius) {
                // Edges are checked only after all four corners miss, and strictly below the
                // radius. Example: the same oval with touch (50,2) has every corner about 50 or
                // more away but the top edge 2 away, so the result is -1.
                hitResult = -1;
            }
        }
        return hitResult;
    }

    /**
     * For each oval, takes the distance from the tracker's current position to the nearest of its
     * four bounding-box edges and keeps the smallest one below the scaled radius. A tap in the
     * middle of a large oval, far from every edge, therefore selects nothing. The winner is copied
     * into GestureState.selectedOval and its index is sent to the host's listener.
     */
    public static void selectNearestOval(String key, GestureHost host) {
        ArrayList<OvalCircle> ovalCircles = EntityStore.ovals.get(key);
        float deviateRadius = CoordinateUtil.scaleLength(TouchTracker.pointTouchRadius, host.getScale());
        if (ovalCircles != null) {
            float distanceMin = deviateRadius;
            int selectedIndex = 0;
            for (int i = 0; i < ovalCircles.size(); i++) {
                float dis1 = (float) GeometryUtils.segmentDistance(ovalCircles.get(i).startX, ovalCircles.get(i).startY,
                        ovalCircles.get(i).endX, ovalCircles.get(i).startY, TouchTracker.currentX, TouchTracker.currentY);
                float dis2 = (float) GeometryUtils.segmentDistance(ovalCircles.get(i).startX, ovalCircles.get(i).startY,
                        ovalCircles.get(i).startX, ovalCircles.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
                float dis3 = (float) GeometryUtils.segmentDistance(ovalCircles.get(i).startX, ovalCircles.get(i).endY,
                        ovalCircles.get(i).endX, ovalCircles.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
                float dis4 = (float) GeometryUtils.segmentDistance(ovalCircles.get(i).endX, ovalCircles.get(i).startY,
                        ovalCircles.get(i).endX, ovalCircles.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
                // dis1 and dis2 are the start-row and start-column edges, and dis3 and dis4 are
                // the end-row and end-column edges; the smaller of each pair is compared.
                float cDis1 = dis1 < dis2 ? dis1 : dis2;
                float cDis2 = dis3 < dis4 ? dis3 : dis4;
                if (cDis1 < distanceMin || cDis2 < distanceMin) {
                    distanceMin = (cDis1 < cDis2) ? cDis1 : cDis2;
                    selectedIndex = i;
                }
            }
            // The old selection is set to stroke width 2 even when the tap selects nothing.
            if (GestureState.selectedOval != null) {
                GestureState.selectedOval.setStrokeWidth(2.0F);
            }
            if (distanceMin < deviateRadius && host.getSelectionListener() != null) {
                // The four-argument constructor builds a fresh copy, so the list entry stays as it
                // is until dragOval puts this copy back; without a listener nothing is selected.
                GestureState.selectedOval = new OvalCircle(ovalCircles.get(selectedIndex).startX, ovalCircles.get(selectedIndex).startY, ovalCircles.get(selectedIndex).endX, ovalCircles.get(selectedIndex).endY);
                host.getSelectionListener().onSelected(selectedIndex);
            }
        }
    }

    /**
     * Rewrites the entry at GestureState.selectedIndex. It removes the entry, changes the selected
     * copy according to hitType, sets its stroke width to 1 and inserts it back at the same index,
     * so list order is kept.
     */
    public static void dragOval(float x, float y) {
        if (GestureState.selectedOval != null) {
            int ovals = EntityStore.ovals.get(EntityStore.currentKey).size();
            // An index past the end, such as 2 with two ovals, returns here before remove could
            // throw.
            if (GestureState.selectedIndex > ovals - 1) {
                return;
            }
            EntityStore.ovals.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedOval.setStrokeWidth(1.0F);
            // Each corner hit sets the two coordinates that meet there: 1 sets startX and startY,
            // 2 sets endX and startY, 3 sets endX and endY, and 4 sets startX and endY.
            if (GestureState.hitType == 1) {
                GestureState.selectedOval.setStartX(x);
                GestureState.selectedOval.setStartY(y);
            } else if (GestureState.hitType == 2) {
                GestureState.selectedOval.setEndX(x);
                GestureState.selectedOval.setStartY(y);
            } else if (GestureState.hitType == 3) {
                GestureState.selectedOval.setEndX(x);
                GestureState.selectedOval.setEndY(y);
            } else if (GestureState.hitType == 4) {
                GestureState.selectedOval.setStartX(x);
                GestureState.selectedOval.setEndY(y);
            } else if (GestureState.hitType == -1) {
                // For an edge hit, x and y are offsets rather than positions; they are added to
                // both corners, so the oval keeps its size.
                GestureState.selectedOval.setStartX(GestureState.selectedOval.startX + x);
                GestureState.selectedOval.setStartY(GestureState.selectedOval.startY + y);
                GestureState.selectedOval.setEndX(GestureState.selectedOval.endX + x);
                GestureState.selectedOval.setEndY(GestureState.selectedOval.endY + y);
            }
            EntityStore.ovals.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedOval);
        }
    }
}
