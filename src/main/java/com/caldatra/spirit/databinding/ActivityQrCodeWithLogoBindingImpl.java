/*
 * Builds the typed view references for a form layout (text input, toggle row, four cards, a seek
 * bar, a picker button, a floating action button) and forwards binding work to the included title
 * layout. mapBindings uses the two static tables to fill a 16-slot array, and the constructor
 * casts the slots into the parent's parameter order, with slot 0 becoming rootLayout.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this,
 * and each also delegates to commonTitleBinding, which is the only observed field.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BindingVariableIds;

/**
 * 带logo的二维码 activity binding impl
 */
public class ActivityQrCodeWithLogoBindingImpl extends ActivityQrCodeWithLogoBinding {

    /**
     * Binding for common_title_collect_layout goes in slot 1, under the root at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot; 14 ids fill slots 2 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set, then invalidateAll in the constructor changes it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // 16 slots: the root, the title include and the 14 ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.textInputEditText, 3);
        sViewsWithIds.put(R.id.toggle, 4);
        sViewsWithIds.put(R.id.b1, 5);
        sViewsWithIds.put(R.id.b2, 6);
        sViewsWithIds.put(R.id.qj, 7);
        sViewsWithIds.put(R.id.qj1, 8);
        sViewsWithIds.put(R.id.bj, 9);
        sViewsWithIds.put(R.id.bj1, 10);
        sViewsWithIds.put(R.id.seekbar1, 11);
        sViewsWithIds.put(R.id.logo_card, 12);
        sViewsWithIds.put(R.id.tplj, 13);
        sViewsWithIds.put(R.id.xztp, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }

    public ActivityQrCodeWithLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates with the mapped array; the 16 here must equal the slot count in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityQrCodeWithLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order, not slot order. For example, R.id.b1 maps to 5 and is
        // the first argument, R.id.fab maps to 15 and is fifth, and slot 0 (the root) is ninth, as
        // rootLayout. Local field count 1 is for the title binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[14]
        );
        // Clears the root view's tag after mapping.
        rootLayout.setTag(null);
        // Links the title binding to this one as its container.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        // Safe only after super, which sets commonTitleBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2 to force a full pass.
            mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when its own bits are set or when the title binding reports work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding is given the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title binding; anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleBinding, int fieldId) {
        // Only _all sets bit 0x1 and returns true; a change to any other field id returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags first so updates made during execution are flagged for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs only the included binding, since this one sets no view values.
        ViewDataBinding.executeBindingsOn(commonTitleBinding);
    }
}
