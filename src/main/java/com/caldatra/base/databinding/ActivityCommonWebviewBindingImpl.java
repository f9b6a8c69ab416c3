/*
 * Binds the common web view layout: mapBindings fills a four-slot array from the inflated tree,
 * the second constructor casts the slots into the base fields, and the included collect title
 * layout is kept as a child binding. Pending work lives in mDirtyFlags, bit 1 from invalidateAll
 * and bit 0 from a change the child reports; executeBindings clears them and forwards to the child
 * without touching any view directly.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

import databinding.BR;

public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0, the included common_title_collect_layout goes to slot 1, and the two
        // id'd views take slots 2 and 3, so four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, progress bar, title, web view, not slot
        // order: slots 2, 1, 3; local field count 1 is the observed title binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.greenWebView.MyWebView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending bit 0 from the child is dropped here; the child
                // is invalidated separately on the next line instead.
                mDirtyFlags = 0x2L;
        }
        commonTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while its child has bindings to run, even when its own
        // flags are 0.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = ~0L;
    /* flag mapping
        flag 0 (0x1L) : commonTitleLayout
        flag 1 (0x2L) : null
    flag mapping end */
}
