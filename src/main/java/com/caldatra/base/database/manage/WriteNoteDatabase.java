/*
 * Shares one writable note database handle through a static field, opened by NoteDBHelper with a
 * fixed password literal; the first constructor or getInstance call opens it, and every later
 * getInstance call gets that same object back whatever context it passes.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.NoteDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteNoteDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public WriteNoteDatabase(Context context) {
        this.context = context;
        if (instance == null){
            instance = NoteDBHelper.getInstance(context).getWritableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
        }
    }

    public static SQLiteDatabase getInstance(Context context){

        if (instance == null){
            synchronized (NoteDBHelper.class){
                if (instance == null){
                    instance = NoteDBHelper.getInstance(context).getWritableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
                }
            }
        }
        return instance;
    }
}
