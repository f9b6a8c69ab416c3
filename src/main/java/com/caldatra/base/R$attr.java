/*
 * Holds integer identifiers for attribute resources as public static final int fields, one per
 * attribute. Every value is a compile-time constant, so Java copies it into each class that reads
 * it, and editing a number here has no effect on those callers until they are recompiled too. The
 * class is final with a private constructor, so it is used only through its static fields. Values
 * rise in the same order as the field names sort, with uppercase names first, and several names
 * that share a prefix sit on consecutive values.
 */
package com.caldatra.base;

public final class R$attr {
  /**
   * Uppercase-initial names, this one and the LP group below, hold the lowest values, matching the
   * order in which uppercase letters sort before lowercase ones.
   */
  public static final int IamOutside = 2130968577;
  
  /**
   * The eight LP names run consecutively from 2130968578 to 2130968585; 2130968585 minus
   * 2130968578 is 7, one step per name after the first.
   */
  public static final int LPColor1 = 2130968578;
  
  public static final int LPColor2 = 2130968579;
  
  public static final int LPColor3 = 2130968580;
  
  public static final int LPLBgColor = 2130968581;
  
  public static final int LPLColor1 = 2130968582;
  
  public static final int LPLColor2 = 2130968583;
  
  public static final int LPTextColor = 2130968584;
  
  public static final int LPTextSize = 2130968585;
  
  public static final int angle = 2130968650;
  
  public static final int angleTextSize = 2130968651;
  
  public static final int arcColor = 2130968658;
  
  public static final int arcProgressColor = 2130968660;
  
  public static final int arcWidth = 2130968661;
  
  public static final int auto_play = 2130968677;
  
  /**
   * back_Color and backgroundColor are separate ids, 2130968679 and 2130968681, so a value stored
   * under one is never returned by a lookup on the other.
   */
  public static final int back_Color = 2130968679;
  
  public static final int backgroundColor = 2130968681;
  
  /**
   * borderColor and border_color below differ by 4 and are unrelated keys, so a reader must use
   * the exact spelling that matches where the value was set.
   */
  public static final int borderColor = 2130968719;
  
  public static final int border_color = 2130968723;
  
  /**
   * border_width and borderwidth are likewise two keys, 2130968724 and 2130968726, despite their
   * near-identical spelling.
   */
  public static final int border_width = 2130968724;
  
  public static final int borderwidth = 2130968726;
  
  public static final int bubbleColor = 2130968748;
  
  public static final int bubbleRadius = 2130968749;
  
  public static final int bubbleRuleColor = 2130968750;
  
  public static final int bubbleRuleRadius = 2130968751;
  
  public static final int bubbleRuleWidth = 2130968752;
  
  public static final int centerPointColor = 2130968803;
  
  /**
   * centerPointRadiu is a distinct field from centerPointSize one value above, and any reader must
   * use this exact name, since Java resolves fields by name at compile time.
   */
  public static final int centerPointRadiu = 2130968804;
  
  public static final int centerPointSize = 2130968805;
  
  public static final int centerPointType = 2130968806;
  
  public static final int checkedButtonId = 2130968813;
  
  public static final int childMarginBottom = 2130968823;
  
  public static final int childMarginLeft = 2130968824;
  
  public static final int childMarginRight = 2130968825;
  
  public static final int childMarginTop = 2130968826;
  
  /**
   * circleBackground and circle_Background sit two apart, at 2130968847 and 2130968849, and are
   * independent keys.
   */
  public static final int circleBackground = 2130968847;
  
  public static final int circle_Background = 2130968849;
  
  /**
   * circle_color and circle_color_bar are adjacent but separate, and the circle_ names run from
   * 2130968849 to 2130968857 without a gap, nine values.
   */
  public static final int circle_color = 2130968850;
  
  public static final int circle_color_bar = 2130968851;
  
  public static final int circle_fill = 2130968852;
  
  public static final int circle_progress_color = 2130968853;
  
  public static final int circle_stroke_width = 2130968854;
  
  public static final int circle_text_color = 2130968855;
  
