/*
 * Times intervals with the monotonic SystemClock.elapsedRealtimeNanos counter; elapsedMillisSince
 * scales the nanosecond difference by 1e-6, so 2,500,000 ns gives 2.5 ms.
 */
package app.io;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class NanoClock {
  public static final double NANOS_TO_MS = 1. / Math.pow(10, 6);
  public static double elapsedMillisSince(long referenceNanos) {
    long currentNanos = nowNanos();
    return (currentNanos - referenceNanos) * NANOS_TO_MS;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long nowNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
