/*
 * Drives the angle-measuring tool: each touch is converted to canvas coordinates with the host's
 * scale, then either draws a new three-point angle or edits the selected one. Drawing is a small
 * state machine in GestureState.touchState: a drag in state 1 sets the start and the vertex, state
 * 2 follows the second arm, and the lift that finishes it (state 3) stores an Angle and an
 * AngleRectF arc marker under EntityStore.currentKey, then returns to state 1. A tap in state 1
 * selects the nearest angle. While GestureState.locked is set, drags move a vertex or the whole
 * selected angle, and commitRect rebuilds its marker, using the same index in both per-key lists.
 */
package app.editor.touch;

import app.gesture.photo.GestureState;
import app.gesture.photo.TouchTracker;

import app.util.CoordinateUtil;
import app.gesture.photo.EntityStore;
import app.util.GeometryUtils;
import app.util.HitTester;

import app.listener.GestureHost;

import android.view.MotionEvent;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.RectFx;

import java.util.ArrayList;

public class AngleTouchHandler {

    /**
     * Runs on every press, so hitType always reflects the latest press before the MOVE branches
     * read it.
     */
    public static void handleDown(float ax, float ay, GestureHost host) {
        GestureState.hitType = hitTestAngle(ax, ay, host);
        if (GestureState.hitType == 0) {
            TouchTracker.reset();
        }
    }

