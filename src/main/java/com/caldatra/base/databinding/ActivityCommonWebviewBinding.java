/*
 * Data-binding base class for the common web view page. It holds the progress bar, the included
 * collect title's binding and a MyWebView as final fields that the constructor sets once. The
 * subclass supplies the root and these views, so callers use the fields directly without looking
 * views up.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Common web view page with the collect title include; the root is held by the Impl as rootLayout.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {

  // Views
  @NonNull public final android.widget.ProgressBar progressWebView;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;
  @NonNull public final com.caldatra.base.widget.greenWebView.MyWebView webview;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it. The views must arrive in the order the parameters list them.
   */
  public ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ProgressBar progressWebView
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout
    , com.caldatra.base.widget.greenWebView.MyWebView webview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWebView = progressWebView;
    this.commonTitleLayout = commonTitleLayout;
    this.webview = webview;
  }
}
