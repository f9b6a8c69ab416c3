/*
 * Binds a layout with a LinearLayoutCompat row of three ColorTextViewBg views above a
 * NormalViewPager. It gives the superclass six typed views taken from slots 0 to 5. There are no
 * variables or observable fields, so the rebind cycle only sets and clears bit 0 of mDirtyFlags.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.sensor.R;

public class FragmentThirdLayoutBindingImpl extends FragmentThirdLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 5 in the order the casts below expect, with the root at 0, which is why
        // mapBindings gets 6.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.type_1, 2);
        sViewsWithIds.put(R.id.type_2, 3);
        sViewsWithIds.put(R.id.type_3, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentThirdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentThirdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here argument order equals slot order from 0 to 5 with the root first, so reordering the
        // table means reordering these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[2]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[4]
            , (com.caldatra.base.viewpager.NormalViewPager) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step, so the first binding pass is requested only after the root carries this
        // binding.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