  public static final int circle_x_radius = 2130968856;
  
  public static final int circle_y_radius = 2130968857;
  
  public static final int clickable = 2130968870;
  
  public static final int colorDrawableValue = 2130968905;
  
  public static final int columnNumbers = 2130968938;
  
  public static final int cropImageStyle = 2130968987;
  
  public static final int cutLine = 2130969006;
  
  public static final int cutLineColor = 2130969007;
  
  public static final int cutLineWidth = 2130969008;
  
  public static final int defaultLabelText = 2130969015;
  
  public static final int enabled = 2130969107;
  
  /**
   * end_angle, start_angle and angle are three unrelated ids: 2130969114, 2130970114 and
   * 2130968650.
   */
  public static final int end_angle = 2130969114;
  
  public static final int firstChildPosition = 2130969173;
  
  public static final int graduatedScaleBaseLength = 2130969235;
  
  public static final int graduatedScaleWidth = 2130969236;
  
  public static final int guideScaleTextSize = 2130969246;
  
  /**
   * height_to_width_ratio and width_to_height_ratio are separate ids near opposite ends of the
   * list, 2130969252 and 2130970494.
   */
  public static final int height_to_width_ratio = 2130969252;
  
  public static final int highlightColor = 2130969263;
  
  public static final int hint_color = 2130969268;
  
  public static final int hint_size = 2130969269;
  
  public static final int hint_text = 2130969270;
  
  public static final int horizontalColor = 2130969273;
  
  public static final int horizontalSpace = 2130969276;
  
  /**
   * hourPointer, minPointer and secondPointer each take three consecutive values with the suffixes
   * Color, Length and Size, for example 2130969277 to 2130969279 here.
   */
  public static final int hourPointerColor = 2130969277;
  
  public static final int hourPointerLength = 2130969278;
  
  public static final int hourPointerSize = 2130969279;
  
  /**
   * The icv_et_ group spans 2130969294 to 2130969302, nine consecutive values, with no other name
   * between them.
   */
  public static final int icv_et_bg_focus = 2130969294;
  
  public static final int icv_et_bg_normal = 2130969295;
  
  public static final int icv_et_divider_drawable = 2130969296;
  
  public static final int icv_et_number = 2130969297;
  
  public static final int icv_et_pwd = 2130969298;
  
  public static final int icv_et_pwd_radius = 2130969299;
  
  public static final int icv_et_text_color = 2130969300;
  
  public static final int icv_et_text_size = 2130969301;
  
  public static final int icv_et_width = 2130969302;
  
  public static final int isDrawText = 2130969337;
  
  public static final int isRotating = 2130969343;
  
  public static final int isSecondGoSmooth = 2130969344;
  
  public static final int is_height_fix_drawable_size_ratio = 2130969350;
  
  public static final int is_width_fix_drawable_size_ratio = 2130969351;
  
  /**
   * The la_ group spans 2130969412 to 2130969419, eight values, and labelColor follows at
   * 2130969421.
   */
  public static final int la_colors = 2130969412;
  
  public static final int la_duration = 2130969413;
  
  public static final int la_k = 2130969414;
  
  public static final int la_play_mode = 2130969415;
  
  public static final int la_positions = 2130969416;
  
  public static final int la_radius = 2130969417;
  
  public static final int la_repeat = 2130969418;
  
  public static final int la_w = 2130969419;
  
  public static final int labelColor = 2130969421;
  
  public static final int labelTextSize = 2130969427;
  
  public static final int limitCircleWidth = 2130969529;
  
  public static final int limitColor = 2130969530;
  
  public static final int limitRadius = 2130969531;
  
  public static final int lineCenter = 2130969532;
  
  public static final int lock_enabled = 2130969552;
  
  public static final int main_text = 2130969558;
  
  public static final int main_text_color = 2130969559;
  
  public static final int main_text_size = 2130969560;
  
  public static final int maintain_equal_circle = 2130969561;
  
