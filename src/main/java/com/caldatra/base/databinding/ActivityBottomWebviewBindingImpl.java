/*
 * Binds the bottom web view layout: mapBindings walks the inflated tree into a four-slot array,
 * the second constructor casts those slots into the base fields, and the included black title
 * layout runs as a child binding. mDirtyFlags tracks pending work, bit 1 set by invalidateAll and
 * bit 0 by a change the child reports; executeBindings clears both and forwards to the child,
 * writing no views itself.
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

public class ActivityBottomWebviewBindingImpl extends ActivityBottomWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under root slot 0 and puts common_title_black_layout in slot 1; with
        // the two id'd views below, slots run 0 to 3, hence size 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_black_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_black_layout});
        sViewsWithIds = new SparseIntArray();
        // Progress bar goes to slot 2 and web view to slot 3, matching the casts in the second
        // constructor.
        sViewsWithIds.put(R.id.progress_webView, 2);
        sViewsWithIds.put(R.id.common_web_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBottomWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBottomWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the title binding, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.BottomWebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        // Field initializers run right after super, so mDirtyFlags is all ones here until
        // invalidateAll sets it to 0x2 and schedules the first rebind.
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
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitleLayout((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitleLayout(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitleLayout, int fieldId) {
        // Only BR.all marks bit 0 and returns true; any other field id leaves the flags alone and
        // returns false.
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
            // Cleared before the child runs, so a change the child reports during its pass stays
            // set for the next one.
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
