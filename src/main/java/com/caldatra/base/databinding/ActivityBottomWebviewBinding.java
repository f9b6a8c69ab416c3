/*
 * Data-binding base class for the bottom web view page. It holds the BottomWebView, the progress
 * bar and the included black title's binding as final fields that the constructor sets once. The
 * subclass supplies the root and these views, so a caller reaches them through the fields without
 * looking them up.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom web view page with the black title include; the root is held by the Impl as rootLayout.
 */
public abstract class ActivityBottomWebviewBinding extends ViewDataBinding {

  // Views
  @NonNull public final com.caldatra.base.widget.BottomWebView commonWebView;
  @NonNull public final android.widget.ProgressBar progressWebView;
  @NonNull public final com.caldatra.base.databinding.CommonTitleBlackLayoutBinding commonTitleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The three views must be passed in the order the parameters list them.
   */
  public ActivityBottomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.caldatra.base.widget.BottomWebView commonWebView
    , android.widget.ProgressBar progressWebView
    , com.caldatra.base.databinding.CommonTitleBlackLayoutBinding commonTitleLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWebView = commonWebView;
    this.progressWebView = progressWebView;
    this.commonTitleLayout = commonTitleLayout;
  }
}
