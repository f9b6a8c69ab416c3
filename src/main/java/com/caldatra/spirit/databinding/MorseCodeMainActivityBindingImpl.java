/*
 * Maps the Morse code screen's layout into view fields and hands binding work to an included title
 * bar binding. mapBindings fills a ten-slot array using the static tables: slot 0 is the root
 * ConstraintLayout, slot 1 the included title binding, and slots 2 to 9 the views found by id. The
 * constructor passes those slots to the superclass and then calls invalidateAll, which requests a
 * rebind. executeBindings later clears the dirty flags and runs the title binding's own pending
 * work, while mDirtyFlags is guarded by synchronizing on this binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariableIds;

public class MorseCodeMainActivityBindingImpl extends MorseCodeMainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten here must equal the slot count passed to mapBindings; the include sits under
        // slot 0, the root, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"common_title_collect_layout"}
            , new int[] {1}
            , new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // These slot numbers must agree with the bindings[] indices cast in the second
        // constructor: morse_code_up_txt goes to slot 2, which is passed on as the EditText from
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_up_txt, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_copy_up, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_clear_up, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_encode_btn, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_decode_btn, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_down_txt, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_copy_down, 8);
        sViewsWithIds.put(com.caldatra.spirit.R.id.morse_code_clear_down, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MorseCodeMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MorseCodeMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title binding is local field 0, which
        // is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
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
                // Bit 0x2 marks the whole layout for rebinding, while bit 0x1 is set only by title
                // binding changes.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle owner as this one.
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
        // Only a whole-object change of the title binding sets bit 0x1; any specific field id
        // returns false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before the title binding runs, so a change reported
            // during that run sets a fresh bit.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
