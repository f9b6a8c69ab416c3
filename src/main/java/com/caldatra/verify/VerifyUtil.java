/*
 * Loads the native library once, when the class initialises, and exposes three native string
 * lookups through public wrappers. A failed load is only logged, so the class still loads. Each
 * later native call then throws UnsatisfiedLinkError, which its wrapper catches.
 */
package com.caldatra.verify;

import android.content.Context;

/** Licence and signature codes from the native verify library; null whenever the library is absent. */
public class VerifyUtil {

    static {
        try {
            // Runs in the static initialiser, before any instance exists, and only once per class
            // loader.
            System.loadLibrary("verify");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    private native String nativeGetVerifyCode(Context context, String packageName, String key);

    private native String nativeGetMd5(Context context, String packageName, String key);

    private native String nativeGetToken(Context context, String partA, String partB, String partC);

    public String getVerifyCodeFromC(Context context, String packageName, String key) {
        try {
            return nativeGetVerifyCode(context, packageName, key);
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }

    public String getMd5FromC(Context context, String packageName, String key) {
        try {
            return nativeGetMd5(context, packageName, key);
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }

    public String getTokenFromC(Context context, String partA, String partB, String partC) {
        try {
            return nativeGetToken(context, partA, partB, partC);
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }
}
