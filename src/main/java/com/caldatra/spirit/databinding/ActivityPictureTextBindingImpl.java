/*
 * Wires an inflated layout's views into the parent binding's fields and forwards all binding work
 * to one included title layout. The static tables map each view id to a slot, and mapBindings
 * fills an 11-slot array from the root view. The second constructor hands those slots to the
 * parent, keeps slot 0 as the root ConstraintLayout and attaches the title binding. mDirtyFlags is
 * state shared across threads and guarded by synchronizing on this: invalidateAll and title
 * changes set bits, hasPendingBindings reads them and executeBindings clears them.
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
 * 图文生成 activity binding
 */
public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {

    /**
     * Describes one include: under the root (slot 0), common_title_collect_layout is inflated and
     * its binding is stored in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index in the bindings array; ids listed here fill slots 2 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so anything that checks before the constructor ends sees pending
     * work; invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // 11 slots: the root, the included title and the nine ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.ys, 6);
        sViewsWithIds.put(R.id.ys1, 7);
        sViewsWithIds.put(R.id.seekbar1, 8);
        sViewsWithIds.put(R.id.button1, 9);
        sViewsWithIds.put(R.id.button2, 10);
    }

    /**
     * mapBindings walks root and returns an 11-element array indexed as the two static tables say.
     */
    public ActivityPictureTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the parent's parameter order, not slot order: bindings[9] (button1) comes
     * first and bindings[1] (the title binding) is eighth. The 1 is the count of observed local
     * fields, matching the single case in onFieldChange.
     */
    public ActivityPictureTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        mboundView0.setTag(null);
        // Makes the title binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        // Runs last, after all fields are set, because it touches commonTitleBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from a title change is dropped; 0x2 alone
            // still counts as dirty.
            mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the child's; either one being dirty
        // returns true.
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
        // Stores nothing and reports any id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the child the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleBinding, int fieldId) {
        // Only a whole-binding change (_all) sets bit 0x1 and returns true to ask for a rebind; a
        // change to a single field returns false.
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
            // Flags are cleared before work runs, so a change that arrives during execution sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; only the child's pending bindings run.
        ViewDataBinding.executeBindingsOn(commonTitleBinding);
    }
}
