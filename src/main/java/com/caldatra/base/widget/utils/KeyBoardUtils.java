/*
 * Holds one shared content layout, bottom layout and bottom height in static fields, and exposes a
 * keyboard listener that adjusts those views when the keyboard opens or closes. On open, it either
 * hides the bottom layout or pulls the content up with a negative top margin. On close, it shows
 * the bottom layout again and resets the margin.
 */
package com.caldatra.base.widget.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldatra.base.widget.KeyBoardHelper;

public class KeyBoardUtils {

    private static LinearLayout layoutBottom;
    private static LinearLayout layoutContent;
    private static int bottomHeight;

    /**
     * Must be called before the listener fires, because the listener reads these fields through
     * the getters. The fields are static, so a later call replaces the layouts for every user of
     * the listener.
     */
    public static void initKeyBoardUtils(LinearLayout layoutContent, LinearLayout layoutBottom, int bottomHeight) {
        KeyBoardUtils.layoutBottom = layoutBottom;
        KeyBoardUtils.layoutContent = layoutContent;
        KeyBoardUtils.bottomHeight = bottomHeight;
    }

    public static KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper
            .OnKeyBoardStatusChangeListener() {

        @Override
        public void OnKeyBoardClose(final int keyBoardHeight) {
            if (getLayoutBottom().getVisibility() != View.VISIBLE) {
                getLayoutBottom().setVisibility(View.VISIBLE);
            }
            //弹回来
            ViewGroup.MarginLayoutParams mparam = (ViewGroup.MarginLayoutParams) getLayoutContent().getLayoutParams();
            // The margin is reset only when it is non-zero, which avoids a redundant
            // setLayoutParams and relayout. The cast requires the content layout's params to be
            // MarginLayoutParams.
            if (mparam.topMargin != 0) {
                mparam.topMargin = 0;
                getLayoutContent().setLayoutParams(mparam);
            }
        }

        @Override
        public void OnKeyBoardPop(final int keyBoardHeight) {
            //上来
            if (getBottomHeight() > keyBoardHeight) {
                // When the bottom layout is taller than the keyboard, hiding it is enough.
                // OnKeyBoardClose makes it visible again.
                getLayoutBottom().setVisibility(View.GONE);
            } else {
                // Here the margin is zero or negative: a bottom height of 150 and a keyboard of
                // 600 give a topMargin of -450, which shifts the content upward.
                final int margin = getBottomHeight() - keyBoardHeight;
                ViewGroup.MarginLayoutParams mparam = (ViewGroup.MarginLayoutParams) getLayoutContent().getLayoutParams();
                mparam.topMargin = margin;
                getLayoutContent().setLayoutParams(mparam);
            }
        }
    };

    public static int getBottomHeight() {
        return bottomHeight;
    }

    public static LinearLayout getLayoutBottom() {
        return layoutBottom;
    }

    public static LinearLayout getLayoutContent() {
        return layoutContent;
    }
}
