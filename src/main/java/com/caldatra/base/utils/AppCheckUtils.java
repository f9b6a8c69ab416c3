/*
 * A process-wide holder of one int flag. getInstance is synchronized so that only one instance is
 * built, and check stays 0 until setCheck changes it.
 */
package com.caldatra.base.utils;

/** Holds the check flag read on every resume; 1 means the app process check must run. */
public class AppCheckUtils {
    private static AppCheckUtils instance;
    private int check;

    private AppCheckUtils() {
    }

    public static synchronized AppCheckUtils getInstance() {
        if (instance == null) {
            instance = new AppCheckUtils();
        }
        return instance;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
