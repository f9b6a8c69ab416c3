/* Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by any registry here. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /** Scales the density so that the screen is the design width wide; without a design width it leaves it. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / config.designWidthInDp;
        float fontScale = config.excludeFontScale ? 1f : metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
