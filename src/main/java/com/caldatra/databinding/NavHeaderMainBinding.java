/*
 * View binding for a header layout: a root InterceptConstraintLayout with twenty required
 * children, one of them an XBanner. bind looks up the twenty child ids in a fixed order and keeps
 * each found view in a local. The first null lookup breaks out of the labeled block with id still
 * naming it, and the method throws a NullPointerException carrying that id's resource name. Only
 * when all twenty are found is the root cast and the binding built, and getRoot then returns that
 * root.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.base.widget.InterceptConstraintLayout;
import com.caldatra.sensor.R;
import com.stx.xhb.androidx.XBanner;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutApp;

  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat appScore;

  @NonNull
  public final LinearLayoutCompat appStore;

  @NonNull
  public final TextView appTv;

  /**
   * Typed as a plain View, so any view with this id binds here.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayoutCompat feedBack;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final LinearLayoutCompat helpBook;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final LinearLayoutCompat officeNotice;

  @NonNull
  public final LinearLayoutCompat permissionLayout;

  @NonNull
  public final AppCompatTextView qqTv;

  @NonNull
  public final LinearLayoutCompat settingLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ImageView taizhi;

  @NonNull
  public final LinearLayoutCompat updateNotice;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView webTv;

  @NonNull
  public final XBanner xbanner;

  /**
   * Stores the views as given with no checks; bind is the path that verifies each one is non-null
   * before calling this.
   */
  public NavHeaderMainBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutApp, @NonNull LinearLayoutCompat aboutUs,
      @NonNull LinearLayoutCompat appScore, @NonNull LinearLayoutCompat appStore,
      @NonNull TextView appTv, @NonNull View divideLine, @NonNull LinearLayoutCompat feedBack,
      @NonNull TextView gameTv, @NonNull LinearLayoutCompat helpBook,
      @NonNull LinearLayoutCompat menuLayout, @NonNull LinearLayoutCompat officeNotice,
      @NonNull LinearLayoutCompat permissionLayout, @NonNull AppCompatTextView qqTv,
      @NonNull LinearLayoutCompat settingLayout, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ImageView taizhi, @NonNull LinearLayoutCompat updateNotice,
      @NonNull TextView versionTv, @NonNull TextView webTv, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.aboutUs = aboutUs;
    this.appScore = appScore;
    this.appStore = appStore;
    this.appTv = appTv;
    this.divideLine = divideLine;
    this.feedBack = feedBack;
    this.gameTv = gameTv;
    this.helpBook = helpBook;
    this.menuLayout = menuLayout;
    this.officeNotice = officeNotice;
    this.permissionLayout = permissionLayout;
    this.qqTv = qqTv;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
    this.taizhi = taizhi;
    this.updateNotice = updateNotice;
    this.versionTv = versionTv;
    this.webTv = webTv;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      id = R.id.aboutApp;
      // findChildViewById searches the root's descendants, not the root itself. A found view of
      // the wrong type fails at this assignment with ClassCastException, not with the missing-view
      // exception.
      LinearLayoutCompat aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      LinearLayoutCompat aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.appScore;
      LinearLayoutCompat appScore = ViewBindings.findChildViewById(rootView, id);
      if (appScore == null) {
        break missingId;
      }

      id = R.id.appStore;
      LinearLayoutCompat appStore = ViewBindings.findChildViewById(rootView, id);
      if (appStore == null) {
        break missingId;
      }

      id = R.id.appTv;
      TextView appTv = ViewBindings.findChildViewById(rootView, id);
      if (appTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // As a plain View, this check catches only absence, never a wrong view type.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayoutCompat feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.gameTv;
      TextView gameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.helpBook;
      LinearLayoutCompat helpBook = ViewBindings.findChildViewById(rootView, id);
      if (helpBook == null) {
        break missingId;
      }

      // The id is spelled menu_Layout, unlike the field menuLayout, and this lookup depends on
      // that spelling.
      id = R.id.menu_Layout;
      LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.officeNotice;
      LinearLayoutCompat officeNotice = ViewBindings.findChildViewById(rootView, id);
      if (officeNotice == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayoutCompat permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.qqTv;
      // Unlike the plain TextView lookups around it, this one needs an AppCompatTextView.
      AppCompatTextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayoutCompat settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.taizhi;
      ImageView taizhi = ViewBindings.findChildViewById(rootView, id);
      if (taizhi == null) {
        break missingId;
      }

      id = R.id.updateNotice;
      LinearLayoutCompat updateNotice = ViewBindings.findChildViewById(rootView, id);
      if (updateNotice == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.webTv;
      TextView webTv = ViewBindings.findChildViewById(rootView, id);
      if (webTv == null) {
        break missingId;
      }

      id = R.id.xbanner;
      // The last lookup; reaching the return below means all twenty were found.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException here.
      return new NavHeaderMainBinding((InterceptConstraintLayout) rootView, aboutApp, aboutUs,
          appScore, appStore, appTv, divideLine, feedBack, gameTv, helpBook, menuLayout,
          officeNotice, permissionLayout, qqTv, settingLayout, shareLayout, taizhi, updateNotice,
          versionTv, webTv, xbanner);
    }
    // Reached only by a break, so id always holds the resource id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no field of a returned binding is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
