/*
 * Maps layout resource ids and root view tags to the binding classes for this package's layouts,
 * through the DataBinderMapper methods it overrides for the androidx data binding library. A
 * resource id is first turned into a small local constant through layoutIds. getDataBinder then
 * switches on that constant and checks the root view's tag string before it constructs the
 * matching binding. InnerLayoutIdLookup runs the other way, from a tag string back to a resource
 * id, and InnerBrLookup turns a binding-variable id into its name. The lookup tables are static
 * and filled once in static initializers, so every instance shares them and no method here writes
 * to them.
 */
package com.caldatra.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.ActivityBottomWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityBrowserBindingImpl;
import com.caldatra.base.databinding.ActivityCommonFullWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.ActivityCommonWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityCommonWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.ActivityGameFullWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityGameWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityNewGreenWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewFullBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewNormalBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewX5BindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewX5NoadBindingImpl;
import com.caldatra.base.databinding.ActivitySenceWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityThemeFullWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityWikiFullWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewCatBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.AppShowDialogLayoutBindingImpl;
import com.caldatra.base.databinding.CommonDialogLayoutBindingImpl;
import com.caldatra.base.databinding.CommonTitleBlackLayoutBindingImpl;
import com.caldatra.base.databinding.CommonTitleCollectLayoutBindingImpl;
import com.caldatra.base.databinding.DialogCaixiGodLayoutBindingImpl;
import com.caldatra.base.databinding.DialogueAgreementBindingImpl;
import com.caldatra.base.databinding.DialogueIgnoreUpdateBindingImpl;
import com.caldatra.base.databinding.DrawTypeItemListBindingImpl;
import com.caldatra.base.databinding.DrawTypeListLayoutBindingImpl;
import com.caldatra.base.databinding.LoadingDialogLayoutBindingImpl;
import com.caldatra.base.databinding.PgyerUpdateDialogLayoutBindingImpl;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorBindingImpl;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorSolarBindingImpl;
import com.caldatra.base.databinding.RulerDialogLayoutBindingImpl;
import com.caldatra.base.databinding.UpdateDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers for the 34 layouts listed below. The constants, layoutIds, the switch in
 * getDataBinder and InnerLayoutIdLookup must all list the same layouts, because each method reads
 * only one or two of these tables and never cross-checks the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 34 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key, so a 0 result can only mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYBROWSER = 2;

  private static final int LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING = 5;

  private static final int LAYOUT_ACTIVITYGAMEFULLWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYGAMEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYNEWGREENWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWFULL = 10;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWNORMAL = 11;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWX5 = 12;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD = 13;

  private static final int LAYOUT_ACTIVITYSENCEWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYTHEMEFULLWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYWIKIFULLWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYWIKIWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYWIKIWEBVIEWCAT = 18;

  private static final int LAYOUT_ACTIVITYWIKIWEBVIEWLOADING = 19;

  private static final int LAYOUT_APPSHOWDIALOGLAYOUT = 20;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 21;

  private static final int LAYOUT_COMMONTITLEBLACKLAYOUT = 22;

  private static final int LAYOUT_COMMONTITLECOLLECTLAYOUT = 23;

  private static final int LAYOUT_DIALOGCAIXIGODLAYOUT = 24;

  private static final int LAYOUT_DIALOGUEAGREEMENT = 25;

  private static final int LAYOUT_DIALOGUEIGNOREUPDATE = 26;

  private static final int LAYOUT_DRAWTYPEITEMLIST = 27;

  private static final int LAYOUT_DRAWTYPELISTLAYOUT = 28;

  private static final int LAYOUT_LOADINGDIALOGLAYOUT = 29;

  private static final int LAYOUT_PGYERUPDATEDIALOGLAYOUT = 30;

  private static final int LAYOUT_POPUPWINDOWCALENDARSELECTOR = 31;

  private static final int LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR = 32;

  private static final int LAYOUT_RULERDIALOGLAYOUT = 33;

  private static final int LAYOUT_UPDATEDIALOGLAYOUT = 34;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. The initial capacity
   * of 34 equals the number of puts below, so filling it needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its constant. If the same key were put twice, the
    // later value would replace the earlier one and the first constant would become unreachable.
    layoutIds.put(R.layout.activity_bottom_webview, LAYOUT_ACTIVITYBOTTOMWEBVIEW);
    layoutIds.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIds.put(R.layout.activity_common_full_webview_loading, LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING);
    layoutIds.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    layoutIds.put(R.layout.activity_common_webview_loading, LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING);
    layoutIds.put(R.layout.activity_game_full_webview, LAYOUT_ACTIVITYGAMEFULLWEBVIEW);
    layoutIds.put(R.layout.activity_game_webview, LAYOUT_ACTIVITYGAMEWEBVIEW);
    layoutIds.put(R.layout.activity_new_green_webview, LAYOUT_ACTIVITYNEWGREENWEBVIEW);
    layoutIds.put(R.layout.activity_new_webview, LAYOUT_ACTIVITYNEWWEBVIEW);
    layoutIds.put(R.layout.activity_new_webview_full, LAYOUT_ACTIVITYNEWWEBVIEWFULL);
    layoutIds.put(R.layout.activity_new_webview_normal, LAYOUT_ACTIVITYNEWWEBVIEWNORMAL);
    layoutIds.put(R.layout.activity_new_webview_x5, LAYOUT_ACTIVITYNEWWEBVIEWX5);
    layoutIds.put(R.layout.activity_new_webview_x5_noad, LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD);
    layoutIds.put(R.layout.activity_sence_webview, LAYOUT_ACTIVITYSENCEWEBVIEW);
    layoutIds.put(R.layout.activity_theme_full_webview, LAYOUT_ACTIVITYTHEMEFULLWEBVIEW);
    layoutIds.put(R.layout.activity_wiki_full_webview, LAYOUT_ACTIVITYWIKIFULLWEBVIEW);
    layoutIds.put(R.layout.activity_wiki_webview, LAYOUT_ACTIVITYWIKIWEBVIEW);
    layoutIds.put(R.layout.activity_wiki_webview_cat, LAYOUT_ACTIVITYWIKIWEBVIEWCAT);
    layoutIds.put(R.layout.activity_wiki_webview_loading, LAYOUT_ACTIVITYWIKIWEBVIEWLOADING);
    layoutIds.put(R.layout.app_show_dialog_layout, LAYOUT_APPSHOWDIALOGLAYOUT);
    layoutIds.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    layoutIds.put(R.layout.common_title_black_layout, LAYOUT_COMMONTITLEBLACKLAYOUT);
    layoutIds.put(R.layout.common_title_collect_layout, LAYOUT_COMMONTITLECOLLECTLAYOUT);
    layoutIds.put(R.layout.dialog_caixi_god_layout, LAYOUT_DIALOGCAIXIGODLAYOUT);
    layoutIds.put(R.layout.dialogue_agreement, LAYOUT_DIALOGUEAGREEMENT);
    layoutIds.put(R.layout.dialogue_ignore_update, LAYOUT_DIALOGUEIGNOREUPDATE);
    layoutIds.put(R.layout.draw_type_item_list, LAYOUT_DRAWTYPEITEMLIST);
    layoutIds.put(R.layout.draw_type_list_layout, LAYOUT_DRAWTYPELISTLAYOUT);
    layoutIds.put(R.layout.loading_dialog_layout, LAYOUT_LOADINGDIALOGLAYOUT);
    layoutIds.put(R.layout.pgyer_update_dialog_layout, LAYOUT_PGYERUPDATEDIALOGLAYOUT);
    layoutIds.put(R.layout.popup_window_calendar_selector, LAYOUT_POPUPWINDOWCALENDARSELECTOR);
    layoutIds.put(R.layout.popup_window_calendar_selector_solar, LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR);
    layoutIds.put(R.layout.ruler_dialog_layout, LAYOUT_RULERDIALOGLAYOUT);
    layoutIds.put(R.layout.update_dialog_layout, LAYOUT_UPDATEDIALOGLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. It translates the resource id to a local
   * constant, requires a tag on the root, and needs that tag to equal the expected string for the
   * layout before it constructs the binding class from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0 here rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the positive local ids 1 to 34 go on. Anything else falls through to the final return
    // null, so the tag checks are never applied to layouts this mapper does not list.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. A layout that is not
      // listed and has no tag therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a listed layout is an error, and it is raised before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a literal string with equals. A tag that is not a String, or a String
      // with any other text, fails the test, and the case throws IllegalArgumentException naming
      // the layout and the received tag. For example, layoutId = R.layout.activity_browser gives 2
      // and selects LAYOUT_ACTIVITYBROWSER. With tag "layout/activity_browser_0" it returns a new
      // ActivityBrowserBindingImpl, while with tag "layout/activity_browser_1" it throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOTTOMWEBVIEW: {
          if("layout/activity_bottom_webview_0".equals(tag)) {
            return new ActivityBottomWebviewBindingImpl(component, view);
          }
          // Because this throws rather than returning null, a listed layout id whose root tag does
          // not match stops the call here and is never reported as having no binding.
          throw new IllegalArgumentException("The tag for activity_bottom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSER: {
          if("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING: {
          if("layout/activity_common_full_webview_loading_0".equals(tag)) {
            return new ActivityCommonFullWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_full_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING: {
          if("layout/activity_common_webview_loading_0".equals(tag)) {
            return new ActivityCommonWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFULLWEBVIEW: {
          if("layout/activity_game_full_webview_0".equals(tag)) {
            return new ActivityGameFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_full_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEWEBVIEW: {
          if("layout/activity_game_webview_0".equals(tag)) {
            return new ActivityGameWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGREENWEBVIEW: {
          if("layout/activity_new_green_webview_0".equals(tag)) {
            return new ActivityNewGreenWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_green_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEW: {
          if("layout/activity_new_webview_0".equals(tag)) {
            return new ActivityNewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEWFULL: {
          if("layout/activity_new_webview_full_0".equals(tag)) {
            return new ActivityNewWebviewFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEWNORMAL: {
          if("layout/activity_new_webview_normal_0".equals(tag)) {
            return new ActivityNewWebviewNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEWX5: {
          if("layout/activity_new_webview_x5_0".equals(tag)) {
            return new ActivityNewWebviewX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_x5 is invalid. Received: " + tag);
        }
        // The x5 and x5_noad tags share a prefix, but equals needs the whole string. So
        // "layout/activity_new_webview_x5_0" reaches only case 12, and in case 13 that tag is
        // rejected.
        case  LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD: {
          if("layout/activity_new_webview_x5_noad_0".equals(tag)) {
            return new ActivityNewWebviewX5NoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_x5_noad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENCEWEBVIEW: {
          if("layout/activity_sence_webview_0".equals(tag)) {
            return new ActivitySenceWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sence_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEFULLWEBVIEW: {
          if("layout/activity_theme_full_webview_0".equals(tag)) {
            return new ActivityThemeFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_full_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIFULLWEBVIEW: {
          if("layout/activity_wiki_full_webview_0".equals(tag)) {
            return new ActivityWikiFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_full_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIWEBVIEW: {
          if("layout/activity_wiki_webview_0".equals(tag)) {
            return new ActivityWikiWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview is invalid. Received: " + tag);
        }
        // Local ids 17 and 18 belong to activity_wiki_webview and activity_wiki_webview_cat. The
        // shared prefix in their names plays no part, since each case matches its own full tag.
        case  LAYOUT_ACTIVITYWIKIWEBVIEWCAT: {
          if("layout/activity_wiki_webview_cat_0".equals(tag)) {
            return new ActivityWikiWebviewCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIWEBVIEWLOADING: {
          if("layout/activity_wiki_webview_loading_0".equals(tag)) {
            return new ActivityWikiWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSHOWDIALOGLAYOUT: {
          if("layout/app_show_dialog_layout_0".equals(tag)) {
            return new AppShowDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_show_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          if("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBLACKLAYOUT: {
          if("layout/common_title_black_layout_0".equals(tag)) {
            return new CommonTitleBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLECOLLECTLAYOUT: {
          if("layout/common_title_collect_layout_0".equals(tag)) {
            return new CommonTitleCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAIXIGODLAYOUT: {
          if("layout/dialog_caixi_god_layout_0".equals(tag)) {
            return new DialogCaixiGodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_caixi_god_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEAGREEMENT: {
          if("layout/dialogue_agreement_0".equals(tag)) {
            return new DialogueAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEIGNOREUPDATE: {
          if("layout/dialogue_ignore_update_0".equals(tag)) {
            return new DialogueIgnoreUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_ignore_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWTYPEITEMLIST: {
          if("layout/draw_type_item_list_0".equals(tag)) {
            return new DrawTypeItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_type_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWTYPELISTLAYOUT: {
          if("layout/draw_type_list_layout_0".equals(tag)) {
            return new DrawTypeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_type_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOGLAYOUT: {
          if("layout/loading_dialog_layout_0".equals(tag)) {
            return new LoadingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PGYERUPDATEDIALOGLAYOUT: {
          if("layout/pgyer_update_dialog_layout_0".equals(tag)) {
            return new PgyerUpdateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pgyer_update_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCALENDARSELECTOR: {
          if("layout/popup_window_calendar_selector_0".equals(tag)) {
            return new PopupWindowCalendarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_calendar_selector is invalid. Received: " + tag);
        }
        // Cases 31 and 32 are picked by distinct resource ids, not by their tags. A
        // popup_window_calendar_selector tag arriving with the solar layout id therefore throws
        // here, even though it is a valid tag for case 31.
        case  LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR: {
          if("layout/popup_window_calendar_selector_solar_0".equals(tag)) {
            return new PopupWindowCalendarSelectorSolarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_calendar_selector_solar is invalid. Received: " + tag);
        }
        case  LAYOUT_RULERDIALOGLAYOUT: {
          if("layout/ruler_dialog_layout_0".equals(tag)) {
            return new RulerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ruler_dialog_layout is invalid. Received: " + tag);
        }
        // This case covers local id 34, the top of the range. A new layout needs constant 35, a
        // layoutIds entry and a case here. Without the case, the switch falls through and
        // getDataBinder returns null for it.
        case  LAYOUT_UPDATEDIALOGLAYOUT: {
          if("layout/update_dialog_layout_0".equals(tag)) {
            return new UpdateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout is not listed (local id 0) or when a positive local id has no case.
    // The null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, and after its checks it returns null in every other case as well, so no binding is
   * constructed here for any of the 34 layouts. Apart from null, its only possible result is the
   * RuntimeException for a listed layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag such as "layout/activity_browser_0"
   * into R.layout.activity_browser, which layoutIds maps back to local id 2.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that layoutIds uses to mean "no layout".
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null test. HashMap.get returns null for a missing key,
    // and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Only id 0 is stored, so every other id returns
   * null straight from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on each call, holding a fresh instance of the base adapters
   * library's mapper. The capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names known to this mapper. Its capacity of 1 matches the single
   * put in its initializer.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all". Because this is a static nested class, the table is filled
      // when InnerBrLookup is first used, on the first convertBrIdToString call, not when the
      // outer class loads.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, the inverse of layoutIds plus the switch. Its
   * keys must be exactly the strings the switch compares against. A key that differed would make
   * getLayoutId return 0 for a tag that getDataBinder accepts. Like InnerBrLookup, it is filled on
   * first use, at the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each value uses the fully qualified com.caldatra.base.R, so the resource ids here are the
      // same ones used as keys in layoutIds.
      sKeys.put("layout/activity_bottom_webview_0", com.caldatra.base.R.layout.activity_bottom_webview);
      sKeys.put("layout/activity_browser_0", com.caldatra.base.R.layout.activity_browser);
      sKeys.put("layout/activity_common_full_webview_loading_0", com.caldatra.base.R.layout.activity_common_full_webview_loading);
      sKeys.put("layout/activity_common_webview_0", com.caldatra.base.R.layout.activity_common_webview);
      sKeys.put("layout/activity_common_webview_loading_0", com.caldatra.base.R.layout.activity_common_webview_loading);
      sKeys.put("layout/activity_game_full_webview_0", com.caldatra.base.R.layout.activity_game_full_webview);
      sKeys.put("layout/activity_game_webview_0", com.caldatra.base.R.layout.activity_game_webview);
      sKeys.put("layout/activity_new_green_webview_0", com.caldatra.base.R.layout.activity_new_green_webview);
      sKeys.put("layout/activity_new_webview_0", com.caldatra.base.R.layout.activity_new_webview);
      sKeys.put("layout/activity_new_webview_full_0", com.caldatra.base.R.layout.activity_new_webview_full);
      sKeys.put("layout/activity_new_webview_normal_0", com.caldatra.base.R.layout.activity_new_webview_normal);
      sKeys.put("layout/activity_new_webview_x5_0", com.caldatra.base.R.layout.activity_new_webview_x5);
      sKeys.put("layout/activity_new_webview_x5_noad_0", com.caldatra.base.R.layout.activity_new_webview_x5_noad);
      sKeys.put("layout/activity_sence_webview_0", com.caldatra.base.R.layout.activity_sence_webview);
      sKeys.put("layout/activity_theme_full_webview_0", com.caldatra.base.R.layout.activity_theme_full_webview);
      sKeys.put("layout/activity_wiki_full_webview_0", com.caldatra.base.R.layout.activity_wiki_full_webview);
      sKeys.put("layout/activity_wiki_webview_0", com.caldatra.base.R.layout.activity_wiki_webview);
      sKeys.put("layout/activity_wiki_webview_cat_0", com.caldatra.base.R.layout.activity_wiki_webview_cat);
      sKeys.put("layout/activity_wiki_webview_loading_0", com.caldatra.base.R.layout.activity_wiki_webview_loading);
      sKeys.put("layout/app_show_dialog_layout_0", com.caldatra.base.R.layout.app_show_dialog_layout);
      sKeys.put("layout/common_dialog_layout_0", com.caldatra.base.R.layout.common_dialog_layout);
      sKeys.put("layout/common_title_black_layout_0", com.caldatra.base.R.layout.common_title_black_layout);
      sKeys.put("layout/common_title_collect_layout_0", com.caldatra.base.R.layout.common_title_collect_layout);
      sKeys.put("layout/dialog_caixi_god_layout_0", com.caldatra.base.R.layout.dialog_caixi_god_layout);
      sKeys.put("layout/dialogue_agreement_0", com.caldatra.base.R.layout.dialogue_agreement);
      sKeys.put("layout/dialogue_ignore_update_0", com.caldatra.base.R.layout.dialogue_ignore_update);
      sKeys.put("layout/draw_type_item_list_0", com.caldatra.base.R.layout.draw_type_item_list);
      sKeys.put("layout/draw_type_list_layout_0", com.caldatra.base.R.layout.draw_type_list_layout);
      sKeys.put("layout/loading_dialog_layout_0", com.caldatra.base.R.layout.loading_dialog_layout);
      sKeys.put("layout/pgyer_update_dialog_layout_0", com.caldatra.base.R.layout.pgyer_update_dialog_layout);
      sKeys.put("layout/popup_window_calendar_selector_0", com.caldatra.base.R.layout.popup_window_calendar_selector);
      sKeys.put("layout/popup_window_calendar_selector_solar_0", com.caldatra.base.R.layout.popup_window_calendar_selector_solar);
      sKeys.put("layout/ruler_dialog_layout_0", com.caldatra.base.R.layout.ruler_dialog_layout);
      // Last of the 34 entries. A requested capacity of 34 rounds up to a 64-slot table, and the
      // 0.75 load factor gives a growth threshold of 48, so these 34 puts cause no resize.
      sKeys.put("layout/update_dialog_layout_0", com.caldatra.base.R.layout.update_dialog_layout);
    }
  }
}
