/*
 * Maps each of this module's layouts to the binding class that wraps a view inflated from it,
 * through the DataBinderMapper contract of the data binding library. A static SparseIntArray turns
 * every R.layout value this module handles into a dense local number from 1 to 175. getDataBinder
 * switches on that number, checks that the root view's tag names the same layout, and constructs
 * the matching BindingImpl from the given component and view. getLayoutId runs the other way, from
 * a tag string to an R.layout value, through InnerLayoutIdLookup, and convertBrIdToString reads
 * the one-entry InnerBrLookup. collectDependencies supplies two further mappers, and the methods
 * here only read the static tables after their initialisers fill them.
 */
package com.caldatra.spirit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.databinding.ActivityAgreeMentBindingImpl;
import com.caldatra.spirit.databinding.ActivityAppListStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityAppStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivityAvatarMakeBindingImpl;
import com.caldatra.spirit.databinding.ActivityBase64BindingImpl;
import com.caldatra.spirit.databinding.ActivityBatteryBindingImpl;
import com.caldatra.spirit.databinding.ActivityBmiCalculateBindingImpl;
import com.caldatra.spirit.databinding.ActivityBmiResultBindingImpl;
import com.caldatra.spirit.databinding.ActivityCaculateRatesBindingImpl;
import com.caldatra.spirit.databinding.ActivityCalcBindingImpl;
import com.caldatra.spirit.databinding.ActivityCalendarLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityChangeVoiceLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityChangeVolumeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityClockBindingImpl;
import com.caldatra.spirit.databinding.ActivityColorPictureBindingImpl;
import com.caldatra.spirit.databinding.ActivityCommonTextBindingImpl;
import com.caldatra.spirit.databinding.ActivityCompassBindingImpl;
import com.caldatra.spirit.databinding.ActivityCompassSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityConstellationLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityCountDownBindingImpl;
import com.caldatra.spirit.databinding.ActivityDateCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityDayNewsBindingImpl;
import com.caldatra.spirit.databinding.ActivityDayNewsPicBindingImpl;
import com.caldatra.spirit.databinding.ActivityDecimalConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityDifferentLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityDoodleBindingImpl;
import com.caldatra.spirit.databinding.ActivityDrawBindingImpl;
import com.caldatra.spirit.databinding.ActivityDrawLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityEditNoteLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityEffectBindingImpl;
import com.caldatra.spirit.databinding.ActivityEverydayEnglishBindingImpl;
import com.caldatra.spirit.databinding.ActivityExchangePicBindingImpl;
import com.caldatra.spirit.databinding.ActivityExtractAudioBindingImpl;
import com.caldatra.spirit.databinding.ActivityFastImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityFeedBackBindingImpl;
import com.caldatra.spirit.databinding.ActivityFeedBackWebViewBindingImpl;
import com.caldatra.spirit.databinding.ActivityFlashLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGameStoreLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityGifBindingImpl;
import com.caldatra.spirit.databinding.ActivityGithubAddressMainBindingImpl;
import com.caldatra.spirit.databinding.ActivityGoodMirrorBindingImpl;
import com.caldatra.spirit.databinding.ActivityGoodWordsBindingImpl;
import com.caldatra.spirit.databinding.ActivityGpuCameraBindingImpl;
import com.caldatra.spirit.databinding.ActivityGpuImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityGravityBindingImpl;
import com.caldatra.spirit.databinding.ActivityHanWeatherBindingImpl;
import com.caldatra.spirit.databinding.ActivityHelpBookBindingImpl;
import com.caldatra.spirit.databinding.ActivityHtmlGetCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityHtmlGetMainBindingImpl;
import com.caldatra.spirit.databinding.ActivityIdCardCheckBindingImpl;
import com.caldatra.spirit.databinding.ActivityIdiomBindingImpl;
import com.caldatra.spirit.databinding.ActivityImageListBingBindingImpl;
import com.caldatra.spirit.databinding.ActivityImageWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebAddLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIndexWebToolsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityIntroduceInfoBindingImpl;
import com.caldatra.spirit.databinding.ActivityIpSiteBindingImpl;
import com.caldatra.spirit.databinding.ActivityJokeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityLampLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityLed1BindingImpl;
import com.caldatra.spirit.databinding.ActivityLed2BindingImpl;
import com.caldatra.spirit.databinding.ActivityLedScreenBindingImpl;
import com.caldatra.spirit.databinding.ActivityLevelBindingImpl;
import com.caldatra.spirit.databinding.ActivityLevelSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityLightBindingImpl;
import com.caldatra.spirit.databinding.ActivityLiveChinaBindingImpl;
import com.caldatra.spirit.databinding.ActivityLolImageBindingImpl;
import com.caldatra.spirit.databinding.ActivityLoveWordsBindingImpl;
import com.caldatra.spirit.databinding.ActivityLowManBindingImpl;
import com.caldatra.spirit.databinding.ActivityLuckyWheelBindingImpl;
import com.caldatra.spirit.databinding.ActivityMagicCameraFilterBindingImpl;
import com.caldatra.spirit.databinding.ActivityMagneticBindingImpl;
import com.caldatra.spirit.databinding.ActivityMetalDetectionBindingImpl;
import com.caldatra.spirit.databinding.ActivityMiniEnglishBindingImpl;
import com.caldatra.spirit.databinding.ActivityMirrorBindingImpl;
import com.caldatra.spirit.databinding.ActivityMorseCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityMyToolsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityMyWebsLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityNewListBindingImpl;
import com.caldatra.spirit.databinding.ActivityNoteListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityOfficalNoticeBindingImpl;
import com.caldatra.spirit.databinding.ActivityOpenQqBindingImpl;
import com.caldatra.spirit.databinding.ActivityPermissionListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityPhoneAttributionBindingImpl;
import com.caldatra.spirit.databinding.ActivityPhoneInfoBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureBlurBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureColorBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureCompressBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureGreyBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureHideBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureLowpolyBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureNineBindingImpl;
import com.caldatra.spirit.databinding.ActivityPicturePixelBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureSketchBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureTextBindingImpl;
import com.caldatra.spirit.databinding.ActivityPictureWaterBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlayMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlaySettingBindingImpl;
import com.caldatra.spirit.databinding.ActivityPlumbBindingImpl;
import com.caldatra.spirit.databinding.ActivityProtractorBindingImpl;
import com.caldatra.spirit.databinding.ActivityQrCodeWithLogoBindingImpl;
import com.caldatra.spirit.databinding.ActivityQrcodeLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityQuanmingMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityRandomArticleBindingImpl;
import com.caldatra.spirit.databinding.ActivityRandomBindingImpl;
import com.caldatra.spirit.databinding.ActivityRc4BindingImpl;
import com.caldatra.spirit.databinding.ActivityRelativeBindingImpl;
import com.caldatra.spirit.databinding.ActivityRelativesCallCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityRotateBindingImpl;
import com.caldatra.spirit.databinding.ActivityRubbishBindingImpl;
import com.caldatra.spirit.databinding.ActivityRulerLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityRulerSecondBindingImpl;
import com.caldatra.spirit.databinding.ActivityScanNbMainLayout2BindingImpl;
import com.caldatra.spirit.databinding.ActivityScanNbMainLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityScreenBindingImpl;
import com.caldatra.spirit.databinding.ActivitySecondProtractorBindingImpl;
import com.caldatra.spirit.databinding.ActivitySgameBindingImpl;
import com.caldatra.spirit.databinding.ActivitySmallDigitBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoftManagerLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoundBindingImpl;
import com.caldatra.spirit.databinding.ActivitySoundCleanBindingImpl;
import com.caldatra.spirit.databinding.ActivitySpecialTextBindingImpl;
import com.caldatra.spirit.databinding.ActivitySplitWordBindingImpl;
import com.caldatra.spirit.databinding.ActivityStandardCalculatorBindingImpl;
import com.caldatra.spirit.databinding.ActivityThemeListLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityUpdateLogBindingImpl;
import com.caldatra.spirit.databinding.ActivityUpdateNoticeBindingImpl;
import com.caldatra.spirit.databinding.ActivityUsualPhoneBindingImpl;
import com.caldatra.spirit.databinding.ActivityUtf8BindingImpl;
import com.caldatra.spirit.databinding.ActivityValueConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityValueConversionTemperatureBindingImpl;
import com.caldatra.spirit.databinding.ActivityVerticalWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityVideoWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallpaperBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallpaperDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallvideoBindingImpl;
import com.caldatra.spirit.databinding.ActivityWallvideoDetailBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiAnalyMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiHotMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityWangyiListMusicBindingImpl;
import com.caldatra.spirit.databinding.ActivityWeatherCityLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityWeatherLayoutBindingImpl;
import com.caldatra.spirit.databinding.ActivityWebCodeBindingImpl;
import com.caldatra.spirit.databinding.ActivityWifiDetectBindingImpl;
import com.caldatra.spirit.databinding.ActivityWifiScanBindingImpl;
import com.caldatra.spirit.databinding.ActivityWordFigureConversionBindingImpl;
import com.caldatra.spirit.databinding.ActivityZoomBindingImpl;
import com.caldatra.spirit.databinding.CalendarSettingLayoutBindingImpl;
import com.caldatra.spirit.databinding.DialogBottomSheetBindingImpl;
import com.caldatra.spirit.databinding.DialogEditLayotBindingImpl;
import com.caldatra.spirit.databinding.FragmentAvatarTxdqBindingImpl;
import com.caldatra.spirit.databinding.FragmentCalendarFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentDialogRecordingBindingImpl;
import com.caldatra.spirit.databinding.FragmentGameFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentHomeLayoutBindingImpl;
import com.caldatra.spirit.databinding.FragmentIndexListItemLayoutBindingImpl;
import com.caldatra.spirit.databinding.FragmentIndexThemeListItemLayoutBindingImpl;
import com.caldatra.spirit.databinding.FragmentPhoneFragmentBindingImpl;
import com.caldatra.spirit.databinding.FragmentWebStoreFragmentBindingImpl;
import com.caldatra.spirit.databinding.HeaderWeatherViewLayoutBindingImpl;
import com.caldatra.spirit.databinding.MorseCodeMainActivityBindingImpl;
import com.caldatra.spirit.databinding.RadixExchangeMainBindingImpl;
import com.caldatra.spirit.databinding.SoftDetailDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.SoftMenuDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.TorchFlashlightDialogLayoutBindingImpl;
import com.caldatra.spirit.databinding.TranscodingActivityMainBindingImpl;
import com.caldatra.spirit.databinding.TranscodingFragmentBase64BindingImpl;
import com.caldatra.spirit.databinding.TranscodingFragmentMd5BindingImpl;
import com.caldatra.spirit.databinding.WifiDetailDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout has to appear in three places that agree with each other: a LAYOUT_
 * constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder whose tag literal
 * and binding class match that layout, and a tag entry in InnerLayoutIdLookup. If a layout is
 * added to only some of them, getDataBinder returns null or throws for it, or getLayoutId returns
 * 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder reads 0 as "not a layout of this module", so no real entry may use that
   * value.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  /**
   * The numbers run from 1 to 175 without gaps and follow the ASCII order of the layout names.
   * activity_app_list_store_layout (2) comes before activity_app_store_layout (3) because 'l'
   * sorts before 's'. The code itself relies only on each number being unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYAPPLISTSTORELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPSTORELAYOUT = 3;

  /**
   * When one name is a prefix of another, the shorter name sorts first. That is why
   * activity_avatar is 4, ahead of activity_avatar_detail (5) and activity_avatar_make (6). The
   * three are separate layouts with separate binding classes, and at runtime only their full tags
   * tell them apart.
   */
  private static final int LAYOUT_ACTIVITYAVATAR = 4;

  private static final int LAYOUT_ACTIVITYAVATARDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAVATARMAKE = 6;

  /**
   * activity_base64 (7) is a different layout from transcoding_fragment_base64 (173), even though
   * both names contain base64. Each has its own constant, its own case and its own tag literal.
   */
  private static final int LAYOUT_ACTIVITYBASE64 = 7;

  private static final int LAYOUT_ACTIVITYBATTERY = 8;

  private static final int LAYOUT_ACTIVITYBMICALCULATE = 9;

  private static final int LAYOUT_ACTIVITYBMIRESULT = 10;

  /**
   * activity_caculate_rates keeps this spelling in its constant, its case and its tag literal. The
   * tag is compared as an exact string, so renaming the layout means changing all three together,
   * along with the InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ACTIVITYCACULATERATES = 11;

  /**
   * activity_caculate_rates (11), activity_calc (12) and activity_calendar_layout (13) follow
   * ASCII order: "cac" sorts before "cal", and "calc" sorts before "cale".
   */
  private static final int LAYOUT_ACTIVITYCALC = 12;

  private static final int LAYOUT_ACTIVITYCALENDARLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCHANGEVOICELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT = 15;

  private static final int LAYOUT_ACTIVITYCLOCK = 16;

  private static final int LAYOUT_ACTIVITYCOLORPICTURE = 17;

  private static final int LAYOUT_ACTIVITYCOMMONTEXT = 18;

  private static final int LAYOUT_ACTIVITYCOMPASS = 19;

  /**
   * activity_compass (19) and activity_compass_second (20) get adjacent numbers only because the
   * longer name has the shorter one as its prefix. They share nothing else in this class.
   */
  private static final int LAYOUT_ACTIVITYCOMPASSSECOND = 20;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYCONVERSION = 22;

  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 23;

  private static final int LAYOUT_ACTIVITYDATECALCULATOR = 24;

  private static final int LAYOUT_ACTIVITYDAYNEWS = 25;

  /**
   * activity_day_news_pic (26) directly follows activity_day_news (25) for the same prefix reason.
   * Their tags differ in full, so neither case can accept the other's root view.
   */
  private static final int LAYOUT_ACTIVITYDAYNEWSPIC = 26;

  private static final int LAYOUT_ACTIVITYDECIMALCONVERSION = 27;

  private static final int LAYOUT_ACTIVITYDIFFERENTLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYDOODLE = 29;

  /**
   * activity_draw (30) and activity_draw_layout (31) differ only by a suffix. If the lookup table
   * sent a view inflated from activity_draw_layout to case 30, its tag
   * "layout/activity_draw_layout_0" would fail the equals check and throw, rather than binding the
   * wrong class.
   */
  private static final int LAYOUT_ACTIVITYDRAW = 30;

  private static final int LAYOUT_ACTIVITYDRAWLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYEDITNOTELAYOUT = 32;

  private static final int LAYOUT_ACTIVITYEFFECT = 33;

  private static final int LAYOUT_ACTIVITYEVERYDAYENGLISH = 34;

  private static final int LAYOUT_ACTIVITYEXCHANGEPIC = 35;

  private static final int LAYOUT_ACTIVITYEXTRACTAUDIO = 36;

  private static final int LAYOUT_ACTIVITYFASTIMAGE = 37;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 38;

  /**
   * activity_feed_back_web_view (39) sorts after activity_feed_back (38) because the longer name
   * extends the shorter one. Each still needs its own tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKWEBVIEW = 39;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 40;

  private static final int LAYOUT_ACTIVITYGAMELAYOUT = 41;

  private static final int LAYOUT_ACTIVITYGAMELISTLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYGAMESTORELAYOUT = 43;

  private static final int LAYOUT_ACTIVITYGIF = 44;

  private static final int LAYOUT_ACTIVITYGITHUBADDRESSMAIN = 45;

  private static final int LAYOUT_ACTIVITYGOODMIRROR = 46;

  private static final int LAYOUT_ACTIVITYGOODWORDS = 47;

  private static final int LAYOUT_ACTIVITYGPUCAMERA = 48;

  private static final int LAYOUT_ACTIVITYGPUIMAGE = 49;

  private static final int LAYOUT_ACTIVITYGRAVITY = 50;

  private static final int LAYOUT_ACTIVITYHANWEATHER = 51;

  private static final int LAYOUT_ACTIVITYHELPBOOK = 52;

  private static final int LAYOUT_ACTIVITYHTMLGETCODE = 53;

  private static final int LAYOUT_ACTIVITYHTMLGETMAIN = 54;

  /**
   * '_' (0x5F) sorts before 'i' (0x69), which is why activity_id_card_check is 55 and
   * activity_idiom is 56.
   */
  private static final int LAYOUT_ACTIVITYIDCARDCHECK = 55;

  private static final int LAYOUT_ACTIVITYIDIOM = 56;

  private static final int LAYOUT_ACTIVITYIMAGELISTBING = 57;

  private static final int LAYOUT_ACTIVITYIMAGEWALLPAPER = 58;

  private static final int LAYOUT_ACTIVITYINDEXWEBADDLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT = 61;

  private static final int LAYOUT_ACTIVITYINTRODUCEINFO = 62;

  private static final int LAYOUT_ACTIVITYIPSITE = 63;

  private static final int LAYOUT_ACTIVITYJOKELAYOUT = 64;

  private static final int LAYOUT_ACTIVITYLAMPLIGHT = 65;

  /**
   * Digits sort before '_', so activity_led1 (66) and activity_led2 (67) both precede
   * activity_led_screen (68).
   */
  private static final int LAYOUT_ACTIVITYLED1 = 66;

  private static final int LAYOUT_ACTIVITYLED2 = 67;

  private static final int LAYOUT_ACTIVITYLEDSCREEN = 68;

  /**
   * activity_level (69) and activity_level_second (70) are two distinct layouts with two binding
   * classes. The same pairing with a "_second" variant occurs for compass (19/20) and ruler
   * (117/118).
   */
  private static final int LAYOUT_ACTIVITYLEVEL = 69;

  private static final int LAYOUT_ACTIVITYLEVELSECOND = 70;

  private static final int LAYOUT_ACTIVITYLIGHT = 71;

  private static final int LAYOUT_ACTIVITYLIVECHINA = 72;

  private static final int LAYOUT_ACTIVITYLOLIMAGE = 73;

  private static final int LAYOUT_ACTIVITYLOVEWORDS = 74;

  private static final int LAYOUT_ACTIVITYLOWMAN = 75;

  private static final int LAYOUT_ACTIVITYLUCKYWHEEL = 76;

  private static final int LAYOUT_ACTIVITYMAGICCAMERAFILTER = 77;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 78;

  private static final int LAYOUT_ACTIVITYMETALDETECTION = 79;

  private static final int LAYOUT_ACTIVITYMINIENGLISH = 80;

  private static final int LAYOUT_ACTIVITYMIRROR = 81;

  /**
   * activity_morse_code (82) is not the same layout as morse_code_main_activity (167). The latter
   * starts with "morse", so it sorts among the names without the activity_ prefix.
   */
  private static final int LAYOUT_ACTIVITYMORSECODE = 82;

  private static final int LAYOUT_ACTIVITYMYTOOLSLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYMYWEBSLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYNEWLIST = 85;

  private static final int LAYOUT_ACTIVITYNOTELISTLAYOUT = 86;

  private static final int LAYOUT_ACTIVITYOFFICALNOTICE = 87;

  private static final int LAYOUT_ACTIVITYOPENQQ = 88;

  private static final int LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT = 89;

  private static final int LAYOUT_ACTIVITYPHONEATTRIBUTION = 90;

  private static final int LAYOUT_ACTIVITYPHONEINFO = 91;

  private static final int LAYOUT_ACTIVITYPICTUREBLUR = 92;

  private static final int LAYOUT_ACTIVITYPICTURECOLOR = 93;

  private static final int LAYOUT_ACTIVITYPICTURECOMPRESS = 94;

  private static final int LAYOUT_ACTIVITYPICTUREGREY = 95;

  private static final int LAYOUT_ACTIVITYPICTUREHIDE = 96;

  private static final int LAYOUT_ACTIVITYPICTURELOWPOLY = 97;

  private static final int LAYOUT_ACTIVITYPICTURENINE = 98;

  private static final int LAYOUT_ACTIVITYPICTUREPIXEL = 99;

  private static final int LAYOUT_ACTIVITYPICTURESKETCH = 100;

  private static final int LAYOUT_ACTIVITYPICTURETEXT = 101;

  private static final int LAYOUT_ACTIVITYPICTUREWATER = 102;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 103;

  private static final int LAYOUT_ACTIVITYPLAYSETTING = 104;

  private static final int LAYOUT_ACTIVITYPLUMB = 105;

  private static final int LAYOUT_ACTIVITYPROTRACTOR = 106;

  /**
   * activity_qr_code_with_logo (107) sorts before activity_qrcode_layout (108) because '_' (0x5F)
   * is lower than 'c' (0x63). Although the names look close, they map to different binding
   * classes.
   */
  private static final int LAYOUT_ACTIVITYQRCODEWITHLOGO = 107;

  private static final int LAYOUT_ACTIVITYQRCODELAYOUT = 108;

  private static final int LAYOUT_ACTIVITYQUANMINGMUSIC = 109;

  /**
   * activity_random (110) precedes activity_random_article (111) because it is a prefix of it. The
   * tag check accepts only "layout/activity_random_0" for 110.
   */
  private static final int LAYOUT_ACTIVITYRANDOM = 110;

  private static final int LAYOUT_ACTIVITYRANDOMARTICLE = 111;

  private static final int LAYOUT_ACTIVITYRC4 = 112;

  private static final int LAYOUT_ACTIVITYRELATIVE = 113;

  /**
   * activity_relative (113) is a prefix of activity_relatives_call_calculator (114), so it sorts
   * first. The two are otherwise unrelated entries.
   */
  private static final int LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR = 114;

  private static final int LAYOUT_ACTIVITYROTATE = 115;

  private static final int LAYOUT_ACTIVITYRUBBISH = 116;

  private static final int LAYOUT_ACTIVITYRULERLAYOUT = 117;

  private static final int LAYOUT_ACTIVITYRULERSECOND = 118;

  /**
   * activity_scan_nb_main_layout (119) and activity_scan_nb_main_layout2 (120) differ by one
   * trailing digit. In the tag that digit sits before the _0 suffix.
   */
  private static final int LAYOUT_ACTIVITYSCANNBMAINLAYOUT = 119;

  private static final int LAYOUT_ACTIVITYSCANNBMAINLAYOUT2 = 120;

  private static final int LAYOUT_ACTIVITYSCREEN = 121;

  /**
   * activity_second_protractor (122) sorts under "s", far from activity_protractor (106), because
   * ordering is by the full name.
   */
  private static final int LAYOUT_ACTIVITYSECONDPROTRACTOR = 122;

  private static final int LAYOUT_ACTIVITYSGAME = 123;

  private static final int LAYOUT_ACTIVITYSMALLDIGIT = 124;

  private static final int LAYOUT_ACTIVITYSOFTMANAGERLAYOUT = 125;

  private static final int LAYOUT_ACTIVITYSOUND = 126;

  private static final int LAYOUT_ACTIVITYSOUNDCLEAN = 127;

  private static final int LAYOUT_ACTIVITYSPECIALTEXT = 128;

  private static final int LAYOUT_ACTIVITYSPLITWORD = 129;

  private static final int LAYOUT_ACTIVITYSTANDARDCALCULATOR = 130;

  private static final int LAYOUT_ACTIVITYTHEMELISTLAYOUT = 131;

  private static final int LAYOUT_ACTIVITYUPDATELOG = 132;

  private static final int LAYOUT_ACTIVITYUPDATENOTICE = 133;

  private static final int LAYOUT_ACTIVITYUSUALPHONE = 134;

  private static final int LAYOUT_ACTIVITYUTF8 = 135;

  private static final int LAYOUT_ACTIVITYVALUECONVERSION = 136;

  /**
   * activity_value_conversion_temperature (137) follows activity_value_conversion (136) as a
   * longer name with the same start.
   */
  private static final int LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE = 137;

  private static final int LAYOUT_ACTIVITYVERTICALWALLPAPER = 138;

  private static final int LAYOUT_ACTIVITYVIDEOWALLPAPER = 139;

  /**
   * The wallpaper and wallvideo layouts take 140 to 143: "wallp" sorts before "wallv", and each
   * base name comes before its _detail variant.
   */
  private static final int LAYOUT_ACTIVITYWALLPAPER = 140;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 141;

  private static final int LAYOUT_ACTIVITYWALLVIDEO = 142;

  private static final int LAYOUT_ACTIVITYWALLVIDEODETAIL = 143;

  private static final int LAYOUT_ACTIVITYWANGYIANALYMUSIC = 144;

  private static final int LAYOUT_ACTIVITYWANGYIHOTMUSIC = 145;

  private static final int LAYOUT_ACTIVITYWANGYILISTMUSIC = 146;

  private static final int LAYOUT_ACTIVITYWEATHERCITYLAYOUT = 147;

  private static final int LAYOUT_ACTIVITYWEATHERLAYOUT = 148;

  private static final int LAYOUT_ACTIVITYWEBCODE = 149;

  private static final int LAYOUT_ACTIVITYWIFIDETECT = 150;

  private static final int LAYOUT_ACTIVITYWIFISCAN = 151;

  private static final int LAYOUT_ACTIVITYWORDFIGURECONVERSION = 152;

  /**
   * activity_zoom (153) is the last name with the activity_ prefix. Every activity_ name sorts
   * before "calendar", so the other prefixes follow it.
   */
  private static final int LAYOUT_ACTIVITYZOOM = 153;

  /**
   * After activity_zoom the numbering continues in the same ASCII order with names that have other
   * prefixes. calendar_setting_layout is 154, then come dialog_, fragment_, header_ and the rest,
   * up to wifi_detail_dialog_layout at 175.
   */
  private static final int LAYOUT_CALENDARSETTINGLAYOUT = 154;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 155;

  /**
   * dialog_edit_layot keeps this spelling. Its tag literal ends in "layot_0" and must match the
   * layout name exactly.
   */
  private static final int LAYOUT_DIALOGEDITLAYOT = 156;

  /**
   * fragment_avatar_txdq is used with its name as it stands in the constant, the case and the tag
   * literal.
   */
  private static final int LAYOUT_FRAGMENTAVATARTXDQ = 157;

  private static final int LAYOUT_FRAGMENTCALENDARFRAGMENT = 158;

  private static final int LAYOUT_FRAGMENTDIALOGRECORDING = 159;

  private static final int LAYOUT_FRAGMENTGAMEFRAGMENT = 160;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 161;

  private static final int LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT = 162;

  private static final int LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT = 163;

  private static final int LAYOUT_FRAGMENTPHONEFRAGMENT = 164;

  private static final int LAYOUT_FRAGMENTWEBSTOREFRAGMENT = 165;

  private static final int LAYOUT_HEADERWEATHERVIEWLAYOUT = 166;

  /**
   * morse_code_main_activity (167) has its own BindingImpl class, separate from the
   * activity_morse_code entry (82).
   */
  private static final int LAYOUT_MORSECODEMAINACTIVITY = 167;

  private static final int LAYOUT_RADIXEXCHANGEMAIN = 168;

  private static final int LAYOUT_SOFTDETAILDIALOGLAYOUT = 169;

  private static final int LAYOUT_SOFTMENUDIALOGLAYOUT = 170;

  private static final int LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT = 171;

  private static final int LAYOUT_TRANSCODINGACTIVITYMAIN = 172;

  private static final int LAYOUT_TRANSCODINGFRAGMENTBASE64 = 173;

  private static final int LAYOUT_TRANSCODINGFRAGMENTMD5 = 174;

  /**
   * 175 is the highest local number and equals the number of layouts handled. The same figure is
   * the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WIFIDETAILDIALOGLAYOUT = 175;

  /**
   * Keyed by R.layout value and valued by local number. get returns 0 for any key that was never
   * put, and that is how layouts from other modules are recognised. The 175 is only an initial
   * capacity, sized to hold the puts below. The field is public and static, so it is visible
   * outside this class, but the methods here only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

  static {
    // This block runs once, when the class is initialised, so the table is complete before either
    // getDataBinder overload reads it. Each put pairs an R.layout value with its local number. If
    // the same key were put twice, only the later number would be kept, because SparseIntArray.put
    // replaces an existing value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree_ment, LAYOUT_ACTIVITYAGREEMENT);
    // Worked pairing: the R.layout value of activity_app_list_store_layout maps to 2.
    // getDataBinder then takes case 2 and accepts only the tag
    // "layout/activity_app_list_store_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_list_store_layout, LAYOUT_ACTIVITYAPPLISTSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_store_layout, LAYOUT_ACTIVITYAPPSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_detail, LAYOUT_ACTIVITYAVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_make, LAYOUT_ACTIVITYAVATARMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base64, LAYOUT_ACTIVITYBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_calculate, LAYOUT_ACTIVITYBMICALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_result, LAYOUT_ACTIVITYBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caculate_rates, LAYOUT_ACTIVITYCACULATERATES);
    // For a call with R.layout.activity_calc, this entry yields 12. The switch picks
    // LAYOUT_ACTIVITYCALC and returns an ActivityCalcBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calc, LAYOUT_ACTIVITYCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_layout, LAYOUT_ACTIVITYCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_voice_layout, LAYOUT_ACTIVITYCHANGEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_volume_layout, LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picture, LAYOUT_ACTIVITYCOLORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_text, LAYOUT_ACTIVITYCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_second, LAYOUT_ACTIVITYCOMPASSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_layout, LAYOUT_ACTIVITYCONSTELLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_down, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_calculator, LAYOUT_ACTIVITYDATECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_news, LAYOUT_ACTIVITYDAYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_news_pic, LAYOUT_ACTIVITYDAYNEWSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decimal_conversion, LAYOUT_ACTIVITYDECIMALCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_different_layout, LAYOUT_ACTIVITYDIFFERENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doodle, LAYOUT_ACTIVITYDOODLE);
    // activity_draw and activity_draw_layout are put separately, with 30 and 31. Each key is a
    // distinct R.layout field, so neither entry overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_layout, LAYOUT_ACTIVITYDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note_layout, LAYOUT_ACTIVITYEDITNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect, LAYOUT_ACTIVITYEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_everyday_english, LAYOUT_ACTIVITYEVERYDAYENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_pic, LAYOUT_ACTIVITYEXCHANGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_audio, LAYOUT_ACTIVITYEXTRACTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_image, LAYOUT_ACTIVITYFASTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_web_view, LAYOUT_ACTIVITYFEEDBACKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_light, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_layout, LAYOUT_ACTIVITYGAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list_layout, LAYOUT_ACTIVITYGAMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_store_layout, LAYOUT_ACTIVITYGAMESTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif, LAYOUT_ACTIVITYGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_github_address_main, LAYOUT_ACTIVITYGITHUBADDRESSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_mirror, LAYOUT_ACTIVITYGOODMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_words, LAYOUT_ACTIVITYGOODWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpu_camera, LAYOUT_ACTIVITYGPUCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpu_image, LAYOUT_ACTIVITYGPUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gravity, LAYOUT_ACTIVITYGRAVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_han_weather, LAYOUT_ACTIVITYHANWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_book, LAYOUT_ACTIVITYHELPBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_get_code, LAYOUT_ACTIVITYHTMLGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_get_main, LAYOUT_ACTIVITYHTMLGETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_check, LAYOUT_ACTIVITYIDCARDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list_bing, LAYOUT_ACTIVITYIMAGELISTBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_wallpaper, LAYOUT_ACTIVITYIMAGEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_add_layout, LAYOUT_ACTIVITYINDEXWEBADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_list_layout, LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_web_tools_layout, LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_info, LAYOUT_ACTIVITYINTRODUCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip_site, LAYOUT_ACTIVITYIPSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joke_layout, LAYOUT_ACTIVITYJOKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lamp_light, LAYOUT_ACTIVITYLAMPLIGHT);
    // activity_led1 maps to 66. getDataBinder later switches on 66 and requires the tag
    // "layout/activity_led1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led1, LAYOUT_ACTIVITYLED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led2, LAYOUT_ACTIVITYLED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led_screen, LAYOUT_ACTIVITYLEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_second, LAYOUT_ACTIVITYLEVELSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_china, LAYOUT_ACTIVITYLIVECHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lol_image, LAYOUT_ACTIVITYLOLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_words, LAYOUT_ACTIVITYLOVEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_man, LAYOUT_ACTIVITYLOWMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_wheel, LAYOUT_ACTIVITYLUCKYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_camera_filter, LAYOUT_ACTIVITYMAGICCAMERAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metal_detection, LAYOUT_ACTIVITYMETALDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_english, LAYOUT_ACTIVITYMINIENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_morse_code, LAYOUT_ACTIVITYMORSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tools_layout, LAYOUT_ACTIVITYMYTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webs_layout, LAYOUT_ACTIVITYMYWEBSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_list, LAYOUT_ACTIVITYNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list_layout, LAYOUT_ACTIVITYNOTELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offical_notice, LAYOUT_ACTIVITYOFFICALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_qq, LAYOUT_ACTIVITYOPENQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list_layout, LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_attribution, LAYOUT_ACTIVITYPHONEATTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info, LAYOUT_ACTIVITYPHONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_blur, LAYOUT_ACTIVITYPICTUREBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_color, LAYOUT_ACTIVITYPICTURECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_compress, LAYOUT_ACTIVITYPICTURECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_grey, LAYOUT_ACTIVITYPICTUREGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_hide, LAYOUT_ACTIVITYPICTUREHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_lowpoly, LAYOUT_ACTIVITYPICTURELOWPOLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_nine, LAYOUT_ACTIVITYPICTURENINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_pixel, LAYOUT_ACTIVITYPICTUREPIXEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_sketch, LAYOUT_ACTIVITYPICTURESKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_text, LAYOUT_ACTIVITYPICTURETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_water, LAYOUT_ACTIVITYPICTUREWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_setting, LAYOUT_ACTIVITYPLAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plumb, LAYOUT_ACTIVITYPLUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protractor, LAYOUT_ACTIVITYPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_with_logo, LAYOUT_ACTIVITYQRCODEWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_layout, LAYOUT_ACTIVITYQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quanming_music, LAYOUT_ACTIVITYQUANMINGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_article, LAYOUT_ACTIVITYRANDOMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rc4, LAYOUT_ACTIVITYRC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative, LAYOUT_ACTIVITYRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relatives_call_calculator, LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotate, LAYOUT_ACTIVITYROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubbish, LAYOUT_ACTIVITYRUBBISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler_layout, LAYOUT_ACTIVITYRULERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler_second, LAYOUT_ACTIVITYRULERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_nb_main_layout, LAYOUT_ACTIVITYSCANNBMAINLAYOUT);
    // The layout2 variant maps to 120, one above its sibling. Its case checks the tag
    // "layout/activity_scan_nb_main_layout2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_nb_main_layout2, LAYOUT_ACTIVITYSCANNBMAINLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_protractor, LAYOUT_ACTIVITYSECONDPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sgame, LAYOUT_ACTIVITYSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_digit, LAYOUT_ACTIVITYSMALLDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soft_manager_layout, LAYOUT_ACTIVITYSOFTMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound, LAYOUT_ACTIVITYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_clean, LAYOUT_ACTIVITYSOUNDCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_text, LAYOUT_ACTIVITYSPECIALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_word, LAYOUT_ACTIVITYSPLITWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_calculator, LAYOUT_ACTIVITYSTANDARDCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_list_layout, LAYOUT_ACTIVITYTHEMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_log, LAYOUT_ACTIVITYUPDATELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_notice, LAYOUT_ACTIVITYUPDATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usual_phone, LAYOUT_ACTIVITYUSUALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utf8, LAYOUT_ACTIVITYUTF8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_conversion, LAYOUT_ACTIVITYVALUECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_conversion_temperature, LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_wallpaper, LAYOUT_ACTIVITYVERTICALWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_wallpaper, LAYOUT_ACTIVITYVIDEOWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallvideo, LAYOUT_ACTIVITYWALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallvideo_detail, LAYOUT_ACTIVITYWALLVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_analy_music, LAYOUT_ACTIVITYWANGYIANALYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_hot_music, LAYOUT_ACTIVITYWANGYIHOTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wangyi_list_music, LAYOUT_ACTIVITYWANGYILISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_city_layout, LAYOUT_ACTIVITYWEATHERCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_layout, LAYOUT_ACTIVITYWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_code, LAYOUT_ACTIVITYWEBCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_detect, LAYOUT_ACTIVITYWIFIDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_scan, LAYOUT_ACTIVITYWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_figure_conversion, LAYOUT_ACTIVITYWORDFIGURECONVERSION);
    // This is the last activity_ entry. From here the puts cover the names with other prefixes,
    // numbered 154 to 175.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    // calendar_setting_layout maps to 154. It is one of three calendar layouts, alongside
    // activity_calendar_layout (13) and fragment_calendar_fragment (158).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_setting_layout, LAYOUT_CALENDARSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_layot, LAYOUT_DIALOGEDITLAYOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_txdq, LAYOUT_FRAGMENTAVATARTXDQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_fragment, LAYOUT_FRAGMENTCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_recording, LAYOUT_FRAGMENTDIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_fragment, LAYOUT_FRAGMENTGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_list_item_layout, LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_theme_list_item_layout, LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_fragment, LAYOUT_FRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_store_fragment, LAYOUT_FRAGMENTWEBSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_weather_view_layout, LAYOUT_HEADERWEATHERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.morse_code_main_activity, LAYOUT_MORSECODEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radix_exchange_main, LAYOUT_RADIXEXCHANGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soft_detail_dialog_layout, LAYOUT_SOFTDETAILDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soft_menu_dialog_layout, LAYOUT_SOFTMENUDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torch_flashlight_dialog_layout, LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_activity_main, LAYOUT_TRANSCODINGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_fragment_base64, LAYOUT_TRANSCODINGFRAGMENTBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcoding_fragment_md5, LAYOUT_TRANSCODINGFRAGMENTMD5);
    // After this put the table holds one entry for each LAYOUT_ constant, 175 in all, with local
    // numbers 1 through 175.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_detail_dialog_layout, LAYOUT_WIFIDETAILDIALOGLAYOUT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. layoutId is first turned into a
   * local number, and only layouts of this module (local number above 0) go on to the tag check
   * and the switch. For any other layoutId the method returns null without reading the view.
   * Worked example: for R.layout.activity_calc the lookup yields 12, the tag must equal
   * "layout/activity_calc_0", and the result is new ActivityCalcBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put. An unknown id, including 0 itself,
    // therefore skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really was inflated from the layout
      // that layoutId names. It is read once here and then compared as a string in each case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException instead of returning null,
      // so it is reported differently from an unknown layout. The check has to come first because
      // the cases only test equality with non-null literals.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number the lookup can return, 1 to 175, has a case, and each case either
      // returns or throws, so no case falls into the next. The return null after the switch is
      // therefore reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: the tag is compared with a fixed literal of the
        // form "layout/" + layout name + "_0". Calling equals on the literal keeps the test well
        // defined for any tag object. A non-String tag, or a String with another suffix such as
        // "_1", is not equal and leads to the throw.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agree_ment_0".equals(tag)) {
            // The binding receives the same component and view that this method was given. Nothing
            // is cached here, so every call constructs a new binding object.
            return new ActivityAgreeMentBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that actually arrived. For
          // example, if the table and the view disagree, it reads "The tag for activity_agree_ment
          // is invalid. Received: layout/activity_avatar_0".
          throw new IllegalArgumentException("The tag for activity_agree_ment is invalid. Received: " + tag);
        }
        // Local number 2. The tag of the neighbouring layout,
        // "layout/activity_app_store_layout_0", is not equal to this literal, so a swapped table
        // entry would throw here rather than build the wrong binding class.
        case  LAYOUT_ACTIVITYAPPLISTSTORELAYOUT: {
          if ("layout/activity_app_list_store_layout_0".equals(tag)) {
            return new ActivityAppListStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_list_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSTORELAYOUT: {
          if ("layout/activity_app_store_layout_0".equals(tag)) {
            return new ActivityAppStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_store_layout is invalid. Received: " + tag);
        }
        // Local number 4. Only the exact tag "layout/activity_avatar_0" is accepted; the tags of
        // the _detail and _make variants fall through to the throw below.
        case  LAYOUT_ACTIVITYAVATAR: {
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ActivityAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARDETAIL: {
          if ("layout/activity_avatar_detail_0".equals(tag)) {
            return new ActivityAvatarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARMAKE: {
          if ("layout/activity_avatar_make_0".equals(tag)) {
            return new ActivityAvatarMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_make is invalid. Received: " + tag);
        }
        // Local number 7. The root of transcoding_fragment_base64 carries a different tag and is
        // handled by case 173, so this case never builds a binding for that fragment.
        case  LAYOUT_ACTIVITYBASE64: {
          if ("layout/activity_base64_0".equals(tag)) {
            return new ActivityBase64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base64 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new ActivityBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        // Cases 9 and 10 build different binding classes for the two bmi layouts. Each one accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYBMICALCULATE: {
          if ("layout/activity_bmi_calculate_0".equals(tag)) {
            return new ActivityBmiCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMIRESULT: {
          if ("layout/activity_bmi_result_0".equals(tag)) {
            return new ActivityBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
        }
        // The literal repeats the layout name exactly as spelled, "caculate". A tag written with
        // any other spelling is a different string and throws.
        case  LAYOUT_ACTIVITYCACULATERATES: {
          if ("layout/activity_caculate_rates_0".equals(tag)) {
            return new ActivityCaculateRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caculate_rates is invalid. Received: " + tag);
        }
        // This case continues the worked example: lookup value 12, then tag
        // "layout/activity_calc_0", then an ActivityCalcBindingImpl.
        case  LAYOUT_ACTIVITYCALC: {
          if ("layout/activity_calc_0".equals(tag)) {
            return new ActivityCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calc is invalid. Received: " + tag);
        }
        // This is one of three calendar layouts; the others are cases 154 and 158. The tag
        // literals keep them apart even if a view is passed in with the wrong layoutId.
        case  LAYOUT_ACTIVITYCALENDARLAYOUT: {
          if ("layout/activity_calendar_layout_0".equals(tag)) {
            return new ActivityCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEVOICELAYOUT: {
          if ("layout/activity_change_voice_layout_0".equals(tag)) {
            return new ActivityChangeVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEVOLUMELAYOUT: {
          if ("layout/activity_change_volume_layout_0".equals(tag)) {
            return new ActivityChangeVolumeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_volume_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCK: {
          if ("layout/activity_clock_0".equals(tag)) {
            return new ActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICTURE: {
          if ("layout/activity_color_picture_0".equals(tag)) {
            return new ActivityColorPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTEXT: {
          if ("layout/activity_common_text_0".equals(tag)) {
            return new ActivityCommonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_text is invalid. Received: " + tag);
        }
        // Cases 19 and 20 pair activity_compass with activity_compass_second. Passing a
        // compass_second root together with R.layout.activity_compass would reach this case and
        // throw.
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASSSECOND: {
          if ("layout/activity_compass_second_0".equals(tag)) {
            return new ActivityCompassSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONLAYOUT: {
          if ("layout/activity_constellation_layout_0".equals(tag)) {
            return new ActivityConstellationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSION: {
          if ("layout/activity_conversion_0".equals(tag)) {
            return new ActivityConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWN: {
          if ("layout/activity_count_down_0".equals(tag)) {
            return new ActivityCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATECALCULATOR: {
          if ("layout/activity_date_calculator_0".equals(tag)) {
            return new ActivityDateCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_calculator is invalid. Received: " + tag);
        }
        // equals compares whole strings, so the tag of activity_day_news_pic, which belongs to
        // case 26, can never satisfy this case.
        case  LAYOUT_ACTIVITYDAYNEWS: {
          if ("layout/activity_day_news_0".equals(tag)) {
            return new ActivityDayNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYNEWSPIC: {
          if ("layout/activity_day_news_pic_0".equals(tag)) {
            return new ActivityDayNewsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_news_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIMALCONVERSION: {
          if ("layout/activity_decimal_conversion_0".equals(tag)) {
            return new ActivityDecimalConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decimal_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIFFERENTLAYOUT: {
          if ("layout/activity_different_layout_0".equals(tag)) {
            return new ActivityDifferentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_different_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOODLE: {
          if ("layout/activity_doodle_0".equals(tag)) {
            return new ActivityDoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doodle is invalid. Received: " + tag);
        }
        // Case 30 accepts only "layout/activity_draw_0". The root of activity_draw_layout is
        // handled by case 31 with its own literal.
        case  LAYOUT_ACTIVITYDRAW: {
          if ("layout/activity_draw_0".equals(tag)) {
            return new ActivityDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWLAYOUT: {
          if ("layout/activity_draw_layout_0".equals(tag)) {
            return new ActivityDrawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTELAYOUT: {
          if ("layout/activity_edit_note_layout_0".equals(tag)) {
            return new ActivityEditNoteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_note_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECT: {
          if ("layout/activity_effect_0".equals(tag)) {
            return new ActivityEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVERYDAYENGLISH: {
          if ("layout/activity_everyday_english_0".equals(tag)) {
            return new ActivityEverydayEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_everyday_english is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEPIC: {
          if ("layout/activity_exchange_pic_0".equals(tag)) {
            return new ActivityExchangePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTAUDIO: {
          if ("layout/activity_extract_audio_0".equals(tag)) {
            return new ActivityExtractAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTIMAGE: {
          if ("layout/activity_fast_image_0".equals(tag)) {
            return new ActivityFastImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_image is invalid. Received: " + tag);
        }
        // This case and the next, 39, split on the full tag.
        // "layout/activity_feed_back_web_view_0" is not equal to this literal, so a web-view root
        // sent here throws.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKWEBVIEW: {
          if ("layout/activity_feed_back_web_view_0".equals(tag)) {
            return new ActivityFeedBackWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_web_view is invalid. Received: " + tag);
        }
        // activity_flash_light (40) and torch_flashlight_dialog_layout (171) have separate binding
        // classes. Neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flash_light_0".equals(tag)) {
            return new ActivityFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELAYOUT: {
          if ("layout/activity_game_layout_0".equals(tag)) {
            return new ActivityGameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELISTLAYOUT: {
          if ("layout/activity_game_list_layout_0".equals(tag)) {
            return new ActivityGameListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESTORELAYOUT: {
          if ("layout/activity_game_store_layout_0".equals(tag)) {
            return new ActivityGameStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIF: {
          if ("layout/activity_gif_0".equals(tag)) {
            return new ActivityGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGITHUBADDRESSMAIN: {
          if ("layout/activity_github_address_main_0".equals(tag)) {
            return new ActivityGithubAddressMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_github_address_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODMIRROR: {
          if ("layout/activity_good_mirror_0".equals(tag)) {
            return new ActivityGoodMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODWORDS: {
          if ("layout/activity_good_words_0".equals(tag)) {
            return new ActivityGoodWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPUCAMERA: {
          if ("layout/activity_gpu_camera_0".equals(tag)) {
            return new ActivityGpuCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpu_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPUIMAGE: {
          if ("layout/activity_gpu_image_0".equals(tag)) {
            return new ActivityGpuImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpu_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAVITY: {
          if ("layout/activity_gravity_0".equals(tag)) {
            return new ActivityGravityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gravity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANWEATHER: {
          if ("layout/activity_han_weather_0".equals(tag)) {
            return new ActivityHanWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_han_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPBOOK: {
          if ("layout/activity_help_book_0".equals(tag)) {
            return new ActivityHelpBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMLGETCODE: {
          if ("layout/activity_html_get_code_0".equals(tag)) {
            return new ActivityHtmlGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMLGETMAIN: {
          if ("layout/activity_html_get_main_0".equals(tag)) {
            return new ActivityHtmlGetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html_get_main is invalid. Received: " + tag);
        }
        // Local number 55. It sits ahead of activity_idiom (56) only because of name ordering; the
        // two cases do not depend on each other.
        case  LAYOUT_ACTIVITYIDCARDCHECK: {
          if ("layout/activity_id_card_check_0".equals(tag)) {
            return new ActivityIdCardCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOM: {
          if ("layout/activity_idiom_0".equals(tag)) {
            return new ActivityIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELISTBING: {
          if ("layout/activity_image_list_bing_0".equals(tag)) {
            return new ActivityImageListBingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list_bing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEWALLPAPER: {
          if ("layout/activity_image_wallpaper_0".equals(tag)) {
            return new ActivityImageWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDEXWEBADDLAYOUT: {
          if ("layout/activity_index_web_add_layout_0".equals(tag)) {
            return new ActivityIndexWebAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index_web_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDEXWEBLISTLAYOUT: {
          if ("layout/activity_index_web_list_layout_0".equals(tag)) {
            return new ActivityIndexWebListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index_web_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDEXWEBTOOLSLAYOUT: {
          if ("layout/activity_index_web_tools_layout_0".equals(tag)) {
            return new ActivityIndexWebToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index_web_tools_layout is invalid. Received: " + tag);
        }
        // Local number 62. Like every case, it does not inspect the view beyond its tag;
        // everything else is left to the ActivityIntroduceInfoBindingImpl constructor.
        case  LAYOUT_ACTIVITYINTRODUCEINFO: {
          if ("layout/activity_introduce_info_0".equals(tag)) {
            return new ActivityIntroduceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPSITE: {
          if ("layout/activity_ip_site_0".equals(tag)) {
            return new ActivityIpSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOKELAYOUT: {
          if ("layout/activity_joke_layout_0".equals(tag)) {
            return new ActivityJokeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joke_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAMPLIGHT: {
          if ("layout/activity_lamp_light_0".equals(tag)) {
            return new ActivityLampLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lamp_light is invalid. Received: " + tag);
        }
        // Cases 66, 67 and 68 cover led1, led2 and led_screen. The digit or word sits before the
        // _0 suffix in each tag literal.
        case  LAYOUT_ACTIVITYLED1: {
          if ("layout/activity_led1_0".equals(tag)) {
            return new ActivityLed1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLED2: {
          if ("layout/activity_led2_0".equals(tag)) {
            return new ActivityLed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEDSCREEN: {
          if ("layout/activity_led_screen_0".equals(tag)) {
            return new ActivityLedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led_screen is invalid. Received: " + tag);
        }
        // activity_level (69) and activity_level_second (70) build different classes. A
        // level_second root whose layoutId wrongly pointed here would throw with its received tag
        // in the message.
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELSECOND: {
          if ("layout/activity_level_second_0".equals(tag)) {
            return new ActivityLevelSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHT: {
          if ("layout/activity_light_0".equals(tag)) {
            return new ActivityLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECHINA: {
          if ("layout/activity_live_china_0".equals(tag)) {
            return new ActivityLiveChinaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_china is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOLIMAGE: {
          if ("layout/activity_lol_image_0".equals(tag)) {
            return new ActivityLolImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lol_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVEWORDS: {
          if ("layout/activity_love_words_0".equals(tag)) {
            return new ActivityLoveWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOWMAN: {
          if ("layout/activity_low_man_0".equals(tag)) {
            return new ActivityLowManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_low_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYWHEEL: {
          if ("layout/activity_lucky_wheel_0".equals(tag)) {
            return new ActivityLuckyWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICCAMERAFILTER: {
          if ("layout/activity_magic_camera_filter_0".equals(tag)) {
            return new ActivityMagicCameraFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_camera_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETIC: {
          if ("layout/activity_magnetic_0".equals(tag)) {
            return new ActivityMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETALDETECTION: {
          if ("layout/activity_metal_detection_0".equals(tag)) {
            return new ActivityMetalDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metal_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIENGLISH: {
          if ("layout/activity_mini_english_0".equals(tag)) {
            return new ActivityMiniEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_english is invalid. Received: " + tag);
        }
        // Local number 81. As in every case, a mismatched tag throws IllegalArgumentException,
        // while a missing tag has already thrown RuntimeException before the switch.
        case  LAYOUT_ACTIVITYMIRROR: {
          if ("layout/activity_mirror_0".equals(tag)) {
            return new ActivityMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
        }
        // Case 82 builds ActivityMorseCodeBindingImpl. The separate morse_code_main_activity
        // layout reaches case 167 and builds MorseCodeMainActivityBindingImpl.
        case  LAYOUT_ACTIVITYMORSECODE: {
          if ("layout/activity_morse_code_0".equals(tag)) {
            return new ActivityMorseCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_morse_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTOOLSLAYOUT: {
          if ("layout/activity_my_tools_layout_0".equals(tag)) {
            return new ActivityMyToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBSLAYOUT: {
          if ("layout/activity_my_webs_layout_0".equals(tag)) {
            return new ActivityMyWebsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_webs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLIST: {
          if ("layout/activity_new_list_0".equals(tag)) {
            return new ActivityNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELISTLAYOUT: {
          if ("layout/activity_note_list_layout_0".equals(tag)) {
            return new ActivityNoteListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICALNOTICE: {
          if ("layout/activity_offical_notice_0".equals(tag)) {
            return new ActivityOfficalNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offical_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENQQ: {
          if ("layout/activity_open_qq_0".equals(tag)) {
            return new ActivityOpenQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONLISTLAYOUT: {
          if ("layout/activity_permission_list_layout_0".equals(tag)) {
            return new ActivityPermissionListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEATTRIBUTION: {
          if ("layout/activity_phone_attribution_0".equals(tag)) {
            return new ActivityPhoneAttributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_attribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFO: {
          if ("layout/activity_phone_info_0".equals(tag)) {
            return new ActivityPhoneInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_info is invalid. Received: " + tag);
        }
        // The picture layouts take local numbers 92 to 102 in name order. Each case checks its own
        // literal, so the cases are independent of one another.
        case  LAYOUT_ACTIVITYPICTUREBLUR: {
          if ("layout/activity_picture_blur_0".equals(tag)) {
            return new ActivityPictureBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURECOLOR: {
          if ("layout/activity_picture_color_0".equals(tag)) {
            return new ActivityPictureColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURECOMPRESS: {
          if ("layout/activity_picture_compress_0".equals(tag)) {
            return new ActivityPictureCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREGREY: {
          if ("layout/activity_picture_grey_0".equals(tag)) {
            return new ActivityPictureGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREHIDE: {
          if ("layout/activity_picture_hide_0".equals(tag)) {
            return new ActivityPictureHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURELOWPOLY: {
          if ("layout/activity_picture_lowpoly_0".equals(tag)) {
            return new ActivityPictureLowpolyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_lowpoly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURENINE: {
          if ("layout/activity_picture_nine_0".equals(tag)) {
            return new ActivityPictureNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPIXEL: {
          if ("layout/activity_picture_pixel_0".equals(tag)) {
            return new ActivityPicturePixelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_pixel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESKETCH: {
          if ("layout/activity_picture_sketch_0".equals(tag)) {
            return new ActivityPictureSketchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_sketch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURETEXT: {
          if ("layout/activity_picture_text_0".equals(tag)) {
            return new ActivityPictureTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREWATER: {
          if ("layout/activity_picture_water_0".equals(tag)) {
            return new ActivityPictureWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_play_music_0".equals(tag)) {
            return new ActivityPlayMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSETTING: {
          if ("layout/activity_play_setting_0".equals(tag)) {
            return new ActivityPlaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLUMB: {
          if ("layout/activity_plumb_0".equals(tag)) {
            return new ActivityPlumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plumb is invalid. Received: " + tag);
        }
        // Case 106 and case 122 (activity_second_protractor) are far apart in numbering but handle
        // related names. Each accepts only its own tag.
        case  LAYOUT_ACTIVITYPROTRACTOR: {
          if ("layout/activity_protractor_0".equals(tag)) {
            return new ActivityProtractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protractor is invalid. Received: " + tag);
        }
        // Case 107 and case 108 both deal with QR layouts. The '_' after "qr" is part of this
        // literal, so "layout/activity_qrcode_layout_0" fails here.
        case  LAYOUT_ACTIVITYQRCODEWITHLOGO: {
          if ("layout/activity_qr_code_with_logo_0".equals(tag)) {
            return new ActivityQrCodeWithLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_with_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODELAYOUT: {
          if ("layout/activity_qrcode_layout_0".equals(tag)) {
            return new ActivityQrcodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANMINGMUSIC: {
          if ("layout/activity_quanming_music_0".equals(tag)) {
            return new ActivityQuanmingMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quanming_music is invalid. Received: " + tag);
        }
        // Case 110 accepts "layout/activity_random_0" only. The article variant has its own case,
        // 111.
        case  LAYOUT_ACTIVITYRANDOM: {
          if ("layout/activity_random_0".equals(tag)) {
            return new ActivityRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMARTICLE: {
          if ("layout/activity_random_article_0".equals(tag)) {
            return new ActivityRandomArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRC4: {
          if ("layout/activity_rc4_0".equals(tag)) {
            return new ActivityRc4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rc4 is invalid. Received: " + tag);
        }
        // Case 113 accepts "layout/activity_relative_0". The root of
        // activity_relatives_call_calculator carries a longer tag and goes to case 114.
        case  LAYOUT_ACTIVITYRELATIVE: {
          if ("layout/activity_relative_0".equals(tag)) {
            return new ActivityRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIVESCALLCALCULATOR: {
          if ("layout/activity_relatives_call_calculator_0".equals(tag)) {
            return new ActivityRelativesCallCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relatives_call_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATE: {
          if ("layout/activity_rotate_0".equals(tag)) {
            return new ActivityRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUBBISH: {
          if ("layout/activity_rubbish_0".equals(tag)) {
            return new ActivityRubbishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rubbish is invalid. Received: " + tag);
        }
        // The ruler pair uses cases 117 and 118, with the same base/_second split as the compass
        // and level pairs.
        case  LAYOUT_ACTIVITYRULERLAYOUT: {
          if ("layout/activity_ruler_layout_0".equals(tag)) {
            return new ActivityRulerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULERSECOND: {
          if ("layout/activity_ruler_second_0".equals(tag)) {
            return new ActivityRulerSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler_second is invalid. Received: " + tag);
        }
        // Case 119 expects the tag without the trailing digit. A root of the layout2 variant
        // reaching here would throw.
        case  LAYOUT_ACTIVITYSCANNBMAINLAYOUT: {
          if ("layout/activity_scan_nb_main_layout_0".equals(tag)) {
            return new ActivityScanNbMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_nb_main_layout is invalid. Received: " + tag);
        }
        // Its tag literal keeps the 2 before _0, "layout/activity_scan_nb_main_layout2_0",
        // matching the InnerLayoutIdLookup key for the same layout.
        case  LAYOUT_ACTIVITYSCANNBMAINLAYOUT2: {
          if ("layout/activity_scan_nb_main_layout2_0".equals(tag)) {
            return new ActivityScanNbMainLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_nb_main_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDPROTRACTOR: {
          if ("layout/activity_second_protractor_0".equals(tag)) {
            return new ActivitySecondProtractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_protractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSGAME: {
          if ("layout/activity_sgame_0".equals(tag)) {
            return new ActivitySgameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sgame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLDIGIT: {
          if ("layout/activity_small_digit_0".equals(tag)) {
            return new ActivitySmallDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_digit is invalid. Received: " + tag);
        }
        // activity_soft_manager_layout (125) is separate from the two soft_ dialog layouts, 169
        // and 170, which sort later because they lack the activity_ prefix.
        case  LAYOUT_ACTIVITYSOFTMANAGERLAYOUT: {
          if ("layout/activity_soft_manager_layout_0".equals(tag)) {
            return new ActivitySoftManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soft_manager_layout is invalid. Received: " + tag);
        }
        // Case 126 accepts only "layout/activity_sound_0". activity_sound_clean goes to case 127.
        case  LAYOUT_ACTIVITYSOUND: {
          if ("layout/activity_sound_0".equals(tag)) {
            return new ActivitySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDCLEAN: {
          if ("layout/activity_sound_clean_0".equals(tag)) {
            return new ActivitySoundCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTEXT: {
          if ("layout/activity_special_text_0".equals(tag)) {
            return new ActivitySpecialTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITWORD: {
          if ("layout/activity_split_word_0".equals(tag)) {
            return new ActivitySplitWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDARDCALCULATOR: {
          if ("layout/activity_standard_calculator_0".equals(tag)) {
            return new ActivityStandardCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standard_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMELISTLAYOUT: {
          if ("layout/activity_theme_list_layout_0".equals(tag)) {
            return new ActivityThemeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATELOG: {
          if ("layout/activity_update_log_0".equals(tag)) {
            return new ActivityUpdateLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENOTICE: {
          if ("layout/activity_update_notice_0".equals(tag)) {
            return new ActivityUpdateNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSUALPHONE: {
          if ("layout/activity_usual_phone_0".equals(tag)) {
            return new ActivityUsualPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usual_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUTF8: {
          if ("layout/activity_utf8_0".equals(tag)) {
            return new ActivityUtf8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_utf8 is invalid. Received: " + tag);
        }
        // Case 136 and case 137 split on the "_temperature" suffix within the tag.
        case  LAYOUT_ACTIVITYVALUECONVERSION: {
          if ("layout/activity_value_conversion_0".equals(tag)) {
            return new ActivityValueConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALUECONVERSIONTEMPERATURE: {
          if ("layout/activity_value_conversion_temperature_0".equals(tag)) {
            return new ActivityValueConversionTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_conversion_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERTICALWALLPAPER: {
          if ("layout/activity_vertical_wallpaper_0".equals(tag)) {
            return new ActivityVerticalWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vertical_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWALLPAPER: {
          if ("layout/activity_video_wallpaper_0".equals(tag)) {
            return new ActivityVideoWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_wallpaper is invalid. Received: " + tag);
        }
        // Cases 140 to 143 cover wallpaper, wallpaper_detail, wallvideo and wallvideo_detail. Each
        // base name and its _detail variant use different binding classes.
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wallpaper_0".equals(tag)) {
            return new ActivityWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLVIDEO: {
          if ("layout/activity_wallvideo_0".equals(tag)) {
            return new ActivityWallvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLVIDEODETAIL: {
          if ("layout/activity_wallvideo_detail_0".equals(tag)) {
            return new ActivityWallvideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallvideo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANGYIANALYMUSIC: {
          if ("layout/activity_wangyi_analy_music_0".equals(tag)) {
            return new ActivityWangyiAnalyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wangyi_analy_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANGYIHOTMUSIC: {
          if ("layout/activity_wangyi_hot_music_0".equals(tag)) {
            return new ActivityWangyiHotMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wangyi_hot_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANGYILISTMUSIC: {
          if ("layout/activity_wangyi_list_music_0".equals(tag)) {
            return new ActivityWangyiListMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wangyi_list_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERCITYLAYOUT: {
          if ("layout/activity_weather_city_layout_0".equals(tag)) {
            return new ActivityWeatherCityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_city_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERLAYOUT: {
          if ("layout/activity_weather_layout_0".equals(tag)) {
            return new ActivityWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCODE: {
          if ("layout/activity_web_code_0".equals(tag)) {
            return new ActivityWebCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIDETECT: {
          if ("layout/activity_wifi_detect_0".equals(tag)) {
            return new ActivityWifiDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISCAN: {
          if ("layout/activity_wifi_scan_0".equals(tag)) {
            return new ActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDFIGURECONVERSION: {
          if ("layout/activity_word_figure_conversion_0".equals(tag)) {
            return new ActivityWordFigureConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_figure_conversion is invalid. Received: " + tag);
        }
        // Case 153 is the last activity_ case. The cases below handle layouts whose names begin
        // with other prefixes.
        case  LAYOUT_ACTIVITYZOOM: {
          if ("layout/activity_zoom_0".equals(tag)) {
            return new ActivityZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
        }
        // Case 154 is the first layout without the activity_ prefix. The tag check works the same
        // way regardless of prefix.
        case  LAYOUT_CALENDARSETTINGLAYOUT: {
          if ("layout/calendar_setting_layout_0".equals(tag)) {
            return new CalendarSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_setting_layout is invalid. Received: " + tag);
        }
        // The two dialog layouts, 155 and 156, differ in both tag and class. dialog_edit_layot
        // keeps its spelling in the literal.
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if ("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITLAYOT: {
          if ("layout/dialog_edit_layot_0".equals(tag)) {
            return new DialogEditLayotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_layot is invalid. Received: " + tag);
        }
        // The tag literal uses the layout name exactly, "fragment_avatar_txdq".
        case  LAYOUT_FRAGMENTAVATARTXDQ: {
          if ("layout/fragment_avatar_txdq_0".equals(tag)) {
            return new FragmentAvatarTxdqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_txdq is invalid. Received: " + tag);
        }
        // Case 158 is the fragment calendar layout, distinct from cases 13 and 154. Only its own
        // tag builds FragmentCalendarFragmentBindingImpl.
        case  LAYOUT_FRAGMENTCALENDARFRAGMENT: {
          if ("layout/fragment_calendar_fragment_0".equals(tag)) {
            return new FragmentCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRECORDING: {
          if ("layout/fragment_dialog_recording_0".equals(tag)) {
            return new FragmentDialogRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFRAGMENT: {
          if ("layout/fragment_game_fragment_0".equals(tag)) {
            return new FragmentGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        // Case 162 and case 163 both name list-item layouts. "theme" appears only in the second
        // tag, so the two never match each other.
        case  LAYOUT_FRAGMENTINDEXLISTITEMLAYOUT: {
          if ("layout/fragment_index_list_item_layout_0".equals(tag)) {
            return new FragmentIndexListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXTHEMELISTITEMLAYOUT: {
          if ("layout/fragment_index_theme_list_item_layout_0".equals(tag)) {
            return new FragmentIndexThemeListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_theme_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEFRAGMENT: {
          if ("layout/fragment_phone_fragment_0".equals(tag)) {
            return new FragmentPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSTOREFRAGMENT: {
          if ("layout/fragment_web_store_fragment_0".equals(tag)) {
            return new FragmentWebStoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store_fragment is invalid. Received: " + tag);
        }
        // Case 166 follows the same single-view rule as every other case: one root, one tag, one
        // binding class.
        case  LAYOUT_HEADERWEATHERVIEWLAYOUT: {
          if ("layout/header_weather_view_layout_0".equals(tag)) {
            return new HeaderWeatherViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_weather_view_layout is invalid. Received: " + tag);
        }
        // This case builds MorseCodeMainActivityBindingImpl. The activity_morse_code layout is
        // handled separately by case 82.
        case  LAYOUT_MORSECODEMAINACTIVITY: {
          if ("layout/morse_code_main_activity_0".equals(tag)) {
            return new MorseCodeMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for morse_code_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIXEXCHANGEMAIN: {
          if ("layout/radix_exchange_main_0".equals(tag)) {
            return new RadixExchangeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radix_exchange_main is invalid. Received: " + tag);
        }
        // Cases 169 and 170 handle the two soft_ dialogs, and each checks its own literal.
        case  LAYOUT_SOFTDETAILDIALOGLAYOUT: {
          if ("layout/soft_detail_dialog_layout_0".equals(tag)) {
            return new SoftDetailDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soft_detail_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFTMENUDIALOGLAYOUT: {
          if ("layout/soft_menu_dialog_layout_0".equals(tag)) {
            return new SoftMenuDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soft_menu_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TORCHFLASHLIGHTDIALOGLAYOUT: {
          if ("layout/torch_flashlight_dialog_layout_0".equals(tag)) {
            return new TorchFlashlightDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torch_flashlight_dialog_layout is invalid. Received: " + tag);
        }
        // The three transcoding layouts, 172 to 174, each get their own class.
        // transcoding_fragment_base64 is distinct from activity_base64 in case 7.
        case  LAYOUT_TRANSCODINGACTIVITYMAIN: {
          if ("layout/transcoding_activity_main_0".equals(tag)) {
            return new TranscodingActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transcoding_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSCODINGFRAGMENTBASE64: {
          if ("layout/transcoding_fragment_base64_0".equals(tag)) {
            return new TranscodingFragmentBase64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transcoding_fragment_base64 is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSCODINGFRAGMENTMD5: {
          if ("layout/transcoding_fragment_md5_0".equals(tag)) {
            return new TranscodingFragmentMd5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transcoding_fragment_md5 is invalid. Received: " + tag);
        }
        // Case 175 is the highest local number and the last case. activity_wifi_detect (150) and
        // activity_wifi_scan (151) are handled earlier.
        case  LAYOUT_WIFIDETAILDIALOGLAYOUT: {
          if ("layout/wifi_detail_dialog_layout_0".equals(tag)) {
            return new WifiDetailDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_detail_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, meaning layoutId is not one of the 175 layouts
    // here. The view is not read on this path.
    return null;
  }

  /**
   * Overload for layouts whose root is more than one view. It returns null for a null or empty
   * array before any lookup. For a layout of this module it reads only the tag of views[0] and
   * throws if that tag is null. Otherwise it returns null whatever the tag is, because this
   * overload has no switch. Example: views = {v}, layoutId = R.layout.activity_calc and a non-null
   * tag on v gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array are treated the same way. Testing the length here also
    // keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, so an id not in the table gives 0
    // and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined here; the other elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root has no tag fails with
        // RuntimeException instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts with a non-null first tag end here, so this overload
    // never returns a binding object for any input.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: for a root tag such as
   * "layout/activity_zoom_0" it returns R.layout.activity_zoom. A null tag returns 0 without
   * consulting the map. Any string not stored in InnerLayoutIdLookup, including a tag for a known
   * layout with a suffix other than _0, also gives 0. The result 0 therefore means "not a layout
   * of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null, not 0. This is also the first
    // access to InnerLayoutIdLookup.sKeys in this class, so it triggers that map's initialisation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because returning tmpVal directly on a miss would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. Only id 0 is stored, mapped to "_all".
   * SparseArray.get returns null for any other id, and that null is returned as is, so
   * convertBrIdToString(3) gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is returned on every call, holding one mapper for the library's base adapters and
   * one for the com.caldatra.base module. Layout IDs that this class does not recognise are
   * resolved by these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the backing array does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both entries are written with fully qualified names because each class has the same simple
    // name as this one, DataBinderMapperImpl, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldatra.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps tag strings to R.layout values and is read only by getLayoutId in this class. Its keys
   * are the same literals that getDataBinder checks, so for each layout here, getLayoutId(tag)
   * returns the value whose local number selects the case that accepts that tag. As a separate
   * nested class it is initialised on the first access to sKeys, not when DataBinderMapperImpl
   * itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 175 becomes a table of 256 buckets with a resize threshold of 192 at
     * the default load factor of 0.75. The 175 puts below therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Each key is "layout/" + name + "_0", and each value is the R.layout field of that same
      // name. HashMap.put on a repeated key would replace the earlier value without any warning.
      sKeys.put("layout/activity_agree_ment_0", R.layout.activity_agree_ment);
      sKeys.put("layout/activity_app_list_store_layout_0", R.layout.activity_app_list_store_layout);
      sKeys.put("layout/activity_app_store_layout_0", R.layout.activity_app_store_layout);
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_avatar_detail_0", R.layout.activity_avatar_detail);
      sKeys.put("layout/activity_avatar_make_0", R.layout.activity_avatar_make);
      sKeys.put("layout/activity_base64_0", R.layout.activity_base64);
      sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
      sKeys.put("layout/activity_bmi_calculate_0", R.layout.activity_bmi_calculate);
      sKeys.put("layout/activity_bmi_result_0", R.layout.activity_bmi_result);
      sKeys.put("layout/activity_caculate_rates_0", R.layout.activity_caculate_rates);
      // Worked pairing: getLayoutId("layout/activity_calc_0") returns R.layout.activity_calc.
      // Passing that value back into getDataBinder reaches case 12.
      sKeys.put("layout/activity_calc_0", R.layout.activity_calc);
      sKeys.put("layout/activity_calendar_layout_0", R.layout.activity_calendar_layout);
      sKeys.put("layout/activity_change_voice_layout_0", R.layout.activity_change_voice_layout);
      sKeys.put("layout/activity_change_volume_layout_0", R.layout.activity_change_volume_layout);
      sKeys.put("layout/activity_clock_0", R.layout.activity_clock);
      sKeys.put("layout/activity_color_picture_0", R.layout.activity_color_picture);
      sKeys.put("layout/activity_common_text_0", R.layout.activity_common_text);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_compass_second_0", R.layout.activity_compass_second);
      sKeys.put("layout/activity_constellation_layout_0", R.layout.activity_constellation_layout);
      sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
      sKeys.put("layout/activity_count_down_0", R.layout.activity_count_down);
      sKeys.put("layout/activity_date_calculator_0", R.layout.activity_date_calculator);
      sKeys.put("layout/activity_day_news_0", R.layout.activity_day_news);
      sKeys.put("layout/activity_day_news_pic_0", R.layout.activity_day_news_pic);
      sKeys.put("layout/activity_decimal_conversion_0", R.layout.activity_decimal_conversion);
      sKeys.put("layout/activity_different_layout_0", R.layout.activity_different_layout);
      sKeys.put("layout/activity_doodle_0", R.layout.activity_doodle);
      // These two keys differ by "_layout" before _0. HashMap compares whole strings, so they are
      // stored as separate entries.
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_draw_layout_0", R.layout.activity_draw_layout);
      sKeys.put("layout/activity_edit_note_layout_0", R.layout.activity_edit_note_layout);
      sKeys.put("layout/activity_effect_0", R.layout.activity_effect);
      sKeys.put("layout/activity_everyday_english_0", R.layout.activity_everyday_english);
      sKeys.put("layout/activity_exchange_pic_0", R.layout.activity_exchange_pic);
      sKeys.put("layout/activity_extract_audio_0", R.layout.activity_extract_audio);
      sKeys.put("layout/activity_fast_image_0", R.layout.activity_fast_image);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_web_view_0", R.layout.activity_feed_back_web_view);
      sKeys.put("layout/activity_flash_light_0", R.layout.activity_flash_light);
      sKeys.put("layout/activity_game_layout_0", R.layout.activity_game_layout);
      sKeys.put("layout/activity_game_list_layout_0", R.layout.activity_game_list_layout);
      sKeys.put("layout/activity_game_store_layout_0", R.layout.activity_game_store_layout);
      sKeys.put("layout/activity_gif_0", R.layout.activity_gif);
      sKeys.put("layout/activity_github_address_main_0", R.layout.activity_github_address_main);
      sKeys.put("layout/activity_good_mirror_0", R.layout.activity_good_mirror);
      sKeys.put("layout/activity_good_words_0", R.layout.activity_good_words);
      sKeys.put("layout/activity_gpu_camera_0", R.layout.activity_gpu_camera);
      sKeys.put("layout/activity_gpu_image_0", R.layout.activity_gpu_image);
      sKeys.put("layout/activity_gravity_0", R.layout.activity_gravity);
      sKeys.put("layout/activity_han_weather_0", R.layout.activity_han_weather);
      sKeys.put("layout/activity_help_book_0", R.layout.activity_help_book);
      sKeys.put("layout/activity_html_get_code_0", R.layout.activity_html_get_code);
      sKeys.put("layout/activity_html_get_main_0", R.layout.activity_html_get_main);
      sKeys.put("layout/activity_id_card_check_0", R.layout.activity_id_card_check);
      sKeys.put("layout/activity_idiom_0", R.layout.activity_idiom);
      sKeys.put("layout/activity_image_list_bing_0", R.layout.activity_image_list_bing);
      sKeys.put("layout/activity_image_wallpaper_0", R.layout.activity_image_wallpaper);
      sKeys.put("layout/activity_index_web_add_layout_0", R.layout.activity_index_web_add_layout);
      sKeys.put("layout/activity_index_web_list_layout_0", R.layout.activity_index_web_list_layout);
      sKeys.put("layout/activity_index_web_tools_layout_0", R.layout.activity_index_web_tools_layout);
      sKeys.put("layout/activity_introduce_info_0", R.layout.activity_introduce_info);
      sKeys.put("layout/activity_ip_site_0", R.layout.activity_ip_site);
      sKeys.put("layout/activity_joke_layout_0", R.layout.activity_joke_layout);
      sKeys.put("layout/activity_lamp_light_0", R.layout.activity_lamp_light);
      // The led1, led2 and led_screen tags are separate keys. A tag such as
      // "layout/activity_led_0" is not among them, so it yields 0.
      sKeys.put("layout/activity_led1_0", R.layout.activity_led1);
      sKeys.put("layout/activity_led2_0", R.layout.activity_led2);
      sKeys.put("layout/activity_led_screen_0", R.layout.activity_led_screen);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_level_second_0", R.layout.activity_level_second);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_live_china_0", R.layout.activity_live_china);
      sKeys.put("layout/activity_lol_image_0", R.layout.activity_lol_image);
      sKeys.put("layout/activity_love_words_0", R.layout.activity_love_words);
      sKeys.put("layout/activity_low_man_0", R.layout.activity_low_man);
      sKeys.put("layout/activity_lucky_wheel_0", R.layout.activity_lucky_wheel);
      sKeys.put("layout/activity_magic_camera_filter_0", R.layout.activity_magic_camera_filter);
      sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
      sKeys.put("layout/activity_metal_detection_0", R.layout.activity_metal_detection);
      sKeys.put("layout/activity_mini_english_0", R.layout.activity_mini_english);
      sKeys.put("layout/activity_mirror_0", R.layout.activity_mirror);
      sKeys.put("layout/activity_morse_code_0", R.layout.activity_morse_code);
      sKeys.put("layout/activity_my_tools_layout_0", R.layout.activity_my_tools_layout);
      sKeys.put("layout/activity_my_webs_layout_0", R.layout.activity_my_webs_layout);
      sKeys.put("layout/activity_new_list_0", R.layout.activity_new_list);
      sKeys.put("layout/activity_note_list_layout_0", R.layout.activity_note_list_layout);
      sKeys.put("layout/activity_offical_notice_0", R.layout.activity_offical_notice);
      sKeys.put("layout/activity_open_qq_0", R.layout.activity_open_qq);
      sKeys.put("layout/activity_permission_list_layout_0", R.layout.activity_permission_list_layout);
      sKeys.put("layout/activity_phone_attribution_0", R.layout.activity_phone_attribution);
      sKeys.put("layout/activity_phone_info_0", R.layout.activity_phone_info);
      sKeys.put("layout/activity_picture_blur_0", R.layout.activity_picture_blur);
      sKeys.put("layout/activity_picture_color_0", R.layout.activity_picture_color);
      sKeys.put("layout/activity_picture_compress_0", R.layout.activity_picture_compress);
      sKeys.put("layout/activity_picture_grey_0", R.layout.activity_picture_grey);
      sKeys.put("layout/activity_picture_hide_0", R.layout.activity_picture_hide);
      sKeys.put("layout/activity_picture_lowpoly_0", R.layout.activity_picture_lowpoly);
      sKeys.put("layout/activity_picture_nine_0", R.layout.activity_picture_nine);
      sKeys.put("layout/activity_picture_pixel_0", R.layout.activity_picture_pixel);
      sKeys.put("layout/activity_picture_sketch_0", R.layout.activity_picture_sketch);
      sKeys.put("layout/activity_picture_text_0", R.layout.activity_picture_text);
      sKeys.put("layout/activity_picture_water_0", R.layout.activity_picture_water);
      sKeys.put("layout/activity_play_music_0", R.layout.activity_play_music);
      sKeys.put("layout/activity_play_setting_0", R.layout.activity_play_setting);
      sKeys.put("layout/activity_plumb_0", R.layout.activity_plumb);
      sKeys.put("layout/activity_protractor_0", R.layout.activity_protractor);
      // "layout/activity_qr_code_with_logo_0" and "layout/activity_qrcode_layout_0" are different
      // keys and map to different R.layout fields.
      sKeys.put("layout/activity_qr_code_with_logo_0", R.layout.activity_qr_code_with_logo);
      sKeys.put("layout/activity_qrcode_layout_0", R.layout.activity_qrcode_layout);
      sKeys.put("layout/activity_quanming_music_0", R.layout.activity_quanming_music);
      sKeys.put("layout/activity_random_0", R.layout.activity_random);
      sKeys.put("layout/activity_random_article_0", R.layout.activity_random_article);
      sKeys.put("layout/activity_rc4_0", R.layout.activity_rc4);
      sKeys.put("layout/activity_relative_0", R.layout.activity_relative);
      sKeys.put("layout/activity_relatives_call_calculator_0", R.layout.activity_relatives_call_calculator);
      sKeys.put("layout/activity_rotate_0", R.layout.activity_rotate);
      sKeys.put("layout/activity_rubbish_0", R.layout.activity_rubbish);
      sKeys.put("layout/activity_ruler_layout_0", R.layout.activity_ruler_layout);
      sKeys.put("layout/activity_ruler_second_0", R.layout.activity_ruler_second);
      sKeys.put("layout/activity_scan_nb_main_layout_0", R.layout.activity_scan_nb_main_layout);
      // The 2 stays before _0, which mirrors the literal in case 120 of getDataBinder.
      sKeys.put("layout/activity_scan_nb_main_layout2_0", R.layout.activity_scan_nb_main_layout2);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_second_protractor_0", R.layout.activity_second_protractor);
      sKeys.put("layout/activity_sgame_0", R.layout.activity_sgame);
      sKeys.put("layout/activity_small_digit_0", R.layout.activity_small_digit);
      sKeys.put("layout/activity_soft_manager_layout_0", R.layout.activity_soft_manager_layout);
      sKeys.put("layout/activity_sound_0", R.layout.activity_sound);
      sKeys.put("layout/activity_sound_clean_0", R.layout.activity_sound_clean);
      sKeys.put("layout/activity_special_text_0", R.layout.activity_special_text);
      sKeys.put("layout/activity_split_word_0", R.layout.activity_split_word);
      sKeys.put("layout/activity_standard_calculator_0", R.layout.activity_standard_calculator);
      sKeys.put("layout/activity_theme_list_layout_0", R.layout.activity_theme_list_layout);
      sKeys.put("layout/activity_update_log_0", R.layout.activity_update_log);
      sKeys.put("layout/activity_update_notice_0", R.layout.activity_update_notice);
      sKeys.put("layout/activity_usual_phone_0", R.layout.activity_usual_phone);
      sKeys.put("layout/activity_utf8_0", R.layout.activity_utf8);
      sKeys.put("layout/activity_value_conversion_0", R.layout.activity_value_conversion);
      sKeys.put("layout/activity_value_conversion_temperature_0", R.layout.activity_value_conversion_temperature);
      sKeys.put("layout/activity_vertical_wallpaper_0", R.layout.activity_vertical_wallpaper);
      sKeys.put("layout/activity_video_wallpaper_0", R.layout.activity_video_wallpaper);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_wallvideo_0", R.layout.activity_wallvideo);
      sKeys.put("layout/activity_wallvideo_detail_0", R.layout.activity_wallvideo_detail);
      sKeys.put("layout/activity_wangyi_analy_music_0", R.layout.activity_wangyi_analy_music);
      sKeys.put("layout/activity_wangyi_hot_music_0", R.layout.activity_wangyi_hot_music);
      sKeys.put("layout/activity_wangyi_list_music_0", R.layout.activity_wangyi_list_music);
      sKeys.put("layout/activity_weather_city_layout_0", R.layout.activity_weather_city_layout);
      sKeys.put("layout/activity_weather_layout_0", R.layout.activity_weather_layout);
      sKeys.put("layout/activity_web_code_0", R.layout.activity_web_code);
      sKeys.put("layout/activity_wifi_detect_0", R.layout.activity_wifi_detect);
      sKeys.put("layout/activity_wifi_scan_0", R.layout.activity_wifi_scan);
      sKeys.put("layout/activity_word_figure_conversion_0", R.layout.activity_word_figure_conversion);
      sKeys.put("layout/activity_zoom_0", R.layout.activity_zoom);
      // This is the first key without the activity_ prefix. The same "layout/" + name + "_0" shape
      // applies to every key regardless of prefix.
      sKeys.put("layout/calendar_setting_layout_0", R.layout.calendar_setting_layout);
      sKeys.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      // The key keeps the layout's spelling "layot", exactly as the case 156 literal does. A tag
      // spelled "layout" would miss this entry and give 0.
      sKeys.put("layout/dialog_edit_layot_0", R.layout.dialog_edit_layot);
      sKeys.put("layout/fragment_avatar_txdq_0", R.layout.fragment_avatar_txdq);
      sKeys.put("layout/fragment_calendar_fragment_0", R.layout.fragment_calendar_fragment);
      sKeys.put("layout/fragment_dialog_recording_0", R.layout.fragment_dialog_recording);
      sKeys.put("layout/fragment_game_fragment_0", R.layout.fragment_game_fragment);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_index_list_item_layout_0", R.layout.fragment_index_list_item_layout);
      sKeys.put("layout/fragment_index_theme_list_item_layout_0", R.layout.fragment_index_theme_list_item_layout);
      sKeys.put("layout/fragment_phone_fragment_0", R.layout.fragment_phone_fragment);
      sKeys.put("layout/fragment_web_store_fragment_0", R.layout.fragment_web_store_fragment);
      sKeys.put("layout/header_weather_view_layout_0", R.layout.header_weather_view_layout);
      sKeys.put("layout/morse_code_main_activity_0", R.layout.morse_code_main_activity);
      sKeys.put("layout/radix_exchange_main_0", R.layout.radix_exchange_main);
      sKeys.put("layout/soft_detail_dialog_layout_0", R.layout.soft_detail_dialog_layout);
      sKeys.put("layout/soft_menu_dialog_layout_0", R.layout.soft_menu_dialog_layout);
      sKeys.put("layout/torch_flashlight_dialog_layout_0", R.layout.torch_flashlight_dialog_layout);
      sKeys.put("layout/transcoding_activity_main_0", R.layout.transcoding_activity_main);
      sKeys.put("layout/transcoding_fragment_base64_0", R.layout.transcoding_fragment_base64);
      sKeys.put("layout/transcoding_fragment_md5_0", R.layout.transcoding_fragment_md5);
      // After this put the map holds 175 keys, one for each case in getDataBinder.
      sKeys.put("layout/wifi_detail_dialog_layout_0", R.layout.wifi_detail_dialog_layout);
    }
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. It has a single entry, so its capacity
   * is 1, and like InnerLayoutIdLookup it is initialised on the first access to sKeys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other id is stored, so convertBrIdToString returns null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }
}
