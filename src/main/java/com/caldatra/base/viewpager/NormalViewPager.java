/*
 * Lets swipe paging be switched on and off. While disabled, both touch hooks return false, so the
 * pager neither steals gestures from its children nor scrolls on drags.
 */
package com.caldatra.base.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging is switched off by setmEnabled(false); setCurrentItem still works.
 */
public class NormalViewPager extends ViewPager {

    private boolean mEnabled = true;

    public NormalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so while disabled the parent's handler is never called and no drag
        // tracking starts.
        return mEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnabled && super.onTouchEvent(ev);
    }
}