  /**
   * The marqueeview_ names take eight consecutive values, 2130969566 to 2130969573, in the order
   * their suffixes sort.
   */
  public static final int marqueeview_is_resetLocation = 2130969566;
  
  public static final int marqueeview_isclickalbe_stop = 2130969567;
  
  public static final int marqueeview_repet_type = 2130969568;
  
  public static final int marqueeview_text_color = 2130969569;
  
  public static final int marqueeview_text_distance = 2130969570;
  
  public static final int marqueeview_text_size = 2130969571;
  
  public static final int marqueeview_text_speed = 2130969572;
  
  public static final int marqueeview_text_startlocationdistance = 2130969573;
  
  public static final int maxLines = 2130969619;
  
  public static final int maxScaleColor = 2130969620;
  
  public static final int maxScaleLength = 2130969621;
  
  public static final int midScaleColor = 2130969638;
  
  public static final int midScaleLength = 2130969639;
  
  public static final int minPointerColor = 2130969642;
  
  public static final int minPointerLength = 2130969643;
  
  public static final int minPointerSize = 2130969644;
  
  public static final int minScaleColor = 2130969645;
  
  public static final int minScaleLength = 2130969646;
  
  public static final int mode = 2130969661;
  
  public static final int morph = 2130969666;
  
  public static final int move_outside_circle = 2130969696;
  
  public static final int multiChecked = 2130969699;
  
  public static final int multiple = 2130969701;
  
  public static final int my_background = 2130969708;
  
  public static final int my_corner_background = 2130969709;
  
  public static final int my_textcolor = 2130969710;
  
  public static final int name = 2130969711;
  
  public static final int percentage_textColor = 2130969762;
  
  /**
   * pointerColor and pointer_color are distinct ids, 2130969786 and 2130969790, as are
   * pointerRadius and pointer_radius, 2130969787 and 2130969795.
   */
  public static final int pointerColor = 2130969786;
  
  public static final int pointerRadius = 2130969787;
  
  public static final int pointerStrokeWidth = 2130969788;
  
  /**
   * The pointer_ group fills 2130969789 to 2130969795, seven values, directly after pointerColor,
   * pointerRadius and pointerStrokeWidth at 2130969786 to 2130969788.
   */
  public static final int pointer_alpha_ontouch = 2130969789;
  
  public static final int pointer_color = 2130969790;
  
  public static final int pointer_halo_border_width = 2130969791;
  
  public static final int pointer_halo_color = 2130969792;
  
  public static final int pointer_halo_color_ontouch = 2130969793;
  
  public static final int pointer_halo_width = 2130969794;
  
  public static final int pointer_radius = 2130969795;
  
  /**
   * progress and progress_max, 2130969813 and 2130969833, are separate from seek_progress and
   * seek_max further down.
   */
  public static final int progress = 2130969813;
  
  public static final int progressWidth = 2130969832;
  
  public static final int progress_max = 2130969833;
  
  /**
   * The qr_ names fill 2130969834 to 2130969841, eight values, immediately after progress_max.
   */
  public static final int qr_angleColor = 2130969834;
  
  public static final int qr_errorHint = 2130969835;
  
  public static final int qr_hint = 2130969836;
  
  public static final int qr_offsetX = 2130969837;
  
  public static final int qr_offsetY = 2130969838;
  
  public static final int qr_showPossiblePoint = 2130969839;
  
  public static final int qr_textErrorHintColor = 2130969840;
  
  public static final int qr_textHintColor = 2130969841;
  
  /**
   * radius and radiuss are two fields one value apart, 2130969850 and 2130969851, so a reader
   * keyed on one never sees a value set under the other.
   */
  public static final int radius = 2130969850;
  
  public static final int radiuss = 2130969851;
  
  public static final int ringColor = 2130969880;
  
  public static final int rotateToCenter = 2130969894;
  
  public static final int roundEdges = 2130969897;
  
  public static final int rowNumbers = 2130969899;
  
  public static final int scaleColor = 2130969915;
  
  public static final int scaleItemCount = 2130969917;
  
  public static final int scaleSize = 2130969918;
  
