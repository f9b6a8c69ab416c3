/*
 * Binds the game web view layout, which has no includes and observes no fields: mapBindings
 * collects the root and eight id'd views into nine slots, and the second constructor casts them
 * into the base class fields. One dirty bit marks a pending rebind; executeBindings resets it and
 * does nothing more, as no view property is set here.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class ActivityGameWebviewBindingImpl extends ActivityGameWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null includes: nothing is embedded, so no child binding needs invalidating, lifecycle
        // forwarding or execution.
        sIncludes = null;
        // Root takes slot 0 and these eight views slots 1 to 8, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 1);
        sViewsWithIds.put(R.id.common_web_view, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.left_btn, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.refresh_btn, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityGameWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityGameWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observed fields; the casts then pass slots 4, 2, 5, 1, 7, 8, 3, 6 in
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[7]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll narrows it
        // to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without being stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = ~0L;
    /* flag mapping
        flag 0 (0x1L) : null
    flag mapping end */
}
