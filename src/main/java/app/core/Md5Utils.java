/*
 * Hashes a string to lowercase hex MD5, returning an empty string for null or empty input or when
 * MD5 is unavailable.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking makes -1 become 255 ("ff"), and a single digit such as "a" is padded to
                // "0a".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result = result + temp;
            }
            return result.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
