package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for radix_exchange_main; parameter order follows RadixExchangeMainBindingImpl. */
public abstract class RadixExchangeMainBinding extends ViewDataBinding {

  // Views
  @NonNull public final android.widget.Button radixConvertBtn;
  @NonNull public final com.google.android.material.textfield.TextInputEditText radixInputTxt;
  @NonNull public final android.widget.TextView radixResult;
  @NonNull public final android.widget.Spinner radixSource;
  @NonNull public final android.widget.Spinner radixTarget;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding includeTitle;

  public RadixExchangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button radixConvertBtn
    , com.google.android.material.textfield.TextInputEditText radixInputTxt
    , android.widget.TextView radixResult
    , android.widget.Spinner radixSource
    , android.widget.Spinner radixTarget
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding includeTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radixConvertBtn = radixConvertBtn;
    this.radixInputTxt = radixInputTxt;
    this.radixResult = radixResult;
    this.radixSource = radixSource;
    this.radixTarget = radixTarget;
    this.includeTitle = includeTitle;
  }
}
