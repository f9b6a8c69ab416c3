/*
 * Builds the search-screen binding from an inflated tree: mapBindings fills a seven-slot array
 * with the root in slot 0 and the six id-mapped views in slots 1 to 6, and the second constructor
 * casts those slots into the parent's fields. With no variables or sub-bindings, its refresh cycle
 * only sets and clears one dirty bit.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.sensor.R;

public class ActivitySearchLayoutBindingImpl extends ActivitySearchLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, read back by the constructor; e.g.
        // title_tv is slot 4, cast to CallbackEditText for titleTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.titleBtn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivitySearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[2]
            , (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.caldatra.base.widget.CallbackEditText) bindings[4]
            );
        // Clears the tag on the root layout and records this binding on the root view, so the
        // binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set so a first binding pass is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
