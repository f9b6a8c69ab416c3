/*
 * Data-binding base class for a web view page built on the platform WebView, with a progress bar
 * and the included collect title's binding. All three are final fields set once by the
 * constructor. The subclass supplies the root and these views.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Web view page with the collect title include; the root is held by the Impl as rootLayout.
 */
public abstract class ActivityNewWebviewBinding extends ViewDataBinding {

  // Views
  @NonNull public final android.webkit.WebView commonWebView;
  @NonNull public final android.widget.ProgressBar progressWebView;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it. The views must be passed in the order the parameters list them.
   */
  public ActivityNewWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.webkit.WebView commonWebView
    , android.widget.ProgressBar progressWebView
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWebView = commonWebView;
    this.progressWebView = progressWebView;
    this.commonTitleLayout = commonTitleLayout;
  }
}
