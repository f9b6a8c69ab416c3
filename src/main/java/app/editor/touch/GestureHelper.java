/*
 * Turns single-finger touch events into rectangle editing on the per-key lists of Rectangular
 * objects in EntityStore.rectMap. dispatchTouch scales each event's screen point into real
 * coordinates with the host's scale. DOWN records the start and hit-tests the selected rect. MOVE
 * either previews a new rect or reshapes the selection. UP stores a rect or selects the nearest
 * one, then commits. All state lives in static fields of GestureState, TouchTracker and
 * EntityStore, which every method reads and writes.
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

import cn.dravelin.gusture.entity.Rectangular;

import java.util.ArrayList;

public class GestureHelper {

    /**
     * Stores the handle code in GestureState.activeHandle, where the MOVE branch of dispatchTouch
     * and moveSelected read it.
     */
    public static void hitTestAndSelect(float realX, float realY, GestureHost host) {
        GestureState.activeHandle = findHitHandle(realX, realY, host);
        // A code of 0 means the touch missed the selected rect's corners and edges, or no rect is
        // selected.
        if (GestureState.activeHandle == 0) TouchTracker.reset();
    }

    /** UP: if the drag went beyond the touch slop, save a new rect to the map (outside move
     * mode); if not, select nearest rect instead. Then commit. */
    public static void dispatchTouch(MotionEvent event, GestureHost host) {
        // Real coordinates are what rects, slop checks and hit tests work in; the host's scale
        // relates them to screen pixels.
        float realX = CoordinateUtil.toRealX(event.getX(), host.getScale());
        float realY = CoordinateUtil.toRealY(event.getY(), host.getScale());

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchTracker.recordStart(realX, realY);
            TouchTracker.recordStartEvent(event);
            // Runs after the start point is recorded, so the handle chosen at DOWN drives every
            // following MOVE.
            hitTestAndSelect(realX, realY, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchTracker.recordCurrent(realX, realY);
            TouchTracker.recordCurrentEvent(event);
            // Outside move mode, drags beyond the touch slop only preview a rect; nothing is stored
            // until UP.
            if (!GestureState.moveMode && HitTester.isMovedBeyondSlop(host.getView().getContext(), TouchTracker.startX, TouchTracker.startY, realX, realY)) {
                EntityStore.previewRect(TouchTracker.startX, TouchTracker.startY, realX, realY);
            } else if (GestureState.moveMode && GestureState.activeHandle == -1) {
                // For an edge drag, the tracker's last point is converted with toCtX/toCtY and
                // passed to moveSelected as an offset rather than as a position.
                float ctX = CoordinateUtil.toCtX(TouchTracker.lastX, host.getScale());
                float ctY = CoordinateUtil.toCtY(TouchTracker.lastY, host.getScale());
                // The flip draw modes mirror the offset: FLIP_X negates x, FLIP_Y negates y and
                // FLIP_XY negates both.
                if (DrawState.drawMode == DrawState.FLIP_X) {
                    ctX = -ctX;
                } else if (DrawState.drawMode == DrawState.FLIP_Y) {
                    ctY = -ctY;
                } else if (DrawState.drawMode == DrawState.FLIP_XY) {
                    ctX = -ctX;
                    ctY = -ctY;
                }
                moveSelected(ctX, ctY);
            } else if (GestureState.moveMode) {
                // Corner handles, and handle 0, receive the absolute touch point; moveSelected
                // writes it into the matching corner coordinates.
                moveSelected(realX, realY);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Recorded before the slop test and selection, so the tracker holds the release point
            // rather than the last MOVE position.
            TouchTracker.recordCurrent(realX, realY);
            // Only a drag beyond the touch slop adds a rect; any other release selects the rect
            // closest to the release point.
            if (HitTester.isMovedBeyondSlop(host.getView().getContext(), TouchTracker.startX, TouchTracker.startY, realX, realY)) {
                // Creates the list for the current key on first use, so both the add below and
                // setRectList get a list.
                if (EntityStore.rectMap.get(EntityStore.currentKey) == null) {
                    EntityStore.rectMap.put(EntityStore.currentKey, new ArrayList<Rectangular>());
                }
                // In move mode the selected rect was already changed in place during MOVE, so the
                // drag adds nothing new.
                if (!GestureState.moveMode) {
                    EntityStore.rectMap.get(EntityStore.currentKey).add(new Rectangular(
                            TouchTracker.startX, TouchTracker.startY,
                            realX, realY, 0.0f));
                }
            } else {
                selectNearestRect(EntityStore.currentKey, host);
            }
            // Runs on every UP, after any add or selection, so the tracker and the commit see the
            // final list.
            TouchTracker.setRectList(EntityStore.rectMap.get(EntityStore.currentKey));
            EntityStore.commit();
        }
    }

    /** Find which handle the touch point is near (corners or edges). Returns 0 if no hit.
     * 1: start/start corner, 2: end/start corner, 3: end/end corner, 4: start/end corner, -1: an edge. */
    public static int findHitHandle(float realX, float realY, GestureHost host) {
        // The handle tolerance is converted with the host's scale, so the hit area follows the
        // zoom level.
        float realThreshold = CoordinateUtil.toRealLength(TouchTracker.handleTolerance, host.getScale());
        if (GestureState.selectedEntity != null) {
            // Corner distances are truncated to int; for example, 7.9 becomes 7 before being
            // compared with the threshold.
            int d0 = (int) GeometryUtils.distance(GestureState.selectedEntity.startX, GestureState.selectedEntity.startY, realX, realY);
            int d1 = (int) GeometryUtils.distance(GestureState.selectedEntity.endX, GestureState.selectedEntity.startY, realX, realY);
            int d2 = (int) GeometryUtils.distance(GestureState.selectedEntity.endX, GestureState.selectedEntity.endY, realX, realY);
            int d3 = (int) GeometryUtils.distance(GestureState.selectedEntity.startX, GestureState.selectedEntity.endY, realX, realY);
            // Each edge runs between two corners of the rect, built from its start/end x and y
            // pairs.
            float l0 = (float) GeometryUtils.pointToSegmentDistance(GestureState.selectedEntity.startX, GestureState.selectedEntity.startY, GestureState.selectedEntity.endX, GestureState.selectedEntity.startY, realX, realY);
            float l1 = (float) GeometryUtils.pointToSegmentDistance(GestureState.selectedEntity.startX, GestureState.selectedEntity.startY, GestureState.selectedEntity.startX, GestureState.selectedEntity.endY, realX, realY);
            float l2 = (float) GeometryUtils.pointToSegmentDistance(GestureState.selectedEntity.startX, GestureState.selectedEntity.endY, GestureState.selectedEntity.endX, GestureState.selectedEntity.endY, realX, realY);
            float l3 = (float) GeometryUtils.pointToSegmentDistance(GestureState.selectedEntity.endX, GestureState.selectedEntity.startY, GestureState.selectedEntity.endX, GestureState.selectedEntity.endY, realX, realY);
            // Ties go to the first code in order: with d0 = d1 = 4 and a threshold of 10, the
            // result is 1. Corners need a distance no greater than the threshold, while edges need
            // a distance strictly below it.
            if (d0 <= d1 && d0 <= d2 && d0 <= d3 && d0 <= realThreshold) return 1;
            else if (d1 <= d0 && d1 <= d2 && d1 <= d3 && d1 <= realThreshold) return 2;
            else if (d2 <= d0 && d2 <= d1 && d2 <= d3 && d2 <= realThreshold) return 3;
            else if (d3 <= d0 && d3 <= d1 && d3 <= d2 && d3 <= realThreshold) return 4;
            else if (l0 < realThreshold || l1 < realThreshold || l2 < realThreshold || l3 < realThreshold) return -1;
        }
        // Also returned when no entity is selected.
        return 0;
    }

    /** Select the nearest rect from the given key within the select tolerance. */
    public static void selectNearestRect(String key, GestureHost host) {
        // The selection tolerance is converted by the host's scale in the same way as the handle
        // tolerance.
        float selectThreshold = CoordinateUtil.toRealLength(TouchTracker.selectTolerance, host.getScale());
        ArrayList<Rectangular> rects = EntityStore.rectMap.get(key);
        if (rects == null)
            return;
        // Starting the running minimum at the threshold means only rects closer than the threshold
        // can win.
        float currTouchMinDistance = selectThreshold;
        // Only read when some rect beat the threshold, so the default index 0 is never chosen by
        // itself.
        int minIndex = 0;
        for (int i = 0; i < rects.size(); i++) {
            float x0 = (float) GeometryUtils.pointToSegmentDistance(rects.get(i).startX, rects.get(i).startY,
                    rects.get(i).endX, rects.get(i).startY, TouchTracker.currentX, TouchTracker.currentY);
            float x1 = (float) GeometryUtils.pointToSegmentDistance(rects.get(i).startX, rects.get(i).startY,
                    rects.get(i).startX, rects.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
            float x2 = (float) GeometryUtils.pointToSegmentDistance(rects.get(i).startX, rects.get(i).endY,
                    rects.get(i).endX, rects.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
            float x3 = (float) GeometryUtils.pointToSegmentDistance(rects.get(i).endX, rects.get(i).startY,
                    rects.get(i).endX, rects.get(i).endY, TouchTracker.currentX, TouchTracker.currentY);
            // a and b are each the smaller of two edge distances. The check below lowers the
            // minimum to min(a, b). With a threshold of 20 and rects whose nearest edges lie 15
            // and 8 away, index 1 wins with 8.
            float a = (x0 < x1) ? x0 : x1, b = (x2 < x3) ? x2 : x3;
            if (a < currTouchMinDistance || b < currTouchMinDistance) {
                currTouchMinDistance = (a < b) ? a : b;
                minIndex = i;
            }
        }
        // The previous selection is hidden with alpha 0 even when no new rect ends up being
        // selected.
        if (GestureState.selectedEntity != null)
            GestureState.selectedEntity.setAlpha(0.0f);
        // Nothing is selected without a listener. The selection is a new Rectangular built from
        // the chosen rect's coordinates.
        if (currTouchMinDistance < selectThreshold && host.getSelectionListener() != null) {
            GestureState.selectedEntity = new Rectangular(
                    rects.get(minIndex).startX, rects.get(minIndex).startY,
                    rects.get(minIndex).endX, rects.get(minIndex).endY);
            host.getSelectionListener().onSelected(minIndex);
        }
    }

    /** Move the selected entity via handle drag (or whole-body translate). */
    public static void moveSelected(float x, float y) {
        if (GestureState.selectedEntity != null) {
            int size = EntityStore.rectMap.get(EntityStore.currentKey).size();
            // Stops when the stored selectedIndex no longer fits the current key's list.
            if (GestureState.selectedIndex > size - 1) return;
            // The entry is removed and reinserted at the same index below, so the list keeps its
            // order and selectedIndex stays valid.
            EntityStore.rectMap.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
            // Alpha 1 shows the rect being dragged; deselection sets it back to 0.
            GestureState.selectedEntity.setAlpha(1.0f);
            if (GestureState.activeHandle == 1) {
                GestureState.selectedEntity.setStartX(x);
                GestureState.selectedEntity.setStartY(y);
            } else if (GestureState.activeHandle == 2) {
                GestureState.selectedEntity.setEndX(x);
                GestureState.selectedEntity.setStartY(y);
            } else if (GestureState.activeHandle == 3) {
                GestureState.selectedEntity.setEndX(x);
                GestureState.selectedEntity.setEndY(y);
            } else if (GestureState.activeHandle == 4) {
                GestureState.selectedEntity.setStartX(x);
                GestureState.selectedEntity.setEndY(y);
            } else if (GestureState.activeHandle == -1) {
                // For an edge drag, x and y are offsets added to both corners. For example,
                // (10,10)-(50,40) moved by (5,-2) becomes (15,8)-(55,38).
                GestureState.selectedEntity.setStartX(GestureState.selectedEntity.startX + x);
                GestureState.selectedEntity.setStartY(GestureState.selectedEntity.startY + y);
                GestureState.selectedEntity.setEndX(GestureState.selectedEntity.endX + x);
                GestureState.selectedEntity.setEndY(GestureState.selectedEntity.endY + y);
            }
            EntityStore.rectMap.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedEntity);
        }
    }
}
