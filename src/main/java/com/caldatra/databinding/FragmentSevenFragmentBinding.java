/*
 * Gives callers the page's RecyclerView and its root layout as final fields, set once in the
 * constructor after the binding component, root view and observed-field count go to
 * ViewDataBinding; the two views come in declaration order, list first.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single RecyclerView page whose root ConstraintLayout is exposed as rootLayout.
 */
public abstract class FragmentSevenFragmentBinding extends ViewDataBinding {

  // Views
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentSevenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
