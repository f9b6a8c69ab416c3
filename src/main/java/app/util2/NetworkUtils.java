/*
 * Reports network state from the Android connectivity and telephony services: whether any network
 * is connected, and a coarse type label such as WIFI, 2G, 3G or 4G.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        // Any exception thrown inside this block makes the method answer true.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            Network[] allNetworks = cm.getAllNetworks();
            int length = allNetworks.length;
            // Returns true on the first network found in the CONNECTED state; an empty network
            // list yields false.
            for (int i = 0; i < length; i++) {
                if (cm.getNetworkInfo(allNetworks[i]).getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(1);
            // Wi-Fi that is connected or still connecting takes precedence over any cellular type.
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting()) {
                return "WIFI";
            }
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "unknown";
        }
        // The telephony type code is grouped into generation labels, and any code not listed falls
        // to the default label.
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return "$unknown";
        }
    }
}
