/*
 * Reads a single int under "anim" from the private "share_animation" preferences file. This class
 * only reads the value; it offers no setter.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;

/** The chosen list animation type for the app store lists (0 until one is chosen). */
public class SharePreAnimationUtils {
    private static final String FILE_NAME = "share_animation";
    private static final String ANIM = "anim";

    public static int getAnim(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(ANIM, 0);
    }
}
