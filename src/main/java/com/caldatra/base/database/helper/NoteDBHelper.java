/*
 * Lazily builds one process-wide SQLCipher helper for note.db and creates the note table the first
 * time the database opens. NoteDBManager reads and writes the table's rows, and del removes a row
 * by its id.
 */
package com.caldatra.base.database.helper;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/** Opens the encrypted notes database, whose one table note holds a NoteBean a row. */
public class NoteDBHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static NoteDBHelper instance;

    private NoteDBHelper(Context context) {
        super(context, "note.db", null, VERSION);
    }

    /**
     * Synchronized so that only one helper is built. loadLibs must run before the first open, and
     * only the application context is kept.
     */
    public static synchronized NoteDBHelper getInstance(Context context) {
        if (instance == null) {
            SQLiteDatabase.loadLibs(context);
            instance = new NoteDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names match NoteBean's fields and the keys NoteDBManager uses. AUTOINCREMENT
        // keeps the ids of deleted rows from ever being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS note (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, color TEXT, "
                + "loop INTEGER, year INTEGER, month INTEGER, day INTEGER, hour INTEGER, minute INTEGER, week INTEGER, "
                + "add_time TEXT, update_time TEXT, remind_time TEXT, addMillSeconds INTEGER, remindMillSeconds INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Deletes the row with this id from table; returns the number of rows deleted. */
    public int del(String table, int id) {
        // id is bound as a String argument. Deleting an id that matches no row returns 0.
        return getWritableDatabase("DATABASE_PASSWORD_PLACEHOLDER").delete(table, "id = ?", new String[]{String.valueOf(id)});
    }
}
