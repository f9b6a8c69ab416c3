/*
 * Binds the full-screen game web view layout with no included layouts and no observed fields:
 * mapBindings gathers the root and eight id'd views into a nine-slot array and the second
 * constructor hands them to the base class. A single dirty bit tracks whether a rebind is pending,
 * and executeBindings only clears it, since no view is written here.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class ActivityGameFullWebviewBindingImpl extends ActivityGameFullWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no child binding to invalidate or forward to.
        sIncludes = null;
        // Slots 1 to 8 in this order, plus the root at slot 0, give the size 9 passed to
        // mapBindings.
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

    public ActivityGameFullWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityGameFullWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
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
        // Field initializers have set mDirtyFlags to all ones after super; invalidateAll replaces
        // that with 0x1 and requests the first rebind.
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
            // Pending only while bit 0 is set, between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable id.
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