    /**
     * Coordinates are converted before anything else, so every stored point and hit test works in
     * one canvas space whatever the zoom.
     */
    public static void onTouchEvent(MotionEvent event, GestureHost host) {
        float rawX = event.getX();
        float rawY = event.getY();
        float x = CoordinateUtil.toCanvasX(rawX, host.getScale());
        float y = CoordinateUtil.toCanvasY(rawY, host.getScale());

        // touchState: 1 绘制第一条边, 2 绘制第二条边, 3 待提交
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.setDown(x, y);
            TouchTracker.recordDown(event);
            handleDown(x, y, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.setCurrent(x, y);
            TouchTracker.recordMove(event);
            // Nothing is written before a slop-sized drag, so a small wobble in state 1 stays a
            // tap. Past the slop, while unlocked, the press point becomes the start and the finger
            // becomes the vertex, redrawn on each move.
            if (!GestureState.locked && HitTester.isMovedBeyondSlop(host.getView().getContext(),
                    TouchTracker.downX, TouchTracker.downY, x, y)
                    && GestureState.touchState == 1) {
                EntityStore.ShapeEditor.setStartX(TouchTracker.downX);
                EntityStore.ShapeEditor.setStartY(TouchTracker.downY);
                EntityStore.ShapeEditor.setMiddleX(x);
                EntityStore.ShapeEditor.setMiddleY(y);
            } else if (GestureState.touchState == 2) {
                EntityStore.ShapeEditor.setEndX(x);
                EntityStore.ShapeEditor.setEndY(y);
            } else if (GestureState.locked && GestureState.touchState == 1 && GestureState.hitType == -1) {
                float deltaX = CoordinateUtil.toCanvasDeltaX(TouchTracker.prevX, host.getScale());
                float deltaY = CoordinateUtil.toCanvasDeltaY(TouchTracker.prevY, host.getScale());
                moveAngle(deltaX, deltaY);
                commitRect();
            } else if (GestureState.locked && GestureState.touchState == 1) {
                moveAngle(x, y);
                commitRect();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setCurrent(x, y);
            // Lifting after a slop-sized drag in state 1 fixes the first arm, and the next drag
            // draws the second.
            if (!GestureState.locked && HitTester.isMovedBeyondSlop(host.getView().getContext(),
                    TouchTracker.downX, TouchTracker.downY, x, y)
                    && GestureState.touchState == 1) {
                EntityStore.startShape(TouchTracker.downX, TouchTracker.downY, x, y);
                GestureState.touchState = 2;
            } else if (!GestureState.locked && GestureState.touchState == 2) {
                EntityStore.endShape(x, y);
                GestureState.touchState = 3;
                if (EntityStore.angleLists.get(EntityStore.currentKey) == null) {
                    EntityStore.angleLists.put(EntityStore.currentKey, new ArrayList<Angle>());
                }
                EntityStore.angleLists.get(EntityStore.currentKey).add(new Angle(
                        EntityStore.getCurrentAngle().getStartX(), EntityStore.getCurrentAngle().getStartY(),
                        EntityStore.getCurrentAngle().getMiddleX(), EntityStore.getCurrentAngle().getMiddleY(),
                        EntityStore.getCurrentAngle().getEndX(), EntityStore.getCurrentAngle().getEndY(), 0F));
            } else if (!HitTester.isMovedBeyondSlop(host.getView().getContext(),
                    TouchTracker.downX, TouchTracker.downY, x, y)
                    && GestureState.touchState == 1) {
                selectNearestAngle(EntityStore.currentKey, host);
            }
            // Reached only right after the second arm is finished. The marker is a square of side
            // 2 × handleSize centred on the vertex, holding the sweep between the arms and the
            // angle's rotation. For a vertex at (100, 50) and handleSize 20, the rect is (80, 30,
            // 120, 70).
            if (GestureState.touchState == 3) {
                float centreX = EntityStore.getCurrentAngle().middleX;
                float centreY = EntityStore.getCurrentAngle().middleY;
                Angle angle = EntityStore.getCurrentAngle();
                float angleA = GeometryUtils.lineAngle(angle.startX, angle.startY, angle.middleX, angle.middleY);
                float angleB = GeometryUtils.lineAngle(angle.endX, angle.endY, angle.middleX, angle.middleY);
                Float angleOfRotation = GeometryUtils.angleOf(EntityStore.getCurrentAngle());
                float bc = GeometryUtils.angleDiff(angleA, angleB);
                if (EntityStore.angleRectLists.get(EntityStore.currentKey) == null) {
                    EntityStore.angleRectLists.put(EntityStore.currentKey, new ArrayList<AngleRectF>());
                }
                EntityStore.angleRectLists.get(EntityStore.currentKey).add(new AngleRectF(new RectFx(
                        centreX - GestureState.handleSize, centreY - GestureState.handleSize,
                        centreX + GestureState.handleSize, centreY + GestureState.handleSize), bc, angleOfRotation));
                EntityStore.commitRects();
                // Back to state 1, so the next drag starts a new angle.
                GestureState.touchState = 1;
            }
            // Runs on every lift and hands the tracker this key's angle list, which is null if no
            // angle has been stored for the key.
            TouchTracker.setEntities(EntityStore.angleLists.get(EntityStore.currentKey));
        }
    }

    /**
     * Returns 1, 2 or 3 when the nearest of start, vertex or end is within the hit radius. It
     * returns -1 when either arm passes within the radius, and 0 otherwise or when nothing is
     * selected. Vertex distances are truncated to int and ties go to the earlier point: with
     * radius 20 and distances 12.7, 12.2 and 30, the first two both become 12, so the result is 1.
     */
    public static int hitTestAngle(float xPos, float yPos, GestureHost host) {
        // The dp radius is converted with the host's scale into canvas units, the same space as
        // xPos and yPos.
        float hitRadius = CoordinateUtil.toCanvasSize(TouchTracker.hitRadiusDp, host.getScale());
        if (GestureState.selectedAngle != null) {
            int hitOne = (int) GeometryUtils.distance(GestureState.selectedAngle.startX, GestureState.selectedAngle.startY, xPos, yPos);
            int hitTwo = (int) GeometryUtils.distance(GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY, xPos, yPos);
            int hitThree = (int) GeometryUtils.distance(GestureState.selectedAngle.endX, GestureState.selectedAngle.endY, xPos, yPos);
            float distanceShortestLine = (float) GeometryUtils.pointSegmentDistance(GestureState.selectedAngle.startX, GestureState.selectedAngle.startY,
                    GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY, xPos, yPos);
            float distanceLongestLine = (float) GeometryUtils.pointSegmentDistance(GestureState.selectedAngle.middleX, GestureState.selectedAngle.middleY,
                    GestureState.selectedAngle.endX, GestureState.selectedAngle.endY, xPos, yPos);
            if (hitOne <= hitTwo && hitOne <= hitThree && hitOne <= hitRadius) {
                return 1;
            } else if (hitTwo <= hitOne && hitTwo <= hitThree && hitTwo <= hitRadius) {
                return 2;
            } else if (hitThree <= hitOne && hitThree <= hitTwo && hitThree <= hitRadius) {
                return 3;
            } else if (distanceShortestLine < hitRadius || distanceLongestLine < hitRadius) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Scans every angle for the key and keeps the index whose nearer arm lies closest to the lift
     * point. The select radius is the starting bound, so distant angles never win. The winning
     * angle is copied into selectedAngle and the marker at the same index into selectedAngleRect.
     */
    public static void selectNearestAngle(String currentKey, GestureHost host) {
        ArrayList<Angle> angles = EntityStore.angleLists.get(currentKey);
        ArrayList<AngleRectF> angleRects = EntityStore.angleRectLists.get(currentKey);

        float minRadius = CoordinateUtil.toCanvasSize(TouchTracker.selectRadiusDp, host.getScale());
        float minDistance = minRadius;
        // Stays 0 when no arm is close enough. The minDistance < minRadius test below then keeps
        // index 0 from being selected by default.
        int minIndex = 0;
        // With no data for this key, the previous selection and its highlight are left untouched.
        if (angles == null || angleRects == null) {
            return;
        }
        for (int i = 0; i < angles.size(); i++) {
            float distanceToShortestLine = (float) GeometryUtils.pointSegmentDistance(angles.get(i).startX, angles.get(i).startY,
                    angles.get(i).middleX, angles.get(i).middleY, TouchTracker.currentX, TouchTracker.currentY);
            float distanceToLongestLine = (float) GeometryUtils.pointSegmentDistance(angles.get(i).middleX, angles.get(i).middleY,
                    angles.get(i).endX, angles.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
            // A later angle replaces the best so far only if one of its arms beats the running
            // minimum, which then shrinks to the nearer of its two arm distances.
            if (distanceToShortestLine < minDistance || distanceToLongestLine < minDistance) {
                minIndex = i;
                if (distanceToShortestLine < distanceToLongestLine)
                	minDistance = distanceToShortestLine;
                else
                	minDistance = distanceToLongestLine;
            }
        }

        // The old selection is un-highlighted whether or not a new one is found.
        if (GestureState.selectedAngle != null) {
        	GestureState.selectedAngle.setHighlight(0F);
        }
        // Selecting also needs a listener: without one, nothing is selected even on a hit.
        if (minDistance < minRadius && host.getSelectionListener() != null) {
        	GestureState.selectedAngle = new Angle(angles.get(minIndex).startX, angles.get(minIndex).startY,
            		angles.get(minIndex).middleX, angles.get(minIndex).middleY,
            		angles.get(minIndex).endX, angles.get(minIndex).endY);
            GestureState.selectedAngleRect = new AngleRectF(angleRects.get(minIndex).getRect(),
            		angleRects.get(minIndex).getSweepAngle(), angleRects.get(minIndex).getRotation());
            host.getSelectionListener().onSelected(minIndex);
        }
    }

    /**
     * Rebuilds the selected angle's marker after an edit. The old entry at selectedIndex is
     * removed and the refreshed selectedAngleRect is inserted at the same index, so the list order
     * is kept. It returns unchanged if either selection is missing or the index is past the end of
     * the list.
     */
    public static void commitRect() {
        if (GestureState.selectedAngleRect == null || GestureState.selectedAngle == null) {
            return;
        }
        int n = EntityStore.angleRectLists.get(EntityStore.currentKey).size();
        if (GestureState.selectedIndex > n - 1) {
            return;
        }
        EntityStore.angleRectLists.get(EntityStore.currentKey).remove(GestureState.selectedIndex);

        Angle a = GestureState.selectedAngle;
        float angleA = GeometryUtils.lineAngle(a.startX, a.startY, a.middleX, a.middleY);
        float angleB = GeometryUtils.lineAngle(a.endX, a.endY, a.middleX, a.middleY);
        Float angleOfRotation = GeometryUtils.angleOf(GestureState.selectedAngle);
        float bc = GeometryUtils.angleDiff(angleA, angleB);

        // Uses the same square, sweep and rotation formula as when an angle is first finished, so
        // edited and new markers match.
        GestureState.selectedAngleRect.setRect(new RectFx(
        		GestureState.selectedAngle.middleX - GestureState.handleSize, GestureState.selectedAngle.middleY - GestureState.handleSize,
        		GestureState.selectedAngle.middleX + GestureState.handleSize, GestureState.selectedAngle.middleY + GestureState.handleSize));
        GestureState.selectedAngleRect.setSweepAngle(bc);
        GestureState.selectedAngleRect.setRotation(angleOfRotation);
        EntityStore.angleRectLists.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedAngleRect);
    }

    /**
     * Applies a drag to the selected angle and writes it back at selectedIndex, using remove then
     * insert so other entries keep their positions. For vertex hits the two arguments are absolute
     * coordinates that replace that vertex. Only for an arm hit (-1) are they offsets added to all
     * three points: a delta of (5, -3) moves a start of (10, 10) to (15, 7).
     */
    public static void moveAngle(float deltaX, float deltaY) {
        if (GestureState.selectedAngle == null) {
            return;
        }
        int n = EntityStore.angleLists.get(EntityStore.currentKey).size();
        if (GestureState.selectedIndex > n - 1) {
            return;
        }
        EntityStore.angleLists.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
        // The angle stays highlighted while it is being edited.
        GestureState.selectedAngle.setHighlight(1F);

        if (GestureState.hitType == 1) {
        	GestureState.selectedAngle.setStartX(deltaX);
        	GestureState.selectedAngle.setStartY(deltaY);
        } else if (GestureState.hitType == 2) {
        	GestureState.selectedAngle.setMiddleX(deltaX);
        	GestureState.selectedAngle.setMiddleY(deltaY);
        } else if (GestureState.hitType == 3) {
        	GestureState.selectedAngle.setEndX(deltaX);
        	GestureState.selectedAngle.setEndY(deltaY);
        } else if (GestureState.hitType == -1) {
        	GestureState.selectedAngle.setStartX(GestureState.selectedAngle.startX + deltaX);
        	GestureState.selectedAngle.setStartY(GestureState.selectedAngle.startY + deltaY);
        	GestureState.selectedAngle.setMiddleX(GestureState.selectedAngle.middleX + deltaX);
        	GestureState.selectedAngle.setMiddleY(GestureState.selectedAngle.middleY + deltaY);
        	GestureState.selectedAngle.setEndX(GestureState.selectedAngle.endX + deltaX);
        	GestureState.selectedAngle.setEndY(GestureState.selectedAngle.endY + deltaY);
        }
        EntityStore.angleLists.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedAngle);
    }
}
