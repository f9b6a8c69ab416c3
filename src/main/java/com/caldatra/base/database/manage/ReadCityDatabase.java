/*
 * Shares one readable city database handle through a static field, opened by CityDBHelper with a
 * fixed password literal by whichever comes first, the constructor or getInstance; once set, it is
 * returned as is and later context arguments are ignored.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadCityDatabase {

    private Context context;
    private static SQLiteDatabase instance;

    public ReadCityDatabase(Context context) {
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
