/*
 * Keeps its own static writable handle, distinct from WriteCityDatabase's field though opened the
 * same way through CityDBHelper with the same password literal; the null re-check under the
 * CityDBHelper.class lock means only the first of two racing getInstance calls opens it.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public WriteDatabase(Context context) {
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
