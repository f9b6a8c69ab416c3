/*
 * Adds setStar, which passes the value straight to setRating; everything else is RatingBar's
 * behaviour.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A rating bar that only shows a score, set with setStar. */
public class StarRatingBar extends RatingBar {
    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
