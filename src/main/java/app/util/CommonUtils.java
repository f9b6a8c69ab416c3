/*
 * Static helpers for substring counting, number parsing, 32-character hex identifiers, stack-trace
 * text, file reading and hex validation. Each identifier is "0", then the current time in
 * milliseconds as hex, then 16 characters of an MD5 digest, left-padded to 32 characters with 'f'.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Pattern;

import app.core.AppIconHelper;
import app.core.Md5Utils;

public class CommonUtils {

    public static String TAG = "PGY_Utils";
    public static CommonUtils instance;

    /**
     * Counts overlapping matches by testing whether f starts exactly at each index. For example,
     * s="aaa" and f="aa" gives 2, and an empty f gives s.length().
     */
    public static int countOccurrences(String s, String f) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (i == s.indexOf(f, i)) {
                count++;
            }
        }
        return count;
    }

    public static String generateIdWithOffset(long offset) {
        // The digest input is a random int from 1 to 99,999,999, and only the first 16 characters
        // of the digest are kept.
        String randomStr = Md5Utils.md5("" + ((int)((Math.random() * 9.9999999E7) + 1.0d))).substring(0, 16);
        // %32s left-pads with spaces, which are then replaced with 'f'. An 11-digit hex time gives
        // a 28-character body and four leading 'f's, and a body that is already longer is not cut.
        // The offset is added to the time before it is hex-encoded.
        return String.format("%32s", "0" + Long.toHexString(System.currentTimeMillis() + offset) + randomStr).replace(' ', 'f');
    }

    public static String generateIdFromContext(Context context) {
        String PGYUserDataDefaultValue3 = AppIconHelper.getDeviceId(context);

        // Here the digest part comes from the device id, so on one device only the time part
        // changes between calls.
        String appID = Md5Utils.md5(PGYUserDataDefaultValue3).substring(0, 16);
        return String.format("%32s", "0" + Long.toHexString(new Long(System.currentTimeMillis()).longValue()) + appID).replace(' ', 'f');
    }

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Any parse failure, including null input, yields null instead of an exception.
     */
    public static Long toLongOrNull(String str) {
        try {
            return Long.valueOf(Long.parseLong(str));
        } catch (Exception e) {
            return null;
        }
    }

    public static Double toDoubleOrNull(String str) {
        try {
            return Double.valueOf(Double.parseDouble(str));
        } catch (Exception e) {
            return null;
        }
    }

    public static void warnNotInitialized() {
        Log.w(TAG, "You have not initialized it pgyerSDK");
    }


    public static String createSessionId() {
        String randomStr = Md5Utils.md5("" + (int)((Math.random() * 9.9999999E7) + 1.0d)).substring(0, 16);
        return String.format("%32s", "0" + Long.toHexString(System.currentTimeMillis()) + randomStr).replace(' ', 'f');
    }

    public static String createRequestId() {
        String randomStr = Md5Utils.md5("" + (int)((Math.random() * 9.9999999E7) + 1.0d)).substring(0, 16);
        return String.format("%32s", "0" + Long.toHexString(System.currentTimeMillis()) + randomStr).replace(' ', 'f');
    }

    public StringBuffer stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.getBuffer();
    }

    /**
     * Each line is appended with "\n", so line endings become \n and non-empty content always ends
     * with one.
     */
    public void readFileToBuffer(StringBuffer strBuffer, String dir) throws IOException {
        InputStream fis = new FileInputStream(dir);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                strBuffer.append(line);
                strBuffer.append("\n");
            } else {
                reader.close();
                fis.close();
                return;
            }
        }
    }


    /**
     * Only exactly 32 characters of 0-9 and a-f pass; uppercase letters, null and empty strings
     * return false.
     */
    public boolean isValidHash32(String param) {
        if (TextUtils.isEmpty(param)) {
            return false;
        }
        Pattern POP = Pattern.compile("^[0-9a-f]{32}$");
        return POP.matcher(param).matches();
    }
}
