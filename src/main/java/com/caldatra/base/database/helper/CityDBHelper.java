/*
 * Lazily builds one process-wide helper for the encrypted database file named by
 * IOpenHelper.CITE_DATABASE_NAME; onCreate and onUpgrade do nothing.
 */
package com.caldatra.base.database.helper;

import android.content.Context;

import com.caldatra.base.database.IOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/** Opens the encrypted city database (IOpenHelper.CITE_DATABASE_NAME); no table of it is read yet. */
public class CityDBHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static CityDBHelper instance;

    private CityDBHelper(Context context) {
        super(context, IOpenHelper.CITE_DATABASE_NAME, null, VERSION);
    }

    /**
     * Synchronized so that two threads cannot both see null and build two helpers. loadLibs runs
     * once, before the first helper is made, because SQLCipher needs its native libraries loaded
     * before any database opens. Only the application context is kept, so no Activity is held for
     * the life of the process.
     */
    public static synchronized CityDBHelper getInstance(Context context) {
        if (instance == null) {
            SQLiteDatabase.loadLibs(context);
            instance = new CityDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
