/*
 * Shares one writable city database handle through a static field, opened with getWritableDatabase
 * on CityDBHelper and a fixed password literal; its lock is CityDBHelper.class, the same monitor
 * the read-side city classes use, and once set the handle is never replaced.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteCityDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public WriteCityDatabase(Context context) {
        this.context = context;
        if (instance == null){
            instance = CityDBHelper.getInstance(context).getWritableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
        }
    }

    public static SQLiteDatabase getInstance(Context context){

        if (instance == null){
            synchronized (CityDBHelper.class){
                if (instance == null){
                    instance = CityDBHelper.getInstance(context).getWritableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
                }
            }
        }
        return instance;
    }
}
