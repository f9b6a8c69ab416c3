/*
 * Wraps an inflated layout of menu rows, image and text pairs, a banner and a match button in a
 * data binding object that exposes 37 child views plus the root as typed fields. The static table
 * maps each view id to an array slot. The first constructor has mapBindings walk the view tree
 * into a 38-slot array, and the second casts each slot to its view type and hands them all to the
 * superclass. With no variables or observable fields, rebinding only sets and clears bit 0 of
 * mDirtyFlags.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.sensor.R;

public class FragmentSettingFragmentBindingImpl extends FragmentSettingFragmentBinding  {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are the slots mapBindings fills. Slot 0 is kept
        // for the root, so the ids take 1 to 37, and each value must match the index the second
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.show_image1, 2);
        sViewsWithIds.put(R.id.setting_iv, 3);
        sViewsWithIds.put(R.id.setting_tv, 4);
        sViewsWithIds.put(R.id.show_image2, 5);
        sViewsWithIds.put(R.id.about_tv, 6);
        sViewsWithIds.put(R.id.about_iv, 7);
        sViewsWithIds.put(R.id.menu_layout2, 8);
        sViewsWithIds.put(R.id.show_image3, 9);
        sViewsWithIds.put(R.id.permission_iv, 10);
        sViewsWithIds.put(R.id.permission_tv, 11);
        sViewsWithIds.put(R.id.show_image4, 12);
        sViewsWithIds.put(R.id.effects_tv, 13);
        sViewsWithIds.put(R.id.effects_iv, 14);
        sViewsWithIds.put(R.id.menu_layout3, 15);
        sViewsWithIds.put(R.id.show_image5, 16);
        sViewsWithIds.put(R.id.update_iv, 17);
        sViewsWithIds.put(R.id.update_tv, 18);
        sViewsWithIds.put(R.id.show_image6, 19);
        sViewsWithIds.put(R.id.notice_tv, 20);
        sViewsWithIds.put(R.id.notice_iv, 21);
        sViewsWithIds.put(R.id.menu_layout4, 22);
        sViewsWithIds.put(R.id.show_image7, 23);
        sViewsWithIds.put(R.id.report_iv, 24);
        sViewsWithIds.put(R.id.report_tv, 25);
        sViewsWithIds.put(R.id.show_image8, 26);
        sViewsWithIds.put(R.id.game_tv1, 27);
        sViewsWithIds.put(R.id.game_iv1, 28);
        sViewsWithIds.put(R.id.menu_layout5, 29);
        sViewsWithIds.put(R.id.show_image9, 30);
        sViewsWithIds.put(R.id.store_iv, 31);
        sViewsWithIds.put(R.id.store_tv, 32);
        sViewsWithIds.put(R.id.show_image10, 33);
        sViewsWithIds.put(R.id.appInfo, 34);
        sViewsWithIds.put(R.id.banner, 35);
        sViewsWithIds.put(R.id.match_button, 36);
        sViewsWithIds.put(R.id.match_textView, 37);
    }

    public FragmentSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 slots are the 37 id-mapped views plus the root at index 0, so the count must grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, about_iv maps
     * to 7, so bindings[7] goes first as a ShapeableImageView, and the root from bindings[0] goes
     * in the rootLayout position. A slot holding another view type fails its cast with
     * ClassCastException.
     */
    public FragmentSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields tracked, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.caldatra.base.widget.MarqueeAnimTextView) bindings[34]
            , (com.youth.banner.Banner) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.roger.match.library.MatchButton) bindings[36]
            , (com.roger.match.library.MatchTextView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the root carried so mapBindings could find it, now that the lookup is
        // done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        // Runs last so the first pass is requested on a fully built object. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in hasPendingBindings and executeBindings, so the flag is
        // always read and written under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that ends in executeBindings, instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted and the value is dropped, because this class stores no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
