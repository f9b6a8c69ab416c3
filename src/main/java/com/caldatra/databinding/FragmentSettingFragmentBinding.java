/*
 * Holds a typed reference to each view of the settings page, so callers use fields instead of
 * finding views by id. The constructor takes every view already found in the inflated tree, hands
 * the binding component, root and observed-field count to ViewDataBinding, then stores each view
 * in a final field. Most menu entries come as an icon and a label sharing a prefix, such as
 * aboutIv with aboutTv or storeIv with storeTv.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings page; linearLayout6..15 are the rows with ids show_image1..10 (linearLayoutN = show_image(N-5)).
 */
public abstract class FragmentSettingFragmentBinding extends ViewDataBinding {

  // Views
  @NonNull public final com.google.android.material.imageview.ShapeableImageView aboutIv;
  /**
   * Every field is final and assigned once in the constructor, so a binding keeps the views it was
   * built with; a newly inflated layout needs a new binding object.
   */
  @NonNull public final android.widget.TextView aboutTv;
  @NonNull public final com.caldatra.base.widget.MarqueeAnimTextView appInfo;
  /**
   * banner, matchButton and matchTextView are typed by outside library classes, so this class
   * compiles only with those libraries on the classpath.
   */
  @NonNull public final com.youth.banner.Banner banner;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView effectsIv;
  @NonNull public final android.widget.TextView effectsTv;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView gameIv1;
  @NonNull public final android.widget.TextView gameTv1;
  @NonNull public final com.roger.match.library.MatchButton matchButton;
  @NonNull public final com.roger.match.library.MatchTextView matchTextView;
  /**
   * The five containers are named menuLayout, then menuLayout2 to menuLayout5, so the first one is
   * menuLayout and not menuLayout1.
   */
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat menuLayout;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat menuLayout2;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat menuLayout3;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat menuLayout4;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat menuLayout5;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView noticeIv;
  @NonNull public final android.widget.TextView noticeTv;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView permissionIv;
  @NonNull public final android.widget.TextView permissionTv;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView reportIv;
  @NonNull public final android.widget.TextView reportTv;
  /**
   * rootLayout is its own field, set from its own constructor argument, apart from the root view
   * handed to super.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView settingIv;
  @NonNull public final android.widget.TextView settingTv;
  /**
   * Declaration and constructor order follow the names sorted as text, with the rows placed by
   * their show_image ids: show_image10 sorts between show_image1 and show_image2, so
   * linearLayout15 (show_image10) sits right after linearLayout6 (show_image1) and before
   * linearLayout7 (show_image2).
   */
  @NonNull public final android.widget.LinearLayout linearLayout6;
  @NonNull public final android.widget.LinearLayout linearLayout15;
  @NonNull public final android.widget.LinearLayout linearLayout7;
  @NonNull public final android.widget.LinearLayout linearLayout8;
  @NonNull public final android.widget.LinearLayout linearLayout9;
  @NonNull public final android.widget.LinearLayout linearLayout10;
  @NonNull public final android.widget.LinearLayout linearLayout11;
  @NonNull public final android.widget.LinearLayout linearLayout12;
  @NonNull public final android.widget.LinearLayout linearLayout13;
  @NonNull public final android.widget.LinearLayout linearLayout14;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView storeIv;
  @NonNull public final android.widget.TextView storeTv;
  @NonNull public final com.google.android.material.imageview.ShapeableImageView updateIv;
  @NonNull public final android.widget.TextView updateTv;

  /**
   * Arguments after the first three must come in exactly the order of the fields; many share a
   * type, so swapping two, such as linearLayout15 and linearLayout7, still compiles but binds each
   * field to the wrong row.
   */
  public FragmentSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.imageview.ShapeableImageView aboutIv
    , android.widget.TextView aboutTv
    , com.caldatra.base.widget.MarqueeAnimTextView appInfo
    , com.youth.banner.Banner banner
    , com.google.android.material.imageview.ShapeableImageView effectsIv
    , android.widget.TextView effectsTv
    , com.google.android.material.imageview.ShapeableImageView gameIv1
    , android.widget.TextView gameTv1
    , com.roger.match.library.MatchButton matchButton
    , com.roger.match.library.MatchTextView matchTextView
    , androidx.appcompat.widget.LinearLayoutCompat menuLayout
    , androidx.appcompat.widget.LinearLayoutCompat menuLayout2
    , androidx.appcompat.widget.LinearLayoutCompat menuLayout3
    , androidx.appcompat.widget.LinearLayoutCompat menuLayout4
    , androidx.appcompat.widget.LinearLayoutCompat menuLayout5
    , com.google.android.material.imageview.ShapeableImageView noticeIv
    , android.widget.TextView noticeTv
    , com.google.android.material.imageview.ShapeableImageView permissionIv
    , android.widget.TextView permissionTv
    , com.google.android.material.imageview.ShapeableImageView reportIv
    , android.widget.TextView reportTv
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , com.google.android.material.imageview.ShapeableImageView settingIv
    , android.widget.TextView settingTv
    , android.widget.LinearLayout linearLayout6
    , android.widget.LinearLayout linearLayout15
    , android.widget.LinearLayout linearLayout7
    , android.widget.LinearLayout linearLayout8
    , android.widget.LinearLayout linearLayout9
    , android.widget.LinearLayout linearLayout10
    , android.widget.LinearLayout linearLayout11
    , android.widget.LinearLayout linearLayout12
    , android.widget.LinearLayout linearLayout13
    , android.widget.LinearLayout linearLayout14
    , com.google.android.material.imageview.ShapeableImageView storeIv
    , android.widget.TextView storeTv
    , com.google.android.material.imageview.ShapeableImageView updateIv
    , android.widget.TextView updateTv
  ) {
    // super must run first, as Java requires; ViewDataBinding keeps the root and sizes its table
    // of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull only marks the contract: nothing here checks the arguments, so a null is stored as
    // passed and shows up only when a caller uses that field.
    this.aboutIv = aboutIv;
    this.aboutTv = aboutTv;
    this.appInfo = appInfo;
    this.banner = banner;
    this.effectsIv = effectsIv;
    this.effectsTv = effectsTv;
    this.gameIv1 = gameIv1;
    this.gameTv1 = gameTv1;
    this.matchButton = matchButton;
    this.matchTextView = matchTextView;
    this.menuLayout = menuLayout;
    this.menuLayout2 = menuLayout2;
    this.menuLayout3 = menuLayout3;
    this.menuLayout4 = menuLayout4;
    this.menuLayout5 = menuLayout5;
    this.noticeIv = noticeIv;
    this.noticeTv = noticeTv;
    this.permissionIv = permissionIv;
    this.permissionTv = permissionTv;
    this.reportIv = reportIv;
    this.reportTv = reportTv;
    this.rootLayout = rootLayout;
    this.settingIv = settingIv;
    this.settingTv = settingTv;
    this.linearLayout6 = linearLayout6;
    this.linearLayout15 = linearLayout15;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.storeIv = storeIv;
    this.storeTv = storeTv;
    this.updateIv = updateIv;
    this.updateTv = updateTv;
  }
}
