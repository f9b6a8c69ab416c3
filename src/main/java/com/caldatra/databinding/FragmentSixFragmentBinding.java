/*
 * Gives callers the page's RecyclerView as a final field set once in the constructor, after the
 * binding component, root view and observed-field count go to ViewDataBinding; no root layout
 * field is declared.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single RecyclerView page; the root is held by the Impl as mboundView0.
 */
public abstract class FragmentSixFragmentBinding extends ViewDataBinding {

  // Views
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentSixFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
