/*
 * Holds final references, marked @NonNull, to the views of the activity_picture_text layout. They
 * are handed in once through the constructor and can never be reassigned. commonTitleBinding is
 * the binding of an included title layout rather than a view.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for activity_picture_text; parameters follow the order of ActivityPictureTextBindingImpl's super call. */
public abstract class ActivityPictureTextBinding extends ViewDataBinding {

  @NonNull public final com.google.android.material.button.MaterialButton button1;
  @NonNull public final com.google.android.material.button.MaterialButton button2;
  @NonNull public final android.widget.ImageView img;
  @NonNull public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekbar1;
  @NonNull public final com.google.android.material.textfield.TextInputEditText textInputEditText;
  @NonNull public final com.google.android.material.textfield.TextInputLayout textInputLayout;
  /**
   * The field named textView holds a MaterialButton.
   */
  @NonNull public final com.google.android.material.button.MaterialButton textView;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding;
  @NonNull public final com.google.android.material.card.MaterialCardView ys;
  @NonNull public final com.google.android.material.card.MaterialCardView ys1;

  /**
   * Parameters are positional and several share a type, so a call that swaps two MaterialButton or
   * MaterialCardView arguments still compiles but binds the wrong views.
   */
  public ActivityPictureTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.button.MaterialButton button1
    , com.google.android.material.button.MaterialButton button2
    , android.widget.ImageView img
    , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekbar1
    , com.google.android.material.textfield.TextInputEditText textInputEditText
    , com.google.android.material.textfield.TextInputLayout textInputLayout
    , com.google.android.material.button.MaterialButton textView
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding
    , com.google.android.material.card.MaterialCardView ys
    , com.google.android.material.card.MaterialCardView ys1
  ) {
    // The component, root and local field count go to ViewDataBinding unchanged; Java requires
    // this call before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.img = img;
    this.seekbar1 = seekbar1;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.commonTitleBinding = commonTitleBinding;
    this.ys = ys;
    this.ys1 = ys1;
  }
}
