package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for morse_code_main_activity; parameter order follows MorseCodeMainActivityBindingImpl. */
public abstract class MorseCodeMainActivityBinding extends ViewDataBinding {

  // Views
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView morseCodeClearDown;
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView morseCodeClearUp;
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView morseCodeCopyDown;
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView morseCodeCopyUp;
  @NonNull public final android.widget.Button morseCodeDecodeBtn;
  @NonNull public final android.widget.EditText morseCodeDownTxt;
  @NonNull public final android.widget.Button morseCodeEncodeBtn;
  @NonNull public final android.widget.EditText morseCodeUpTxt;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding includeTitle;

  public MorseCodeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , de.hdodenhof.circleimageview.CircleImageView morseCodeClearDown
    , de.hdodenhof.circleimageview.CircleImageView morseCodeClearUp
    , de.hdodenhof.circleimageview.CircleImageView morseCodeCopyDown
    , de.hdodenhof.circleimageview.CircleImageView morseCodeCopyUp
    , android.widget.Button morseCodeDecodeBtn
    , android.widget.EditText morseCodeDownTxt
    , android.widget.Button morseCodeEncodeBtn
    , android.widget.EditText morseCodeUpTxt
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding includeTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morseCodeClearDown = morseCodeClearDown;
    this.morseCodeClearUp = morseCodeClearUp;
    this.morseCodeCopyDown = morseCodeCopyDown;
    this.morseCodeCopyUp = morseCodeCopyUp;
    this.morseCodeDecodeBtn = morseCodeDecodeBtn;
    this.morseCodeDownTxt = morseCodeDownTxt;
    this.morseCodeEncodeBtn = morseCodeEncodeBtn;
    this.morseCodeUpTxt = morseCodeUpTxt;
    this.includeTitle = includeTitle;
  }
}
