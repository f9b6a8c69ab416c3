/*
 * Gives callers the views of a tabbed page as final fields: the root layout, the tab container
 * with its three tab labels, and the pager. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, then stores each view once.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tab row of three ColorTextViewBg entries above a NormalViewPager.
 */
public abstract class FragmentThirdLayoutBinding extends ViewDataBinding {

  // Views
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat tabLayout;
  @NonNull public final com.caldatra.base.widget.color.ColorTextViewBg type1;
  @NonNull public final com.caldatra.base.widget.color.ColorTextViewBg type2;
  @NonNull public final com.caldatra.base.widget.color.ColorTextViewBg type3;
  /**
   * Nothing here links a tab to a page of viewPager; that pairing, and which tab is selected, is
   * kept by the code using this binding.
   */
  @NonNull public final com.caldatra.base.viewpager.NormalViewPager viewPager;

  public FragmentThirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , androidx.appcompat.widget.LinearLayoutCompat tabLayout
    , com.caldatra.base.widget.color.ColorTextViewBg type1
    , com.caldatra.base.widget.color.ColorTextViewBg type2
    , com.caldatra.base.widget.color.ColorTextViewBg type3
    , com.caldatra.base.viewpager.NormalViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.viewPager = viewPager;
  }
}
