/*
 * Sets up endless single-line marquee scrolling in the constructor, and the isFocused override
 * lets it run without real focus.
 */
package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text that scrolls endlessly when too long; reporting itself focused keeps the
 * marquee running without real focus (for example inside list items).
 */
@SuppressLint("AppCompatCustomView")
public class MarqueeAnimTextView extends TextView {

    public MarqueeAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Always true, so any code that asks this view whether it is focused also gets true.
        return true;
    }
}
