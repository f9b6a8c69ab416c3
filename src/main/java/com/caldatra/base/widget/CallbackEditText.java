/*
 * A plain subclass with only the inflation constructor, so all its behaviour comes from
 * CleanableEditText.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.caldatra.base.widget.edittext.CleanableEditText;

/** activity_search_layout's search box under its binding's name: the project's CleanableEditText. */
public class CallbackEditText extends CleanableEditText {

    public CallbackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
