/*
 * Static helpers over DisplayMetrics. They cover sizes from the resource metrics, real
 * full-display metrics from WindowManager, unit and dp conversions, a diagonal in inches and a
 * soft-keyboard request.
 */
package draw;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/** Screen sizes for the drawing editor; a "unit" is 360 px of the screen's shorter side. */
public class ScreenUtils {

    public static final float UNIT_PX = 360f;

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getScreenMinSide(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    public static float toUnit(int px) {
        return px / UNIT_PX;
    }

    public static float getBaseScale(DisplayMetrics metrics) {
        // Half the shorter side in units: 1080 px is 3 units, giving 1.5.
        return toUnit(Math.min(metrics.widthPixels, metrics.heightPixels)) / 2.0f;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel; 10 dp at density 3 gives 30 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)));
    }

    public static DisplayMetrics measureScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics cover the whole display, including system bars, unlike getDisplayMetrics.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static float toScreenSize(DisplayMetrics metrics) {
        // Each side in inches is pixels over dpi: 1080 px at 400 xdpi and 2400 px at 400 ydpi give
        // about 6.58 inches.
        return (float) Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showSoftInput(Activity activity, Context context) {
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, the call does nothing.
        if (focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
