/*
 * Binds the new web view layout: mapBindings turns the inflated tree into four slots, the second
 * constructor casts them into the base fields, and the included collect title layout becomes a
 * child binding. Bit 1 of mDirtyFlags comes from invalidateAll and bit 0 from a change the child
 * reports; executeBindings clears both and runs the child's pending bindings, setting no view of
 * its own.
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

public class ActivityNewWebviewBindingImpl extends ActivityNewWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 carries the include, placing common_title_collect_layout in slot 1; the two
        // id'd views below take slots 2 and 3, for a total of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 2);
        sViewsWithIds.put(R.id.common_web_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityNewWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNewWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pass slot 3 (web view), slot 2 (progress bar), then slot 1 (title) in the base
        // constructor's order; count 1 reserves observed field 0 for the title.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        // After super, field initializers leave mDirtyFlags at all ones; invalidateAll sets it to
        // 0x2 and also invalidates the child before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the child alone is enough to report true, even when this binding's own
        // flags are 0.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings share it.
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
        // Only BR.all sets bit 0 and returns true; other field ids return false and change
        // nothing.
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
            // Clearing first means a change the child reports while executing stays set for the
            // following pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
