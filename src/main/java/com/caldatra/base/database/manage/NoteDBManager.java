/*
 * Converts between NoteBean objects and rows of the note table. Reads go through ReadNoteDatabase
 * and writes through WriteNoteDatabase, and both are fetched from getInstance on every call.
 * toValues and toBean are the two directions of one column mapping. Every query closes its cursor
 * in finally, so the cursor is released even when a read throws.
 */
package com.caldatra.base.database.manage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caldatra.base.database.entity.NoteBean;

import java.util.ArrayList;

/** Reads and writes NoteBean rows of the note table through the shared Read/WriteNoteDatabase handles. */
public class NoteDBManager {
    private final Context context;

    public NoteDBManager(Context context) {
        this.context = context;
    }

    /** The note with this id, or null when there is none. */
    public NoteBean getDataById(int id) {
        // Binding id as an argument lets one statement text serve every id. At most one row can
        // match, because id is the table's primary key.
        Cursor cursor = ReadNoteDatabase.getInstance(context).rawQuery("SELECT * FROM note WHERE id = ?", new String[]{String.valueOf(id)});
        try {
            // moveToFirst returns false on an empty result, which yields null instead of reading a
            // row that is not there.
            return cursor.moveToFirst() ? toBean(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Inserts the note as a new row (its id is ignored); returns the new row id. */
    public long saveData(NoteBean note) {
        // toValues never puts id, so AUTOINCREMENT assigns it. insert returns -1 instead of an id
        // when the row cannot be written.
        return WriteNoteDatabase.getInstance(context).insert("note", null, toValues(note));
    }

    /** Overwrites the row with this id; returns the number of rows changed. */
    public int updateData(NoteBean note, String id) {
        // Unlike in getDataById, id is a String here. toValues leaves id out, so the row keeps its
        // key while every other column is replaced, nulls included. An id that matches no row
        // returns 0.
        return WriteNoteDatabase.getInstance(context).update("note", toValues(note), "id = ?", new String[]{id});
    }

    /**
     * Notes whose title or content contains keyword (all for ""), sorted by the column orderBy,
     * descending when desc is 1 and ascending otherwise.
     */
    public ArrayList<NoteBean> getAllDataByOrder(String orderBy, int desc, String keyword) {
        // The keyword is wrapped as %keyword%, so "" becomes % and matches any row whose title or
        // content is non-null. SQLite's LIKE ignores ASCII case, so "tea" finds "Green Tea".
        String like = "%" + keyword + "%";
        // orderBy must be a column of the note table, such as remindMillSeconds. desc of 1 gives
        // DESC, and any other value, 0 or 2 alike, gives ASC.
        Cursor cursor = ReadNoteDatabase.getInstance(context).rawQuery(
                "SELECT * FROM note WHERE title LIKE ? OR content LIKE ? ORDER BY " + orderBy + (desc == 1 ? " DESC" : " ASC"),
                new String[]{like, like});
        ArrayList<NoteBean> notes = new ArrayList<>();
        // moveToNext starts before the first row, so each row is read once, and an empty result
        // gives an empty list, never null.
        try {
            while (cursor.moveToNext()) notes.add(toBean(cursor));
        } finally {
            cursor.close();
        }
        return notes;
    }

    /**
     * Puts every column except id, under the names NoteDBHelper's CREATE TABLE uses; a column
     * added there must also be added here and in toBean.
     */
    private static ContentValues toValues(NoteBean note) {
        ContentValues values = new ContentValues();
        values.put("title", note.getTitle());
        values.put("content", note.getContent());
        values.put("color", note.getColor());
        values.put("loop", note.getLoop());
        values.put("year", note.getYear());
        values.put("month", note.getMonth());
        values.put("day", note.getDay());
        values.put("hour", note.getHour());
        values.put("minute", note.getMinute());
        values.put("week", note.getWeek());
        values.put("add_time", note.getAdd_time());
        values.put("update_time", note.getUpdate_time());
        values.put("remind_time", note.getRemind_time());
        values.put("addMillSeconds", note.getAddMillSeconds());
        values.put("remindMillSeconds", note.getRemindMillSeconds());
        return values;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a renamed
     * column fails at once instead of reading index -1.
     */
    private static NoteBean toBean(Cursor cursor) {
        NoteBean note = new NoteBean();
        note.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        note.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        note.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
        note.setColor(cursor.getString(cursor.getColumnIndexOrThrow("color")));
        note.setLoop(cursor.getInt(cursor.getColumnIndexOrThrow("loop")));
        note.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
        note.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
        note.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
        note.setHour(cursor.getInt(cursor.getColumnIndexOrThrow("hour")));
        note.setMinute(cursor.getInt(cursor.getColumnIndexOrThrow("minute")));
        note.setWeek(cursor.getInt(cursor.getColumnIndexOrThrow("week")));
        note.setAdd_time(cursor.getString(cursor.getColumnIndexOrThrow("add_time")));
        note.setUpdate_time(cursor.getString(cursor.getColumnIndexOrThrow("update_time")));
        note.setRemind_time(cursor.getString(cursor.getColumnIndexOrThrow("remind_time")));
        note.setAddMillSeconds(cursor.getLong(cursor.getColumnIndexOrThrow("addMillSeconds")));
        note.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndexOrThrow("remindMillSeconds")));
        return note;
    }
}