  public static final int scaleWidth = 2130969920;
  
  public static final int scrollerEnable = 2130969930;
  
  public static final int scrollerLimit = 2130969931;
  
  public static final int scrollerScale = 2130969932;
  
  public static final int secondPointerColor = 2130969941;
  
  public static final int secondPointerLength = 2130969942;
  
  public static final int secondPointerSize = 2130969943;
  
  public static final int seek_max = 2130969945;
  
  public static final int seek_progress = 2130969946;
  
  public static final int showCircle = 2130969968;
  
  public static final int showHandles = 2130969974;
  
  public static final int showThirds = 2130969980;
  
  public static final int singleLine = 2130969997;
  
  public static final int speed = 2130970005;
  
  /**
   * The spv_ group spans nine consecutive values, 2130970017 to 2130970025.
   */
  public static final int spv_center_item_background = 2130970017;
  
  public static final int spv_center_item_position = 2130970018;
  
  public static final int spv_disallow_intercept_touch = 2130970019;
  
  public static final int spv_end_color = 2130970020;
  
  public static final int spv_is_circulation = 2130970021;
  
  public static final int spv_max_text_size = 2130970022;
  
  public static final int spv_min_text_size = 2130970023;
  
  public static final int spv_start_color = 2130970024;
  
  public static final int spv_visible_item_count = 2130970025;
  
  /**
   * The star names take seven consecutive values from 2130970102 to 2130970108, in alphabetical
   * order of their suffixes.
   */
  public static final int starCount = 2130970102;
  
  public static final int starEmpty = 2130970103;
  
  public static final int starFill = 2130970104;
  
  public static final int starHalf = 2130970105;
  
  public static final int starImageSize = 2130970106;
  
  public static final int starPadding = 2130970107;
  
  public static final int starStep = 2130970108;
  
  public static final int start_angle = 2130970114;
  
  public static final int stepSize = 2130970124;
  
  /**
   * storkColor and storkWidth, 2130970125 and 2130970126, are different keys from stroke_color and
   * stroke_width, 2130970130 and 2130970131.
   */
  public static final int storkColor = 2130970125;
  
  public static final int storkWidth = 2130970126;
  
  public static final int stroke_color = 2130970130;
  
  public static final int stroke_width = 2130970131;
  
  /**
   * textColor, text_color and my_textcolor are three independent ids: 2130970229, 2130970250 and
   * 2130969710.
   */
  public static final int textColor = 2130970229;
  
  public static final int textProgressColor = 2130970247;
  
  public static final int text_color = 2130970250;
  
  public static final int text_space = 2130970251;
  
  public static final int thumb = 2130970260;
  
  public static final int tickColor = 2130970269;
  
  public static final int tickIntervals = 2130970272;
  
  public static final int tickLength = 2130970273;
  
  public static final int tickOffset = 2130970277;
  
  public static final int tickProgressColor = 2130970278;
  
  public static final int ticksBetweenLabel = 2130970284;
  
  /**
   * The time names fill five consecutive values, 2130970286 to 2130970290, with Border and Circle
   * before Text in sort order.
   */
  public static final int timeBorderColor = 2130970286;
  
  public static final int timeBorderWidth = 2130970287;
  
  public static final int timeCircleBackground = 2130970288;
  
  public static final int timeTextColor = 2130970289;
  
  public static final int timeTextSize = 2130970290;
  
  public static final int touchInside = 2130970387;
  
  public static final int unit = 2130970426;
  
  public static final int use_custom_radii = 2130970433;
  
  public static final int verticalSpace = 2130970437;
  
  /**
   * The wave_ names take four consecutive values, 2130970458 to 2130970461.
   */
  public static final int wave_bg_color = 2130970458;
  
  public static final int wave_color = 2130970459;
  
  public static final int wave_height = 2130970460;
  
  public static final int wave_width = 2130970461;
  
  public static final int width_to_height_ratio = 2130970494;
  
  /**
   * The private constructor blocks instances, so the class serves only as a namespace for its
   * static fields.
   */
  private R$attr() {}
}
