/*
 * Scroller that runs every scroll for the duration stored in its field, whatever duration a caller
 * requests.
 */
package scroll;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

  public int duration;

  public FixedDurationScroller(Context context, int duration) {
    super(context);
    this.duration = duration;
  }

  @Override public void startScroll(int startX, int startY, int dx, int dy) {
    super.startScroll(startX, startY, dx, dy, duration);
  }

  @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // The duration argument is ignored, so this.duration always applies.
    super.startScroll(startX, startY, dx, dy, this.duration);
  }
}
