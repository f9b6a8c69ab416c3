package density;

import android.content.Context;

public class DensityUtils {
  /**
   * 根据手机的分辨率dp 的单位 转成为px(像素)
   */
  public static int dpToPx(Context context, int dpValue) {
    // Example: 10 dp at density 2.75 gives 27.5, plus 0.5 truncates to 28. This rounds correctly
    // only for non-negative input.
    float scale = context.getResources().getDisplayMetrics().density;
    // +0.5 for right round.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * 根据手机的分辨率sp 的单位 转成为px scaledDensity 是真正字体密度
   */
  public static int spToPx(Context context, int spValue) {
    // scaledDensity includes the user's font scale setting.
    float scale = context.getResources().getDisplayMetrics().scaledDensity;
    // +0.5 for right round.
    return (int) (spValue * scale + 0.5f);
  }
}
