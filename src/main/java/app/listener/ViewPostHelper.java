/*
 * Posts a Runnable to run on a view's next animation frame through View.postOnAnimation, which
 * needs API 16.
 */
package app.listener;

import android.annotation.TargetApi;
import android.view.View;

public class ViewPostHelper {

    public static void post(View view, Runnable action) {
        postOnAnimationCompat(view, action);
    }

    @TargetApi(16)
    public static void postOnAnimationCompat(View mRootView, Runnable r) {
        mRootView.postOnAnimation(r);
    }

}
