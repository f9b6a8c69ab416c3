/*
 * Resolves this module's data-binding layouts to the binding classes that wrap their inflated
 * views. A layout resource id is first turned into a local number from 1 to 19 through layoutIds,
 * and that number selects the binding class in getDataBinder. The view's root tag must match the
 * layout's "_0" tag string before a binding is built. InnerLayoutIdLookup goes the other way, from
 * a tag string back to the resource id. Layouts this class does not know give null, and the
 * mappers returned by collectDependencies cover the other modules.
 */
package com.caldatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.databinding.ActivityAboutUsLayoutBindingImpl;
import com.caldatra.databinding.ActivityMainBindingImpl;
import com.caldatra.databinding.ActivitySearchLayoutBindingImpl;
import com.caldatra.databinding.ActivitySplashBindingImpl;
import com.caldatra.databinding.ActivitySplashNormalBindingImpl;
import com.caldatra.databinding.ChangeNoticeDialogLayoutBindingImpl;
import com.caldatra.databinding.FragmentEightFragmentBindingImpl;
import com.caldatra.databinding.FragmentFifthIndexBindingImpl;
import com.caldatra.databinding.FragmentFourthIndexBindingImpl;
import com.caldatra.databinding.FragmentIndexDailyBindingImpl;
import com.caldatra.databinding.FragmentIndexMineBindingImpl;
import com.caldatra.databinding.FragmentMainLayoutBindingImpl;
import com.caldatra.databinding.FragmentMineLayoutBindingImpl;
import com.caldatra.databinding.FragmentNineFragmentBindingImpl;
import com.caldatra.databinding.FragmentSecondLayoutBindingImpl;
import com.caldatra.databinding.FragmentSettingFragmentBindingImpl;
import com.caldatra.databinding.FragmentSevenFragmentBindingImpl;
import com.caldatra.databinding.FragmentSixFragmentBindingImpl;
import com.caldatra.databinding.FragmentThirdLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here reads only static tables, so instances hold no state of their own and any
 * number of them answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". A new layout needs a fresh number, an entry in
   * layoutIds, a matching case and a tag in InnerLayoutIdLookup.
   */
  private final static int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  private final static int LAYOUT_ACTIVITYMAIN = 2;

  private final static int LAYOUT_ACTIVITYSEARCHLAYOUT = 3;

  private final static int LAYOUT_ACTIVITYSPLASH = 4;

  private final static int LAYOUT_ACTIVITYSPLASHNORMAL = 5;

  private final static int LAYOUT_CHANGENOTICEDIALOGLAYOUT = 6;

  private final static int LAYOUT_FRAGMENTEIGHTFRAGMENT = 7;

  private final static int LAYOUT_FRAGMENTFIFTHINDEX = 8;

  private final static int LAYOUT_FRAGMENTFOURTHINDEX = 9;

  private final static int LAYOUT_FRAGMENTINDEXDAILY = 10;

  private final static int LAYOUT_FRAGMENTINDEXMINE = 11;

  private final static int LAYOUT_FRAGMENTMAINLAYOUT = 12;

  private final static int LAYOUT_FRAGMENTMINELAYOUT = 13;

  private final static int LAYOUT_FRAGMENTNINEFRAGMENT = 14;

  private final static int LAYOUT_FRAGMENTSECONDLAYOUT = 15;

  private final static int LAYOUT_FRAGMENTSETTINGFRAGMENT = 16;

  private final static int LAYOUT_FRAGMENTSEVENFRAGMENT = 17;

  private final static int LAYOUT_FRAGMENTSIXFRAGMENT = 18;

  private final static int LAYOUT_FRAGMENTTHIRDLAYOUT = 19;

  /**
   * Maps resource ids from com.caldatra.sensor.R.layout to the local numbers above. It is public
   * and mutable, so any put made elsewhere changes what getDataBinder accepts. The capacity of 19
   * matches the count of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each resource id appears once here. A repeated key would overwrite the earlier entry and
    // leave one switch case unreachable.
    layoutIds.put(com.caldatra.sensor.R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.caldatra.sensor.R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(com.caldatra.sensor.R.layout.activity_splash_normal, LAYOUT_ACTIVITYSPLASHNORMAL);
    layoutIds.put(com.caldatra.sensor.R.layout.change_notice_dialog_layout, LAYOUT_CHANGENOTICEDIALOGLAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_eight_fragment, LAYOUT_FRAGMENTEIGHTFRAGMENT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_fifth_index, LAYOUT_FRAGMENTFIFTHINDEX);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_fourth_index, LAYOUT_FRAGMENTFOURTHINDEX);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_index_daily, LAYOUT_FRAGMENTINDEXDAILY);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_index_mine, LAYOUT_FRAGMENTINDEXMINE);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_main_layout, LAYOUT_FRAGMENTMAINLAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_nine_fragment, LAYOUT_FRAGMENTNINEFRAGMENT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_second_layout, LAYOUT_FRAGMENTSECONDLAYOUT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_setting_fragment, LAYOUT_FRAGMENTSETTINGFRAGMENT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_seven_fragment, LAYOUT_FRAGMENTSEVENFRAGMENT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_six_fragment, LAYOUT_FRAGMENTSIXFRAGMENT);
    layoutIds.put(com.caldatra.sensor.R.layout.fragment_third_layout, LAYOUT_FRAGMENTTHIRDLAYOUT);
  }

  /**
   * The returned mappers cover layouts outside this module, together with the base adapters. A
   * fresh list and fresh mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldatra.base.DataBinderMapperImpl());
    result.add(new com.caldatra.spirit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The local number picks one of the 19 cases, and the
   * view's tag must equal that layout's "_0" string. For example, the resource id of activity_main
   * maps to 2, which reaches the LAYOUT_ACTIVITYMAIN case and constructs ActivityMainBindingImpl
   * when the tag is "layout/activity_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id this class does not list, the lookup yields 0 and the method falls through
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so views of other modules never
      // hit the null-tag error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root of a known layout is a hard failure, not a null result, so the caller
        // cannot silently skip to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers every value put into layoutIds. A positive number missing from it would
      // fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing ClassCastException.
          if("layout/activity_about_us_layout_0".equals(tag)) {
            return new ActivityAboutUsLayoutBindingImpl(bindingComponent, view);
          }
          // A known layout whose tag names another variant or layout is rejected. The message
          // carries the received tag to show which view was mismatched.
          throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLAYOUT: {
          if("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHNORMAL: {
          if("layout/activity_splash_normal_0".equals(tag)) {
            return new ActivitySplashNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGENOTICEDIALOGLAYOUT: {
          if("layout/change_notice_dialog_layout_0".equals(tag)) {
            return new ChangeNoticeDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_notice_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEIGHTFRAGMENT: {
          if("layout/fragment_eight_fragment_0".equals(tag)) {
            return new FragmentEightFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eight_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIFTHINDEX: {
          if("layout/fragment_fifth_index_0".equals(tag)) {
            return new FragmentFifthIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifth_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURTHINDEX: {
          if("layout/fragment_fourth_index_0".equals(tag)) {
            return new FragmentFourthIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fourth_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXDAILY: {
          if("layout/fragment_index_daily_0".equals(tag)) {
            return new FragmentIndexDailyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXMINE: {
          if("layout/fragment_index_mine_0".equals(tag)) {
            return new FragmentIndexMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLAYOUT: {
          if("layout/fragment_main_layout_0".equals(tag)) {
            return new FragmentMainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNINEFRAGMENT: {
          if("layout/fragment_nine_fragment_0".equals(tag)) {
            return new FragmentNineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDLAYOUT: {
          if("layout/fragment_second_layout_0".equals(tag)) {
            return new FragmentSecondLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFRAGMENT: {
          if("layout/fragment_setting_fragment_0".equals(tag)) {
            return new FragmentSettingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENFRAGMENT: {
          if("layout/fragment_seven_fragment_0".equals(tag)) {
            return new FragmentSevenFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIXFRAGMENT: {
          if("layout/fragment_six_fragment_0".equals(tag)) {
            return new FragmentSixFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_six_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDLAYOUT: {
          if("layout/fragment_third_layout_0".equals(tag)) {
            return new FragmentThirdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returning null signals an unrecognised layout id.
    return null;
  }

  /**
   * Multi-root variant used when a layout yields several root views. Only views[0] supplies the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number lookup as the single-view method, with 0 meaning unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag still throws, even though no binding could be
      // built below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout with a tagged first view falls through to
      // null. Supporting a multi-root layout means adding its case here.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for every layout that the empty switch skips.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. It returns 0 both for a null
   * tag and for a tag not in the table, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. For example, "layout/activity_splash_0"
    // gives the splash resource id, while "layout/activity_splash_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. SparseArray.get returns null for an absent key, so
   * any id other than 0 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of binding-variable names. Its public static map is shared by every mapper
   * instance.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and stands for "_all". No other variable names are listed for this
      // module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Every key follows the pattern "layout/<layout
   * name>_0", the same strings getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must match the string tested in the corresponding getDataBinder case. If the two
      // disagree, getLayoutId finds a layout whose binding getDataBinder then refuses with
      // IllegalArgumentException.
      sKeys.put("layout/activity_about_us_layout_0", com.caldatra.sensor.R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_main_0", com.caldatra.sensor.R.layout.activity_main);
      sKeys.put("layout/activity_search_layout_0", com.caldatra.sensor.R.layout.activity_search_layout);
      sKeys.put("layout/activity_splash_0", com.caldatra.sensor.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_normal_0", com.caldatra.sensor.R.layout.activity_splash_normal);
      sKeys.put("layout/change_notice_dialog_layout_0", com.caldatra.sensor.R.layout.change_notice_dialog_layout);
      sKeys.put("layout/fragment_eight_fragment_0", com.caldatra.sensor.R.layout.fragment_eight_fragment);
      sKeys.put("layout/fragment_fifth_index_0", com.caldatra.sensor.R.layout.fragment_fifth_index);
      sKeys.put("layout/fragment_fourth_index_0", com.caldatra.sensor.R.layout.fragment_fourth_index);
      sKeys.put("layout/fragment_index_daily_0", com.caldatra.sensor.R.layout.fragment_index_daily);
      sKeys.put("layout/fragment_index_mine_0", com.caldatra.sensor.R.layout.fragment_index_mine);
      sKeys.put("layout/fragment_main_layout_0", com.caldatra.sensor.R.layout.fragment_main_layout);
      sKeys.put("layout/fragment_mine_layout_0", com.caldatra.sensor.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_nine_fragment_0", com.caldatra.sensor.R.layout.fragment_nine_fragment);
      sKeys.put("layout/fragment_second_layout_0", com.caldatra.sensor.R.layout.fragment_second_layout);
      sKeys.put("layout/fragment_setting_fragment_0", com.caldatra.sensor.R.layout.fragment_setting_fragment);
      sKeys.put("layout/fragment_seven_fragment_0", com.caldatra.sensor.R.layout.fragment_seven_fragment);
      sKeys.put("layout/fragment_six_fragment_0", com.caldatra.sensor.R.layout.fragment_six_fragment);
      sKeys.put("layout/fragment_third_layout_0", com.caldatra.sensor.R.layout.fragment_third_layout);
    }
  }
}
