/*
 * Builds the about-us binding from an inflated view tree and keeps it in step with its included
 * title binding. The static tables tell mapBindings where each view lands in an 18-slot array:
 * slot 0 is the root, slot 1 is the included title layout, and slots 2 to 17 are views found by
 * id. The second constructor then casts each slot into the parent's fields. A bit field,
 * mDirtyFlags, records pending work: a change in the title sets bit 0, a full invalidation sets
 * bit 1, and executeBindings clears it and passes the pass on to the title binding.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.sensor.R;

public class ActivityAboutUsLayoutBindingImpl extends ActivityAboutUsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count; setIncludes on slot 0, the root, says the layout included there
        // goes into slot 1 and is inflated from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_collect_layout});
        // Maps each view id to its slot; the constructor below reads the same indices, so a change
        // here must be matched there, e.g. feedback_btn in slot 10 becomes feedbackBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.missview, 2);
        sViewsWithIds.put(R.id.leftIv, 3);
        sViewsWithIds.put(R.id.rightIv, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.offical_btn, 7);
        sViewsWithIds.put(R.id.content_tv, 8);
        sViewsWithIds.put(R.id.text_switcher, 9);
        sViewsWithIds.put(R.id.feedback_btn, 10);
        sViewsWithIds.put(R.id.different_btn, 11);
        sViewsWithIds.put(R.id.develop_tv, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.user_agree, 14);
        sViewsWithIds.put(R.id.private_agree, 15);
        sViewsWithIds.put(R.id.copyright_tv, 16);
        sViewsWithIds.put(R.id.new_year_tv, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed sub-binding, the title in slot 1, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[11]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.roger.missview.library.MissView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextSwitcher) bindings[9]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding so the two are rebound together.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 1 replaces whatever flags were pending; the title is invalidated as well, so
        // both refresh in the pass that requestRebind schedules.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here too, since executeBindings runs it.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // 0 is BR._all: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the title's bindings run, so a change raised
        // during that run sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
