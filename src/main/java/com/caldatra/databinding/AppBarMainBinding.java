/*
 * Holds typed references to the views of the app_bar_main layout, so callers need no casts or id
 * lookups. inflate builds the layout and hands its root to bind. bind looks up every required
 * child by id in a fixed order and either returns a binding holding all of them or throws on the
 * first one missing. Every field is final and set once in the constructor, so a binding stays tied
 * to the view tree it was built from; a new tree needs a new inflate or bind.
 */
package com.caldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.sensor.R;

/**
 * ViewBinding for the main content: top buttons, fragment container, ad container and bottom tabs.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appAdd;

  @NonNull
  public final ImageView appSanner;

  @NonNull
  public final ImageView appSearch;

  @NonNull
  public final ImageView appSetting;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final View blackGround;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView gameBtn;

  @NonNull
  public final View lightView;

  /**
   * Each of the four tabs has a RadioButton, an ImageView whose name ends in Bg and a View whose
   * name ends in Line, each looked up by its own id.
   */
  @NonNull
  public final RadioButton radioMain;

  @NonNull
  public final ImageView radioMainBg;

  @NonNull
  public final View radioMainLine;

  @NonNull
  public final RadioButton radioMine;

  @NonNull
  public final ImageView radioMineBg;

  @NonNull
  public final View radioMineLine;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final ImageView radioSecondBg;

  @NonNull
  public final View radioSecondLine;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final ImageView radioThirdBg;

  @NonNull
  public final View radioThirdLine;

  /**
   * The four RadioButtons are found by their own ids, not through this group.
   */
  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Called by bind with views it has already found; every argument must be non-null.
   */
  public AppBarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appAdd,
      @NonNull ImageView appSanner,
      @NonNull ImageView appSearch,
      @NonNull ImageView appSetting,
      @NonNull ImageView backgroundIv,
      @NonNull View blackGround,
      @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView gameBtn,
      @NonNull View lightView,
      @NonNull RadioButton radioMain,
      @NonNull ImageView radioMainBg,
      @NonNull View radioMainLine,
      @NonNull RadioButton radioMine,
      @NonNull ImageView radioMineBg,
      @NonNull View radioMineLine,
      @NonNull RadioButton radioSecond,
      @NonNull ImageView radioSecondBg,
      @NonNull View radioSecondLine,
      @NonNull RadioButton radioThird,
      @NonNull ImageView radioThirdBg,
      @NonNull View radioThirdLine,
      @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.appAdd = appAdd;
    this.appSanner = appSanner;
    this.appSearch = appSearch;
    this.appSetting = appSetting;
    this.backgroundIv = backgroundIv;
    this.blackGround = blackGround;
    this.flAdContainer = flAdContainer;
    this.fragmentContainer = fragmentContainer;
    this.gameBtn = gameBtn;
    this.lightView = lightView;
    this.radioMain = radioMain;
    this.radioMainBg = radioMainBg;
    this.radioMainLine = radioMainLine;
    this.radioMine = radioMine;
    this.radioMineBg = radioMineBg;
    this.radioMineLine = radioMineLine;
    this.radioSecond = radioSecond;
    this.radioSecondBg = radioSecondBg;
    this.radioSecondLine = radioSecondLine;
    this.radioThird = radioThird;
    this.radioThirdBg = radioThirdBg;
    this.radioThirdLine = radioThirdLine;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // ViewBinding's getRoot, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // The first child that is not found is named in the exception.
    missingId: {
      // Each step sets id first, then looks the view up and leaves the labeled block on null; this
      // order decides which id is reported when several are missing.
      id = R.id.appAdd;
      ImageView appAdd = ViewBindings.findChildViewById(rootView, id);
      if (appAdd == null) {
        break missingId;
      }

      id = R.id.appSanner;
      ImageView appSanner = ViewBindings.findChildViewById(rootView, id);
      if (appSanner == null) {
        break missingId;
      }

      id = R.id.appSearch;
      ImageView appSearch = ViewBindings.findChildViewById(rootView, id);
      if (appSearch == null) {
        break missingId;
      }

      id = R.id.appSetting;
      ImageView appSetting = ViewBindings.findChildViewById(rootView, id);
      if (appSetting == null) {
        break missingId;
      }

      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.black_ground;
      // Fields typed as plain View accept any view class with the id; for the typed ones, a view
      // of another class fails here with ClassCastException from the generic return.
      View blackGround = ViewBindings.findChildViewById(rootView, id);
      if (blackGround == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_btn;
      ImageView gameBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBtn == null) {
        break missingId;
      }

      id = R.id.light_view;
      View lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.radio_main;
      RadioButton radioMain = ViewBindings.findChildViewById(rootView, id);
      if (radioMain == null) {
        break missingId;
      }

      id = R.id.radio_main_bg;
      ImageView radioMainBg = ViewBindings.findChildViewById(rootView, id);
      if (radioMainBg == null) {
        break missingId;
      }

      id = R.id.radio_main_line;
      View radioMainLine = ViewBindings.findChildViewById(rootView, id);
      if (radioMainLine == null) {
        break missingId;
      }

      id = R.id.radio_mine;
      RadioButton radioMine = ViewBindings.findChildViewById(rootView, id);
      if (radioMine == null) {
        break missingId;
      }

      id = R.id.radio_mine_bg;
      ImageView radioMineBg = ViewBindings.findChildViewById(rootView, id);
      if (radioMineBg == null) {
        break missingId;
      }

      id = R.id.radio_mine_line;
      View radioMineLine = ViewBindings.findChildViewById(rootView, id);
      if (radioMineLine == null) {
        break missingId;
      }

      id = R.id.radio_second;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.radio_second_bg;
      ImageView radioSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondBg == null) {
        break missingId;
      }

      id = R.id.radio_second_line;
      View radioSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondLine == null) {
        break missingId;
      }

      id = R.id.radio_third;
      RadioButton radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = R.id.radio_third_bg;
      ImageView radioThirdBg = ViewBindings.findChildViewById(rootView, id);
      if (radioThirdBg == null) {
        break missingId;
      }

      id = R.id.radio_third_line;
      View radioThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (radioThirdLine == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // Reached only when all 23 children were found; the cast requires the root itself to be a
      // RelativeLayout.
      return new AppBarMainBinding((RelativeLayout) rootView, appAdd, appSanner, appSearch, appSetting, backgroundIv, blackGround, flAdContainer, fragmentContainer, gameBtn, lightView, radioMain, radioMainBg, radioMainLine, radioMine, radioMineBg, radioMineLine, radioSecond, radioSecondBg, radioSecondLine, radioThird, radioThirdBg, radioThirdLine, radiogroup);
    }
    // getResourceName gives the full package:type/entry name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
