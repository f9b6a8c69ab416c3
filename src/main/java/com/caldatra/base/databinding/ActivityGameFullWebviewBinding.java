/*
 * Abstract base for the full-screen game web view binding, holding final references to its eight
 * id'd views, a web view, a progress bar, a status bar row, a title text and four image buttons,
 * all set once by the constructor from an implementation's cast slots.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameFullWebviewBinding extends ViewDataBinding {
  
  // Views
  @NonNull public final com.caldatra.base.widget.color.ColorImageView backBtn;
  @NonNull public final android.webkit.WebView commonWebView;
  @NonNull public final com.caldatra.base.widget.color.ColorImageView leftBtn;
  @NonNull public final android.widget.ProgressBar progressWebView;
  @NonNull public final com.caldatra.base.widget.color.ColorImageView refreshBtn;
  @NonNull public final com.caldatra.base.widget.color.ColorImageView rightBtn;
  @NonNull public final android.widget.LinearLayout statusBar;
  @NonNull public final com.caldatra.base.widget.color.ColorTextView titleTv;
  /**
   * Views come in this fixed order whatever their slot numbers, so a caller must cast in the same
   * order, for example back button from slot 4 first and web view from slot 2 second.
   */
  public ActivityGameFullWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.caldatra.base.widget.color.ColorImageView backBtn
    , android.webkit.WebView commonWebView
    , com.caldatra.base.widget.color.ColorImageView leftBtn
    , android.widget.ProgressBar progressWebView
    , com.caldatra.base.widget.color.ColorImageView refreshBtn
    , com.caldatra.base.widget.color.ColorImageView rightBtn
    , android.widget.LinearLayout statusBar
    , com.caldatra.base.widget.color.ColorTextView titleTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commonWebView = commonWebView;
    this.leftBtn = leftBtn;
    this.progressWebView = progressWebView;
    this.refreshBtn = refreshBtn;
    this.rightBtn = rightBtn;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
  }
}
