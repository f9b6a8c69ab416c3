/*
 * Maps the number base conversion screen's layout into view fields and passes binding work on to
 * an included title bar binding. mapBindings fills seven slots: slot 0 is the root, slot 1 the
 * title binding, and slots 2 to 6 hold the input field, the two spinners, the result text and the
 * convert button. Dirty state is kept in mDirtyFlags under a lock on this object and is cleared by
 * executeBindings, which then executes the title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariableIds;

public class RadixExchangeMainBindingImpl extends RadixExchangeMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven matches the array size given to mapBindings; the include hangs under the root at
        // slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"common_title_collect_layout"}
            , new int[] {1}
            , new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // The superclass receives these slots in its own parameter order, not in slot order, e.g.
        // the button from slot 6 comes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.radix_input_txt, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.radix_source, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.radix_target, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.radix_result, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.radix_convert_btn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RadixExchangeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RadixExchangeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, numbered 0, is the title binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any earlier bits, and the title binding is invalidated too
                // so both rebind together.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the title binding counts as pending even when this binding's flags
        // are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without being kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding IncludedBinding, int fieldId) {
        // Only a whole-object change in the title binding marks bit 0x1.
        if (fieldId == BindingVariableIds.ALL) {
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
        // Runs whatever the title binding still has queued after this binding's own flags have
        // been cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
