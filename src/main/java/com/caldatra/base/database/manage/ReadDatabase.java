/*
 * Keeps its own static readable handle, separate from ReadCityDatabase's field, though both open
 * through CityDBHelper with the same password literal and both lock on CityDBHelper.class; the
 * first opener, constructor or getInstance, sets it and later calls return it.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public ReadDatabase(Context context) {
        this.context = context;
        if (instance == null){
            instance = CityDBHelper.getInstance(context).getReadableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
        }
    }

    public static SQLiteDatabase getInstance(Context context){

        if (instance == null){
            synchronized (CityDBHelper.class){
                if (instance == null){
                    instance = CityDBHelper.getInstance(context).getReadableDatabase("DATABASE_PASSWORD_PLACEHOLDER");
                }
            }
        }
        return instance;
    }
}
