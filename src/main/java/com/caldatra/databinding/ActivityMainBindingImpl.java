/*
 * Builds the main-screen binding from an inflated view tree using a three-slot array: slot 0 is
 * the drawer root, slot 1 the app bar view and slot 2 the nav header view. No sub-binding is
 * observed, so the dirty flag only ever holds the single invalidation bit, and executeBindings
 * just clears it.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.sensor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.left_drawer, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nav header and app bar views are wrapped into their own bindings through their bind
        // methods; if mapBindings found no view for a slot, null is passed instead.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.caldatra.databinding.NavHeaderMainBinding.bind((View) bindings[2]) : null
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , bindings[1] != null ? com.caldatra.databinding.AppBarMainBinding.bind((View) bindings[1]) : null
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind schedules a pass that clears it in
                // executeBindings.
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
        // No local fields are registered (count 0), so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
