/*
 * Shares one readable note database handle through a static field, opened by NoteDBHelper with a
 * fixed password literal; getInstance checks for null before and after taking the
 * NoteDBHelper.class lock, so a thread that waited reuses the handle another thread just opened.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.NoteDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadNoteDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public ReadNoteDatabase(Context context) {
        this.context = context;
        if (instance == null){
            instance =  NoteDBHelper.getInstance(context).getReadableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
        }
    }

    public static SQLiteDatabase getInstance(Context context){

        if (instance == null){
            synchronized (NoteDBHelper.class){
                if (instance == null){
                    instance =  NoteDBHelper.getInstance(context).getReadableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
                }
            }
        }
        return instance;
    }
}
