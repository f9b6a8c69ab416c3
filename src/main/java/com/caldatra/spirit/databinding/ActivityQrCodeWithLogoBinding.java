/*
 * Holds final references, marked @NonNull, to the views of the activity_qr_code_with_logo layout,
 * each assigned once in the constructor. commonTitleBinding is the binding of an included title
 * layout, not a view. Several fields share a type, so their names are the only thing that tells
 * them apart when code reads the binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for activity_qr_code_with_logo; names are those QRCodeActivityWithLogo reads, in the order of the Impl's super call. */
public abstract class ActivityQrCodeWithLogoBinding extends ViewDataBinding {

  /**
   * clearLogoButton and applyLogoButton are plain TextViews.
   */
  @NonNull public final android.widget.TextView clearLogoButton;
  @NonNull public final android.widget.TextView applyLogoButton;
  /**
   * Four MaterialCardView fields share this type (the two colour buttons, the two colour cards and
   * logoLayout), so only their names and argument positions keep them apart.
   */
  @NonNull public final com.google.android.material.card.MaterialCardView bgColorButton;
  @NonNull public final com.google.android.material.card.MaterialCardView bgColorCard;
  @NonNull public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton generateButton;
  @NonNull public final com.google.android.material.card.MaterialCardView logoLayout;
  @NonNull public final com.google.android.material.card.MaterialCardView fgColorButton;
  @NonNull public final com.google.android.material.card.MaterialCardView fgColorCard;
  /**
   * rootLayout is kept as a typed ConstraintLayout field, in addition to the _root View given to
   * super.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar sizeSeekBar;
  @NonNull public final com.google.android.material.textfield.TextInputEditText inputEdit;
  @NonNull public final com.google.android.material.textfield.TextInputLayout inputLayout;
  @NonNull public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding;
  /**
   * The field named toggle holds a LinearLayoutCompat.
   */
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat toggle;
  @NonNull public final android.widget.TextView fileNameText;
  @NonNull public final com.google.android.material.button.MaterialButton selectLogoButton;

  /**
   * Parameters are positional and several share a type, so swapping two TextView or
   * MaterialCardView arguments in the calling code still compiles but binds the wrong views.
   */
  public ActivityQrCodeWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView clearLogoButton
    , android.widget.TextView applyLogoButton
    , com.google.android.material.card.MaterialCardView bgColorButton
    , com.google.android.material.card.MaterialCardView bgColorCard
    , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton generateButton
    , com.google.android.material.card.MaterialCardView logoLayout
    , com.google.android.material.card.MaterialCardView fgColorButton
    , com.google.android.material.card.MaterialCardView fgColorCard
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar sizeSeekBar
    , com.google.android.material.textfield.TextInputEditText inputEdit
    , com.google.android.material.textfield.TextInputLayout inputLayout
    , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleBinding
    , androidx.appcompat.widget.LinearLayoutCompat toggle
    , android.widget.TextView fileNameText
    , com.google.android.material.button.MaterialButton selectLogoButton
  ) {
    // The component, root and local field count go to ViewDataBinding unchanged; Java requires
    // this call before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLogoButton = clearLogoButton;
    this.applyLogoButton = applyLogoButton;
    this.bgColorButton = bgColorButton;
    this.bgColorCard = bgColorCard;
    this.generateButton = generateButton;
    this.logoLayout = logoLayout;
    this.fgColorButton = fgColorButton;
    this.fgColorCard = fgColorCard;
    this.rootLayout = rootLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.commonTitleBinding = commonTitleBinding;
    this.toggle = toggle;
    this.fileNameText = fileNameText;
    this.selectLogoButton = selectLogoButton;
  }
}
