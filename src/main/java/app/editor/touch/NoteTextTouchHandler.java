/*
 * Handles touches on text notes in the current key's list. A tap selects the note whose box
 * contains the lift point, a second still tap on the same note fires the double-tap listener, and
 * a drag moves the selected note by the tracker's delta. A note's box starts at its start point
 * and is one, two or three line heights tall depending on text length. Its width is the measured
 * text for short notes and a fixed sample for longer ones. Selection, highlight and tap memory
 * live in shared GestureState fields, and a lift that selects nothing goes to the host's fallback
 * listener.
 */
package app.editor.touch;

import app.gesture.photo.GestureState;
import app.gesture.photo.TouchTracker;

import app.util.CoordinateUtil;
import app.gesture.photo.EntityStore;
import app.util.GeometryUtils;
import app.util.Logger;

import app.listener.GestureHost;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import cn.dravelin.gusture.entity.NoteText;

import java.util.ArrayList;

public class NoteTextTouchHandler {
    public static String TAG = "OooOo";
    /** 查找触点所在的标注文本并选中，命中时返回 true */
    public static Boolean hitTestNote(String currentKey, GestureHost host) {
        ArrayList<NoteText> notes = EntityStore.noteLists.get(currentKey);
        if (notes != null) {
            int selectedNote = -1;
            // Every note is tested and the last match wins, so among overlapping notes the later
            // one in the list is chosen.
            for (int i = 0; i < notes.size(); i++) {
                NoteText tempNote = notes.get(i);
                float left = tempNote.startX;
                float top = tempNote.startY;
                float lastX;
                int lastY;
                // Box height depends on length: up to 10 characters is one line, 11 to 20 is two
                // lines, and more is three. A 15-character note with a 30-pixel line is therefore
                // 60 tall. Beyond 10 characters the width comes from a fixed sample, not from the
                // text.
                if (tempNote.getNote().length() <= 10) {
                    lastX = measureNoteWidth(tempNote);
                    lastY = getLineHeight(host);
                } else if (tempNote.getNote().length() <= 20) {
                    lastX = measureLongNoteWidth(tempNote);
                    lastY = getLineHeight(host) * 2;
                } else {
                    lastX = measureLongNoteWidth(tempNote);
                    lastY = getLineHeight(host) * 3;
                }
                // lastX is already an absolute right edge (startX plus the width), while lastY is
                // a height added to top. Every side is widened by touchSlop.
                if (TouchTracker.currentX > left - TouchTracker.touchSlop && TouchTracker.currentX < lastX + TouchTracker.touchSlop
                        && TouchTracker.currentY > top - TouchTracker.touchSlop && TouchTracker.currentY < lastY + top + TouchTracker.touchSlop) {
                    selectedNote = i;
                }
            }
            // The old highlight is cleared even when this tap hits nothing.
            if (GestureState.selectedNote != null) {
                GestureState.selectedNote.setHighlight(0F);
            }
            if (selectedNote >= 0) {
                if (host.getSelectionListener() != null) {
                    float tempStartX = notes.get(selectedNote).startX;
                    float tempStartY = notes.get(selectedNote).startY;
                    GestureState.selectedNote = new NoteText(tempStartX, tempStartY, notes.get(selectedNote).note);
                    GestureState.selectedNote.setHighlight(1F);
                    // Tapping the same index again with no move in between counts as a double tap.
                    // lastNoteIndex is not updated on a double tap, so a third still tap fires the
                    // listener again.
                    if (GestureState.lastNoteIndex != -1 && GestureState.lastNoteIndex == selectedNote &&
                            !GestureState.hasMoved) {
                        GestureState.noteDoubleTapped = true;
                        host.getDoubleTapListener().onDoubleTap();
                    } else {
                        GestureState.lastNoteIndex = selectedNote;
                        GestureState.noteDoubleTapped = false;
                    }
                    host.getSelectionListener().onSelected(selectedNote);
                }
                // Returns true on a hit even without a listener, so the fallback listener is
                // skipped.
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Sets hitType to 1 when the press is inside the selected note's box, otherwise to 0, and a
     * miss also resets the tracker.
     */
    public static void handleDown(float ax, float ay, GestureHost host) {
        GestureState.hitType = hitTestNoteBounds(ax, ay, host);
        if (GestureState.hitType == 0) {
            TouchTracker.reset();
        }
    }

    public static void onTouchEvent(MotionEvent event, GestureHost host) {
        float rawX = event.getX();
        float rawY = event.getY();
        float x = CoordinateUtil.toCanvasX(rawX, host.getScale());
        float y = CoordinateUtil.toCanvasY(rawY, host.getScale());
        Logger.log(TAG, "EditTextUtils formatX" + x + " formatY" + y + " clickX" + rawX + " clickY" + rawY);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // hasMoved is cleared on every press and set by any move, so the double-tap test only
            // counts presses with no move in between.
            GestureState.hasMoved = false;
            TouchTracker.setDown(x, y);
            TouchTracker.recordDown(event);
            handleDown(x, y, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            GestureState.hasMoved = true;
            TouchTracker.setCurrent(x, y);
            TouchTracker.recordMove(event);
            // Every move shifts the selected note by the tracker's delta; hitType from the press
            // is not consulted here.
            moveNote(CoordinateUtil.toCanvasDeltaX(TouchTracker.prevX, host.getScale()),
                    CoordinateUtil.toCanvasDeltaY(TouchTracker.prevY, host.getScale()));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setCurrent(x, y);
            // A lift that selects no note is passed to the fallback listener with both the raw and
            // the canvas coordinates.
            if (!hitTestNote(EntityStore.currentKey, host) && host.getFallbackListener() != null) {
                host.getFallbackListener().onUnhandledTouch(rawX, rawY, x, y);
            }
            TouchTracker.setEntities(EntityStore.noteLists.get(EntityStore.currentKey));
        }
    }

    /**
     * Shifts the selected note by the deltas and puts it back at selectedIndex using remove then
     * insert. It does nothing without a selection or when the index is past the end of the list.
     */
    public static void moveNote(float deltaX, float deltaY) {
        if (GestureState.selectedNote == null) {
            return;
        }
        int n = EntityStore.noteLists.get(EntityStore.currentKey).size();
        if (GestureState.selectedIndex > n - 1) {
            return;
        }
        EntityStore.noteLists.get(EntityStore.currentKey).remove(GestureState.selectedIndex);
        GestureState.selectedNote.setHighlight(1F);

        GestureState.selectedNote.setStartX(GestureState.selectedNote.startX + deltaX);
        GestureState.selectedNote.setStartY(GestureState.selectedNote.startY + deltaY);
        EntityStore.noteLists.get(EntityStore.currentKey).add(GestureState.selectedIndex, GestureState.selectedNote);
    }

    /**
     * Uses the same box rules as hitTestNote, but only for the selected note. Here hitBottom holds
     * startX (the left edge), hitLeft the right edge from the measure helpers, hitTop the top, and
     * hitRight the top plus the line heights.
     */
    public static int hitTestNoteBounds(float x, float y, GestureHost host) {
        if (GestureState.selectedNote != null) {
            float hitLeft;
            float hitTop;
            float hitRight;
            float hitBottom;

            if (GestureState.selectedNote.getNote().length() <= 10) {
                hitLeft = measureNoteWidth(GestureState.selectedNote);
                hitTop = GestureState.selectedNote.startY;
                hitRight = hitTop + getLineHeight(host);
                hitBottom = GestureState.selectedNote.startX;
            } else if (GestureState.selectedNote.getNote().length() <= 20) {
                hitLeft = measureLongNoteWidth(GestureState.selectedNote);
                hitTop = GestureState.selectedNote.startY;
                hitRight = hitTop + getLineHeight(host) * 2;
                hitBottom = GestureState.selectedNote.startX;
            } else {
                hitLeft = measureLongNoteWidth(GestureState.selectedNote);
                hitTop = GestureState.selectedNote.startY;
                hitRight = hitTop + getLineHeight(host) * 3;
                hitBottom = GestureState.selectedNote.startX;
            }
            if (x > hitBottom - TouchTracker.touchSlop && x < hitLeft + TouchTracker.touchSlop
                    && y > hitTop - TouchTracker.touchSlop && y < hitRight + TouchTracker.touchSlop) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * One line's height is the pixel height of a two-character sample measured at the note text
     * size converted from dp.
     */
    public static int getLineHeight(GestureHost host) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.setTextSize(GeometryUtils.dpToPx(host.getView().getContext(), GestureState.noteTextSizeDp));
        paint.getTextBounds("测试", 0, 2, rect); //用汉字样本测量单行文字高度
        return rect.height();
    }

    /**
     * Returns the note's right edge, startX plus the measured text width, and treats a null text
     * as empty.
     */
    public static float measureNoteWidth(NoteText note) {
        float ret = note.startX;
        String text = note.note;
        if (text == null) {
            text = "";
        }
        ret += measureTextWidth(text);
        return ret;
    }

    /**
     * The width is the tight bounding box of the glyphs at noteTextSizePx, as whole pixels.
     */
    public static int measureTextWidth(String text) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.setTextSize(GestureState.noteTextSizePx);
        paint.getTextBounds(text, 0, text.length(), rect);
        int height = rect.height();
        int width = rect.width();
        return width;
    }

    /**
     * The right edge for longer notes uses a fixed ten-character sample, so every note over 10
     * characters gets the same width whatever its text.
     */
    public static float measureLongNoteWidth(NoteText note) {
        float ret = note.startX;
        String text = "用于测试数据用于测试";
        ret += measureTextWidth(text);
        return ret;
    }
}
