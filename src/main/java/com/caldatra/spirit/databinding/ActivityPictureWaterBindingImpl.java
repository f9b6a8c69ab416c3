/*
 * Connects a larger form layout to its parent binding fields: an image, a preview, a save control,
 * a text input, a toggle group with three buttons, two cards and three seek bars. mapBindings
 * fills a 17-slot array using the static include and id tables, and the constructor passes the
 * typed slots up and keeps slot 0 as the root. Like its sibling bindings, it has no values of its
 * own to bind, so invalidation, pending checks, lifecycle and execution all reach the included
 * title binding. mDirtyFlags is the only mutable state, read and written only while holding this
 * lock.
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
 * 图片水印 activity binding impl
 */
public class ActivityPictureWaterBindingImpl extends ActivityPictureWaterBinding {

    /**
     * One include: the layout common_title_collect_layout is inflated under the root (slot 0) and
     * its binding is placed at slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array; the 15 ids fill slots 2 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; the parent class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot count 17 is the root, the title include and the 15 listed ids; it must match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
        sViewsWithIds.put(R.id.xztp, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.textInputEditText, 7);
        sViewsWithIds.put(R.id.toggle, 8);
        sViewsWithIds.put(R.id.b1, 9);
        sViewsWithIds.put(R.id.b2, 10);
        sViewsWithIds.put(R.id.b3, 11);
        sViewsWithIds.put(R.id.ys, 12);
        sViewsWithIds.put(R.id.ys1, 13);
        sViewsWithIds.put(R.id.seekbar1, 14);
        sViewsWithIds.put(R.id.seekbar2, 15);
        sViewsWithIds.put(R.id.seekbar3, 16);
    }

    /**
     * Builds the array from the inflated root and delegates; a view missing from the layout leaves
     * its slot null.
     */
    public ActivityPictureWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityPictureWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes three buttons first (slots 9, 10, 11 for b1, b2, b3), then three image
        // views (2, 3, 4) and the three seek bars (14, 15, 16). For example, R.id.seekbar2 maps to
        // 15 and arrives as the eighth view argument. Local field count 1 covers the title
        // binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[14]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[15]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root now that mapping is done.
        mboundView0.setTag(null);
        // Registers the title binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        // Needs commonTitleBinding, so it can only run after super has assigned it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with 0x2, marking a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the title bar redraws too.
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set, or if the title binding reports pending work.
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
        // No variable is stored; every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on both this binding and the included one.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title binding, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleBinding, int fieldId) {
        // A change flagged _all sets bit 0x1 and returns true so a rebind is scheduled; other
        // field ids return false.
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
            // Resets the flags before the child runs, so changes made while it runs are not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work; this binding sets no view values itself.
        ViewDataBinding.executeBindingsOn(commonTitleBinding);
    }
}
