/* Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by any registry here. */
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AutoSize {
    /** Reads the design width from the manifest meta-data design_width_in_dp, if the app gives one. */
    public static void initCompatMultiProcess(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Only the width is read; AndroidAutoSize also reads design_height_in_dp and
                // adapts every started Activity.
                AutoSizeConfig.getInstance().designWidthInDp = info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
