/*
 * Holds typed references to the search screen's views: a root layout, a status bar, back, title
 * and right controls, an editable title field and a result list. All are set once through the
 * constructor, in the parameter order a subclass must follow.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.CallbackEditText;
import com.caldatra.base.widget.color.ColorConstraintLayout;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ColorImageView backBtn;

    @NonNull
    public final ColorConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ColorTextViewBg rightBtn;

    @NonNull
    public final ConstraintLayout statusBar;

    @NonNull
    public final TextView titleBtn;

    @NonNull
    public final CallbackEditText titleTv;

    /**
     * Argument order must match the order in which the subclass casts its slots, e.g. rootLayout
     * comes second here though it is read from slot 0.
     */
    public ActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorImageView backBtn, ColorConstraintLayout rootLayout, RecyclerView recyclerView
        , ColorTextViewBg rightBtn, ConstraintLayout statusBar, TextView titleBtn
        , CallbackEditText titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.statusBar = statusBar;
        this.titleBtn = titleBtn;
        this.titleTv = titleTv;
    }
}
