/*
 * Click listener that drops clicks arriving within debounceInterval milliseconds of the last
 * forwarded one and passes the rest to onSingleClick.
 */
package click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

  public int debounceInterval = 1000;
  public long lastClickTime = 0;

  @Override public void onClick(View view) {
    long currTimeMills = System.currentTimeMillis();

    if (currTimeMills - lastClickTime > debounceInterval) {
      lastClickTime = currTimeMills;

      onSingleClick(view);
    }
  }

  public abstract void onSingleClick(View view);
}
