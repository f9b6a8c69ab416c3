/*
 * Fills the settings binding's fields from an inflated layout and keeps it in step with the
 * included black title bar. Two static tables give a slot for the include and for each of 22 view
 * ids, and mapBindings builds a 24-slot array that the second constructor casts and passes to the
 * parent. Slot 0, the root, becomes rootLayout, so this class keeps no separate root field. The
 * title binding is the only observed field, and mDirtyFlags, guarded by this, tracks whether a
 * rebind is owed until executeBindings clears it and runs the child.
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
 * 玩法设置 activity binding impl
 */
public class ActivityPlaySettingBindingImpl extends ActivityPlaySettingBinding {

    /**
     * Puts the binding for common_title_black_layout at slot 1, under the root at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot; 22 ids fill slots 2 to 23 in layout order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 24 slots: the root, the title include and the 22 ids below; the same count goes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"common_title_black_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_icon_title_ll, 2);
        sViewsWithIds.put(R.id.change_icon_tv, 3);
        sViewsWithIds.put(R.id.play_iv, 4);
        sViewsWithIds.put(R.id.change_icon_ll, 5);
        sViewsWithIds.put(R.id.blue_iv, 6);
        sViewsWithIds.put(R.id.gold_iv, 7);
        sViewsWithIds.put(R.id.red_iv, 8);
        sViewsWithIds.put(R.id.white_iv, 9);
        sViewsWithIds.put(R.id.green_iv, 10);
        sViewsWithIds.put(R.id.light_blue_iv, 11);
        sViewsWithIds.put(R.id.orange_iv, 12);
        sViewsWithIds.put(R.id.change_bg_tv, 13);
        sViewsWithIds.put(R.id.change_bg_ll, 14);
        sViewsWithIds.put(R.id.gery_bg, 15);
        sViewsWithIds.put(R.id.brown_bg, 16);
        sViewsWithIds.put(R.id.graphite_bg, 17);
        sViewsWithIds.put(R.id.gery1_bg, 18);
        sViewsWithIds.put(R.id.gery2_bg, 19);
        sViewsWithIds.put(R.id.mybox, 20);
        sViewsWithIds.put(R.id.clean_bg_tv, 21);
        sViewsWithIds.put(R.id.wallpaper_layout, 22);
        sViewsWithIds.put(R.id.live_wallpaper, 23);
    }

    /**
     * Every bit set at construction; invalidateAll in the constructor changes it to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * 构造函数
     *
     * @param bindingComponent 组件
     * @param root             根视图
     */
    public ActivityPlaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by the slots in the static tables; an id not found in root
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent 组件
     * @param root             根视图
     * @param bindings         绑定
     */
    public ActivityPlaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants its views in alphabetical name order, so the slot indexes here jump
        // around. For example, R.id.blue_iv maps to 6 and becomes blueIv, the first view argument;
        // R.id.brown_bg maps to 16 and is second. rootLayout takes slot 0 and commonTitleBinding
        // takes slot 1. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[21]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (com.caldatra.base.widget.color.ColorLinearLayoutCompat) bindings[0]
                , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.ImageView) bindings[9]
        );
        // rootLayout is the root view, so this clears the root's tag after mapping.
        rootLayout.setTag(null);
        // Attaches the title binding as a child so its rebind requests go through this binding.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        // Must come after super so commonTitleBinding is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits; 0x2 marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included title binding as well.
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then falls back to the child's own
        // state.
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
        // Holds no variables; any id returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the title binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title binding is local field 0; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonTitleBinding(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitleBinding, int fieldId) {
        // A whole-binding change (_all) sets bit 0x1 and asks for a rebind by returning true;
        // other field ids do not.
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
            // Clears the flags before work begins; a later change sets a new bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // The only work is running the title binding's pending updates.
        ViewDataBinding.executeBindingsOn(commonTitleBinding);
    }
}
