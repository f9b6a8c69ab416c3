/*
 * Holds a text note anchored at its top-left screen corner, with a colour. toRealPosition maps
 * only that corner into real coordinates and takes the current GestureState.scale; the text gets
 * no real size.
 */
package cn.dravelin.gusture.entity;

import app.gesture.photo.GestureState;

import util.Geometry;

/** A text note placed at its top-left corner (startX, startY). */
public class NoteText extends BaseEntity {

    public float startX, startY;
    public String note;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    public int color;
    public float realStartX, realStartY;

    public NoteText(float startX, float startY, String note) {
        this.startX = startX;
        this.startY = startY;
        this.note = note;
    }

    public NoteText(float startX, float startY, String note, int color) {
        this(startX, startY, note);
        this.color = color;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Works on the note passed in, not necessarily on this one, and returns it.
     */
    public NoteText toRealPosition(NoteText noteText) {
        noteText.realStartX = Geometry.getRealX(noteText.startX);
        noteText.realStartY = Geometry.getRealY(noteText.startY);
        noteText.setScale(GestureState.scale);
        return noteText;
    }

    @Override
    public String toString() {
        // Leaves out the colour and the real position.
        return "NoteText{startX=" + startX + ", startY=" + startY + ", note='" + note + "'}";
    }
}
