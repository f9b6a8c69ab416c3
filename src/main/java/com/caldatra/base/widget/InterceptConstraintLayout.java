/*
 * Consumes every touch that reaches its own onTouchEvent, which happens only when no child handled
 * it.
 */
package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Drawer root that consumes the touches its children leave, so taps on empty parts of the drawer
 * do not fall through to the page behind it.
 */
public class InterceptConstraintLayout extends ConstraintLayout {

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for the down event also claims the rest of that gesture, so later moves
        // and ups never reach views underneath.
        return true;
    }
}
