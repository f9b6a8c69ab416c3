/*
 * Holds final references, marked @NonNull, to the views of the activity_picture_water layout, each
 * assigned once in the constructor. commonTitleBinding is the binding of an included title layout,
 * not a view. Several fields share a type, so their names are the only thing that tells them apart
 * when code reads the binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for activity_picture_water; names are those PictureWaterActivity reads, in the order of the Impl's super call. */
public abstract class ActivityPictureWaterBinding extends ViewDataBinding {

  /**
   * b1, b2 and b3 are all MaterialButtons, as is pickButton further down.
   */
  @NonNull public final com.google.android.material.button.MaterialButton b1;
  @NonNull public final com.google.android.material.button.MaterialButton b2;
  @NonNull public final com.google.android.material.button.MaterialButton b3;
  @NonNull public final android.widget.ImageView pictureView;
  @NonNull public final android.widget.ImageView openFolderButton;
  @NonNull public final android.widget.ImageView saveButton;
  /**
   * The three DiscreteSeekBar fields share one type; only the field names tell them apart.
   */
  @NonNull public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar sizeSeekBar;
  @NonNull public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar alphaSeekBar;
  @NonNull public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar gapSeekBar;
  @NonNull public final com.google.android.material.textfield.TextInputEditText watermarkInput;
  @NonNull public final com.google.android.material.textfield.TextInputLayout watermarkLayout;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding;
  @NonNull public final com.google.android.material.button.MaterialButtonToggleGroup textModeGroup;
  @NonNull public final com.google.android.material.button.MaterialButton pickButton;
  /**
   * colorButton and colorCard are both MaterialCardView, and which is which is fixed only by
   * argument position.
   */
  @NonNull public final com.google.android.material.card.MaterialCardView colorButton;
  @NonNull public final com.google.android.material.card.MaterialCardView colorCard;

  /**
   * Parameters are positional and many share a type, so swapping two buttons, image views, seek
   * bars or cards in the calling code still compiles but binds the wrong views.
   */
  public ActivityPictureWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.button.MaterialButton b1
    , com.google.android.material.button.MaterialButton b2
    , com.google.android.material.button.MaterialButton b3
    , android.widget.ImageView pictureView
    , android.widget.ImageView openFolderButton
    , android.widget.ImageView saveButton
    , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar sizeSeekBar
    , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar alphaSeekBar
    , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar gapSeekBar
    , com.google.android.material.textfield.TextInputEditText watermarkInput
    , com.google.android.material.textfield.TextInputLayout watermarkLayout
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding
    , com.google.android.material.button.MaterialButtonToggleGroup textModeGroup
    , com.google.android.material.button.MaterialButton pickButton
    , com.google.android.material.card.MaterialCardView colorButton
    , com.google.android.material.card.MaterialCardView colorCard
  ) {
    // The component, root and local field count go to ViewDataBinding unchanged; Java requires
    // this call before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.pictureView = pictureView;
    this.openFolderButton = openFolderButton;
    this.saveButton = saveButton;
    this.sizeSeekBar = sizeSeekBar;
    this.alphaSeekBar = alphaSeekBar;
    this.gapSeekBar = gapSeekBar;
    this.watermarkInput = watermarkInput;
    this.watermarkLayout = watermarkLayout;
    this.commonTitleBinding = commonTitleBinding;
    this.textModeGroup = textModeGroup;
    this.pickButton = pickButton;
    this.colorButton = colorButton;
    this.colorCard = colorCard;
  }
}
