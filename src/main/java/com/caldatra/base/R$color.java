/*
 * Holds one int constant per color resource name. Each value is an Android resource id, not a
 * color value, so callers pass a field to a lookup such as ContextCompat.getColor or
 * Resources.getColor to get the actual ARGB int. The class has no methods and no state beyond
 * these constants, so there is no call order to keep, and each field is read on its own. Every
 * value shares the upper half 0x7f06, and the lower half rises as names go up in character-code
 * order, so no two fields hold the same id.
 */
package com.caldatra.base;

/**
 * Declared final with only a private constructor, so nothing can subclass it or create an
 * instance, and every field is reached statically. Each field is a static final int set from a
 * literal, so javac copies its value into every class that reads it. If a value here is edited but
 * those readers are not recompiled, they keep the old id.
 */
public final class R$color {
    /**
     * Comes first and holds the lowest value because uppercase 'S' (code 83) sorts before every
     * lowercase initial. A lookup with this id, or any other here, works only while the app's
     * compiled resource table has a matching entry. Otherwise Resources throws
     * Resources.NotFoundException, so these values must stay in step with that table.
     */
    public static final int SelectedBackColor = 0x7f060000;
    /**
     * Values are not consecutive: agreement_text is 0x7f06001c and aliceblue is 0x7f060021. Code
     * must never compute one field from another by adding an offset, and must name each field
     * directly.
     */
    public static final int agreement_text = 0x7f06001c;
    public static final int aliceblue = 0x7f060021;
    public static final int antiquewhite = 0x7f060024;
    public static final int appbarColor = 0x7f06003a;
    public static final int aqua = 0x7f06003b;
    public static final int aquamarine = 0x7f06003c;
    public static final int azure = 0x7f06003d;
    /**
     * backgroundColor (0x3e), bgColor (0x44) and window_background (0x4fe) are three separate ids.
     * Changing the resource behind one of them leaves the others unchanged.
     */
    public static final int backgroundColor = 0x7f06003e;
    public static final int beige = 0x7f060043;
    public static final int bgColor = 0x7f060044;
    public static final int bisque = 0x7f060045;
    public static final int black = 0x7f060046;
    public static final int blanchedalmond = 0x7f060047;
    public static final int blue = 0x7f060048;
    /**
     * blueTv (0x49) sits between blue (0x48) and blue_count_color (0x4a) because 'T' (84) is lower
     * than '_' (95). The same rule puts names with a capital after the shared prefix before their
     * underscore variants throughout the class.
     */
    public static final int blueTv = 0x7f060049;
    public static final int blue_count_color = 0x7f06004a;
    public static final int blue_end = 0x7f06004b;
    public static final int blue_primary = 0x7f06004c;
    public static final int blueviolet = 0x7f06004d;
    public static final int bottom_color = 0x7f06004e;
    public static final int brown = 0x7f060055;
    public static final int bule_start = 0x7f060056;
    public static final int burlywood = 0x7f060057;
    public static final int button_text_color = 0x7f06005a;
    public static final int cadetblue = 0x7f06005b;
    public static final int calc_button = 0x7f06005c;
    /**
     * calc_button_equal (0x5d) and calc_button_equal_pressed (0x5e) come before
     * calc_button_pressed (0x5f) because 'e' sorts before 'p' after the shared prefix
     * calc_button_.
     */
    public static final int calc_button_equal = 0x7f06005d;
    public static final int calc_button_equal_pressed = 0x7f06005e;
    public static final int calc_button_pressed = 0x7f06005f;
    public static final int calc_relative = 0x7f060060;
    public static final int calc_relative_pressed = 0x7f060061;
    public static final int cancel_text_btn = 0x7f060064;
    public static final int card_green = 0x7f060065;
    public static final int chartreuse = 0x7f06006a;
    public static final int chocolate = 0x7f06006c;
    public static final int cloud_icon_text_color = 0x7f06006d;
    /**
     * color1, color2 and color3 get the consecutive ids 0x6e to 0x70 and come before colorAccent
     * because the digits 1 to 3 (codes 49 to 51) are lower than 'A' (65).
     */
    public static final int color1 = 0x7f06006e;
    public static final int color2 = 0x7f06006f;
    public static final int color3 = 0x7f060070;
    public static final int colorAccent = 0x7f060071;
    /**
     * The _BLUE, _GERY, _GREEN, _ORANGE and _WHITE variants are independent ids. Nothing in this
     * class links a variant to colorAccent, so the caller has to pick the variant by choosing the
     * field.
     */
    public static final int colorAccent_BLUE = 0x7f060072;
    public static final int colorAccent_GERY = 0x7f060073;
    public static final int colorAccent_GREEN = 0x7f060074;
    public static final int colorAccent_ORANGE = 0x7f060075;
    public static final int colorAccent_WHITE = 0x7f060076;
    public static final int colorAppBase = 0x7f060077;
    public static final int colorPrimary = 0x7f060079;
    /**
     * colorPrimaryDark (0x7a) comes before colorPrimary_BLUE (0x7b) because 'D' (68) is lower than
     * '_' (95). Likewise all the colorPrimary_TEXT_ fields fall between _ORANGE and _WHITE, since
     * 'T' sorts between 'O' and 'W'.
     */
    public static final int colorPrimaryDark = 0x7f06007a;
    public static final int colorPrimary_BLUE = 0x7f06007b;
    public static final int colorPrimary_GERY = 0x7f06007c;
    public static final int colorPrimary_GREEN = 0x7f06007d;
    public static final int colorPrimary_ORANGE = 0x7f06007e;
    public static final int colorPrimary_TEXT_BLUE = 0x7f06007f;
    public static final int colorPrimary_TEXT_GERY = 0x7f060080;
    public static final int colorPrimary_TEXT_GREEN = 0x7f060081;
    public static final int colorPrimary_TEXT_ORANGE = 0x7f060082;
    public static final int colorPrimary_TEXT_WHITE = 0x7f060083;
    public static final int colorPrimary_WHITE = 0x7f060084;
    public static final int colorTextAssistant = 0x7f060085;
    public static final int colorTextContent = 0x7f060086;
    public static final int colorTextTitle = 0x7f060087;
    /**
     * Numbered names sort as text, not as numbers. The order is color_10 (0x88), color_101 (0x89),
     * color_102 (0x8a), then color_10_orange (0x8b), because after the shared prefix color_10 the
     * next character is '1', '2' and finally '_' (95).
     */
    public static final int color_10 = 0x7f060088;
    public static final int color_101 = 0x7f060089;
    public static final int color_102 = 0x7f06008a;
    public static final int color_10_orange = 0x7f06008b;
    public static final int color_11 = 0x7f06008c;
    public static final int color_12 = 0x7f06008d;
    public static final int color_14 = 0x7f06008e;
    public static final int color_15 = 0x7f06008f;
    public static final int color_17 = 0x7f060090;
    public static final int color_18 = 0x7f060091;
    public static final int color_19 = 0x7f060092;
    /**
     * color_2 (0x93) follows color_19 (0x92), and color_4 follows color_29, by the same text
     * ordering. A caller therefore cannot build the field it wants from a loop counter.
     */
    public static final int color_2 = 0x7f060093;
    public static final int color_20 = 0x7f060094;
    public static final int color_21 = 0x7f060095;
    public static final int color_22 = 0x7f060096;
    public static final int color_23 = 0x7f060097;
    public static final int color_24 = 0x7f060098;
    public static final int color_25 = 0x7f060099;
    public static final int color_26 = 0x7f06009a;
    public static final int color_27 = 0x7f06009b;
    public static final int color_28 = 0x7f06009c;
    public static final int color_29 = 0x7f06009d;
    public static final int color_4 = 0x7f06009e;
    /**
     * The digits in this name play no part in its value, which is the id 0x7f06009f. The color it
     * stands for is known only after a resource lookup.
     */
    public static final int color_55AA5577 = 0x7f06009f;
    public static final int color_6 = 0x7f0600a0;
    public static final int color_7 = 0x7f0600a1;
    public static final int color_8 = 0x7f0600a2;
    public static final int color_9 = 0x7f0600a3;
    public static final int color_90 = 0x7f0600a4;
    /**
     * Every field here, color_black included, must go through a lookup before it reaches a view or
     * paint setter. If the raw id 0x7f0600a5 were handed to setTextColor, it would be read as an
     * ARGB value with alpha byte 0x7f.
     */
    public static final int color_black = 0x7f0600a5;
    public static final int color_black_33 = 0x7f0600a6;
    public static final int color_black_333 = 0x7f0600a7;
    public static final int color_black_666 = 0x7f0600a8;
    public static final int color_black_alpha = 0x7f0600a9;
    /**
     * color_black_alpha25 and color_black_alpha40 follow color_black_alpha because a name that is
     * a prefix of another sorts first. Digits then order them '2' before '4'.
     */
    public static final int color_black_alpha25 = 0x7f0600aa;
    public static final int color_black_alpha40 = 0x7f0600ab;
    public static final int color_blue_09f = 0x7f0600ac;
    public static final int color_blue_38f = 0x7f0600ad;
    public static final int color_blue_7EA5CD = 0x7f0600ae;
    public static final int color_blue_9df = 0x7f0600af;
    public static final int color_blue_line = 0x7f0600b0;
    public static final int color_copper_crown = 0x7f0600b1;
    public static final int color_deep_orangle = 0x7f0600b2;
    public static final int color_gery_bg = 0x7f0600b3;
    public static final int color_gery_black = 0x7f0600b4;
    public static final int color_gery_rectangle = 0x7f0600b5;
    public static final int color_gery_txt = 0x7f0600b6;
    public static final int color_godden_crown = 0x7f0600b7;
    public static final int color_godden_dark = 0x7f0600b8;
    public static final int color_godden_light = 0x7f0600b9;
    public static final int color_godden_vip = 0x7f0600ba;
    public static final int color_godden_vip_avatar = 0x7f0600bb;
    public static final int color_godden_vip_name = 0x7f0600bc;
    public static final int color_gray_666 = 0x7f0600bd;
    public static final int color_gray_747 = 0x7f0600be;
    public static final int color_gray_88 = 0x7f0600bf;
    public static final int color_gray_90333 = 0x7f0600c0;
    public static final int color_gray_999 = 0x7f0600c1;
    public static final int color_gray_AAA = 0x7f0600c2;
    public static final int color_gray_bbb = 0x7f0600c3;
    public static final int color_gray_c0 = 0x7f0600c4;
    public static final int color_gray_dd = 0x7f0600c5;
    public static final int color_gray_e8 = 0x7f0600c6;
    public static final int color_gray_ec = 0x7f0600c7;
    public static final int color_gray_f0 = 0x7f0600c8;
    public static final int color_gray_f9 = 0x7f0600c9;
    public static final int color_green = 0x7f0600ca;
    /**
     * Declared out of name order, yet its value still follows name order. Since 'txt' sorts after
     * 'line', it takes 0x7f0600cf, right after color_green_line (0xce) and before
     * color_light_blue_line (0xd0). Where a field is declared in this class has no effect on any
     * value.
     */
    public static final int color_green_txt = 0x7f0600cf;
    public static final int color_green_3b6 = 0x7f0600cc;
    public static final int color_green_4cb = 0x7f0600cd;
    public static final int color_green_line = 0x7f0600ce;
    public static final int color_light_blue_line = 0x7f0600d0;
    public static final int color_light_green = 0x7f0600d1;
    public static final int color_line = 0x7f0600d2;
    public static final int color_main_gery_txt = 0x7f0600d3;
    public static final int color_orange_f71 = 0x7f0600d4;
    public static final int color_orange_f82 = 0x7f0600d5;
    public static final int color_orange_f94 = 0x7f0600d6;
    public static final int color_orange_fa7 = 0x7f0600d7;
    public static final int color_orange_fe9 = 0x7f0600d8;
    public static final int color_orange_gray = 0x7f0600d9;
    public static final int color_orange_gray_fdf4ef = 0x7f0600da;
    public static final int color_orange_main = 0x7f0600db;
    public static final int color_orange_main_tran = 0x7f0600dc;
    public static final int color_orangle_line = 0x7f0600dd;
    public static final int color_pink = 0x7f0600de;
    public static final int color_pink_fd8 = 0x7f0600df;
    public static final int color_pink_feb = 0x7f0600e0;
    public static final int color_pink_fee = 0x7f0600e1;
    public static final int color_purple_international = 0x7f0600e2;
    public static final int color_red = 0x7f0600e3;
    public static final int color_red_E2 = 0x7f0600e4;
    public static final int color_red_FAA = 0x7f0600e5;
    public static final int color_red_c10 = 0x7f0600e6;
    public static final int color_red_country = 0x7f0600e7;
    public static final int color_red_d10 = 0x7f0600e8;
    public static final int color_red_d23 = 0x7f0600e9;
    public static final int color_red_e22 = 0x7f0600ea;
    public static final int color_red_fbe = 0x7f0600eb;
    public static final int color_red_fcc = 0x7f0600ec;
    public static final int color_red_ff = 0x7f0600ed;
    public static final int color_red_ffe6e6 = 0x7f0600ee;
    public static final int color_red_line = 0x7f0600ef;
    public static final int color_red_txt = 0x7f0600f0;
    public static final int color_setting_gery_line = 0x7f0600f1;
    public static final int color_setting_gery_txt = 0x7f0600f2;
    public static final int color_silver_crown = 0x7f0600f3;
    /**
     * color_transparent (0x7f0600f4) and transparent (0x7f0604c8) are distinct ids. Comparing ids
     * treats them as different, even if their resources resolve to the same color.
     */
    public static final int color_transparent = 0x7f0600f4;
    public static final int color_white = 0x7f0600f5;
    public static final int color_white_alpha = 0x7f0600f6;
    public static final int color_yellow = 0x7f0600f7;
    public static final int color_yellow_ffd = 0x7f0600f8;
    public static final int coral = 0x7f0600fa;
    public static final int cornflowerblue = 0x7f0600fb;
    public static final int cornsilk = 0x7f0600fc;
    public static final int crimson = 0x7f0600fd;
    public static final int crop__button_bar = 0x7f0600fe;
    public static final int crop__button_text = 0x7f0600ff;
    public static final int crop__selector_focused = 0x7f060100;
    public static final int crop__selector_pressed = 0x7f060101;
    public static final int current_day_background = 0x7f060102;
    public static final int current_day_color = 0x7f060103;
    public static final int cyan = 0x7f060104;
    public static final int darkcyan = 0x7f060105;
    public static final int darkgoldenrod = 0x7f060106;
    public static final int darkgray = 0x7f060107;
    public static final int darkgreen = 0x7f060108;
    /**
     * darkgray and darkgrey hold separate ids one apart, as do the other gray/grey pairs such as
     * dimgray/dimgrey, lightgray/lightgrey and slategray/slategrey. Swapping one spelling for the
     * other changes which resource is loaded.
     */
    public static final int darkgrey = 0x7f060109;
    public static final int darkkhaki = 0x7f06010a;
    public static final int darkmagenta = 0x7f06010b;
    public static final int darkolivegreen = 0x7f06010c;
    public static final int darkorange = 0x7f06010d;
    public static final int darkorchid = 0x7f06010e;
    public static final int darkred = 0x7f06010f;
    public static final int darksalmon = 0x7f060110;
    public static final int darkseagreen = 0x7f060111;
    public static final int darkslateblue = 0x7f060112;
    public static final int darkslategray = 0x7f060113;
    public static final int darkslategrey = 0x7f060114;
    public static final int darkturquoise = 0x7f060115;
    public static final int darkviolet = 0x7f060116;
    public static final int deeppink = 0x7f060117;
    public static final int deepskyblue = 0x7f060118;
    public static final int default_blue_light = 0x7f060119;
    public static final int default_blue_light_teans = 0x7f06011a;
    public static final int default_color_text = 0x7f06011b;
    public static final int dimgray = 0x7f060146;
    public static final int dimgrey = 0x7f060147;
    public static final int dodgerblue = 0x7f060172;
    public static final int draw_blue_text = 0x7f06018c;
    public static final int draw_half_blue_text = 0x7f06018d;
    public static final int draw_half_gery_bg = 0x7f06018e;
    public static final int draw_yellow_text = 0x7f060194;
    public static final int editTextColor = 0x7f06019d;
    public static final int error = 0x7f06019e;
    public static final int filter_color_blue = 0x7f0601a9;
    public static final int filter_color_blue_dark = 0x7f0601aa;
    public static final int filter_color_blue_dark_dark = 0x7f0601ab;
    public static final int filter_color_brown = 0x7f0601ac;
    public static final int filter_color_brown_dark = 0x7f0601ad;
    public static final int filter_color_brown_light = 0x7f0601ae;
    public static final int filter_color_green_dark = 0x7f0601af;
    public static final int filter_color_grey_light = 0x7f0601b0;
    public static final int filter_color_orange = 0x7f0601b1;
    public static final int filter_color_pink = 0x7f0601b2;
    public static final int filter_color_red = 0x7f0601b3;
    public static final int filter_color_red_dark = 0x7f0601b4;
    public static final int filter_color_yellow_dark = 0x7f0601b5;
    public static final int firebrick = 0x7f0601b6;
    public static final int floralwhite = 0x7f0601b7;
    public static final int forestgreen = 0x7f0601ba;
    public static final int fuchsia = 0x7f0601bb;
    public static final int gainsboro = 0x7f0601bc;
    public static final int gereen_text_color = 0x7f0601bd;
    public static final int gery_100_bg = 0x7f0601be;
    /**
     * gery_10_bg (0x1bf) follows gery_100_bg (0x1be) because '0' (48) is lower than '_' (95). The
     * later gery_20_bg through gery_90_bg then rise by one each.
     */
    public static final int gery_10_bg = 0x7f0601bf;
    public static final int gery_20_bg = 0x7f0601c0;
    public static final int gery_30_bg = 0x7f0601c1;
    public static final int gery_40_bg = 0x7f0601c2;
    public static final int gery_50_bg = 0x7f0601c3;
    public static final int gery_60_bg = 0x7f0601c4;
    public static final int gery_70_bg = 0x7f0601c5;
    public static final int gery_80_bg = 0x7f0601c6;
    public static final int gery_90_bg = 0x7f0601c7;
    public static final int gery_color_line = 0x7f0601c8;
    public static final int gery_half_menu_bg = 0x7f0601c9;
    public static final int gery_little_menu_bg = 0x7f0601ca;
    public static final int gery_menu_bg = 0x7f0601cb;
    public static final int ghostwhite = 0x7f0601cc;
    public static final int gold = 0x7f0601cd;
    public static final int goldenrod = 0x7f0601ce;
    public static final int gray = 0x7f0601cf;
    public static final int green = 0x7f0601d0;
    /**
     * greenView (0x1d1) sits before greenyellow (0x1d2) because uppercase 'V' sorts before
     * lowercase 'y'.
     */
    public static final int greenView = 0x7f0601d1;
    public static final int greenyellow = 0x7f0601d2;
    public static final int grey = 0x7f0601d3;
    public static final int grey_divide_line = 0x7f0601d4;
    public static final int guide_1_color = 0x7f0601d6;
    public static final int guide_2_color = 0x7f0601d7;
    public static final int guide_3_color = 0x7f0601d8;
    public static final int honeydew = 0x7f0601db;
    public static final int hotpink = 0x7f0601dc;
    public static final int indianred = 0x7f0601de;
    public static final int indigo = 0x7f0601df;
    /**
     * itemBackColor (0x1e0) sorts ahead of the item_bar_ group (0x1e1 to 0x1e4) because 'B' is
     * lower than '_'.
     */
    public static final int itemBackColor = 0x7f0601e0;
    public static final int item_bar_01 = 0x7f0601e1;
    public static final int item_bar_02 = 0x7f0601e2;
    public static final int item_bar_03 = 0x7f0601e3;
    public static final int item_bar_04 = 0x7f0601e4;
    public static final int ivory = 0x7f0601e5;
    public static final int khaki = 0x7f0601e6;
    public static final int lavender = 0x7f0601ef;
    public static final int lavenderblush = 0x7f0601f0;
    public static final int lawngreen = 0x7f0601f1;
    public static final int lemonchiffon = 0x7f0601f2;
    public static final int lightblue = 0x7f0601f3;
    public static final int lightcoral = 0x7f0601f4;
    public static final int lightcyan = 0x7f0601f5;
    public static final int lightgoldenrodyellow = 0x7f0601f6;
    public static final int lightgray = 0x7f0601f7;
    public static final int lightgreen = 0x7f0601f8;
    public static final int lightgrey = 0x7f0601f9;
    public static final int lightpink = 0x7f0601fa;
    public static final int lightsalmon = 0x7f0601fb;
    public static final int lightseagreen = 0x7f0601fc;
    public static final int lightskyblue = 0x7f0601fd;
    public static final int lightslategray = 0x7f0601fe;
    public static final int lightslategrey = 0x7f0601ff;
    public static final int lightsteelblue = 0x7f060200;
    public static final int lightyellow = 0x7f060201;
    public static final int lime = 0x7f060202;
    public static final int limegreen = 0x7f060203;
    public static final int line = 0x7f060204;
    public static final int linen = 0x7f060205;
    public static final int login_gery_bg = 0x7f060206;
    public static final int login_half_white_bg = 0x7f060207;
    public static final int loopswitch_page_current = 0x7f060208;
    public static final int loopswitch_page_other = 0x7f060209;
    public static final int magenta = 0x7f060349;
    public static final int main_text_color = 0x7f06034a;
    public static final int main_view_color = 0x7f06034b;
    public static final int maroon = 0x7f06034c;
    public static final int mediumaquamarine = 0x7f0603b5;
    public static final int mediumorchid = 0x7f0603b6;
    public static final int mediumpurple = 0x7f0603b7;
    public static final int mediumseagreen = 0x7f0603b8;
    public static final int mediumslateblue = 0x7f0603b9;
    public static final int mediumspringgreen = 0x7f0603ba;
    public static final int mediumturquoise = 0x7f0603bb;
    public static final int mediumvioletred = 0x7f0603bc;
    public static final int midnightblue = 0x7f0603bd;
    public static final int mintcream = 0x7f0603be;
    public static final int mistyrose = 0x7f0603bf;
    public static final int moccasin = 0x7f0603c0;
    public static final int navajowhite = 0x7f0603f4;
    public static final int oldlace = 0x7f0603f8;
    public static final int olive = 0x7f0603f9;
    public static final int olivedrab = 0x7f0603fa;
    public static final int orance_color = 0x7f0603fb;
    public static final int orange = 0x7f0603fc;
    public static final int orangered = 0x7f0603fd;
    public static final int orchid = 0x7f0603fe;
    public static final int palegoldenrod = 0x7f0603ff;
    public static final int palegreen = 0x7f060400;
    public static final int paleturquoise = 0x7f060401;
    public static final int palevioletred = 0x7f060402;
    public static final int papayawhip = 0x7f060403;
    public static final int peachpuff = 0x7f060404;
    public static final int peru = 0x7f060405;
    public static final int phone_info_color = 0x7f060406;
    public static final int pink = 0x7f060408;
    public static final int plum = 0x7f060409;
    public static final int powderblue = 0x7f06040a;
    public static final int primary_bar_txt = 0x7f06040d;
    public static final int progress_gray = 0x7f060416;
    public static final int progress_gray_dark = 0x7f060417;
    public static final int progress_gray_dark_teans = 0x7f060418;
    public static final int progress_gray_trans = 0x7f060419;
    public static final int purple = 0x7f060445;
    /**
     * qr_blue (0x446) comes before qrbg_color (0x447) because '_' (95) is lower than 'b' (98).
     * This is the reverse of the capital-letter case, where the letter comes first.
     */
    public static final int qr_blue = 0x7f060446;
    public static final int qrbg_color = 0x7f060447;
    public static final int qrcontents_text = 0x7f060448;
    public static final int qrencode_view = 0x7f060449;
    public static final int qrhelp_button_view = 0x7f06044a;
    public static final int qrhelp_view = 0x7f06044b;
    public static final int qrpossible_result_points = 0x7f06044c;
    public static final int qrresult_image_border = 0x7f06044d;
    public static final int qrresult_minor_text = 0x7f06044e;
    public static final int qrresult_points = 0x7f06044f;
    public static final int qrresult_text = 0x7f060450;
    public static final int qrresult_view = 0x7f060451;
    public static final int qrsbc_header_text = 0x7f060452;
    public static final int qrsbc_header_view = 0x7f060453;
    public static final int qrsbc_layout_view = 0x7f060454;
    public static final int qrsbc_list_item = 0x7f060455;
    public static final int qrsbc_page_number_text = 0x7f060456;
    public static final int qrsbc_snippet_text = 0x7f060457;
    public static final int qrshare_text = 0x7f060458;
    public static final int qrshare_view = 0x7f060459;
    public static final int qrstatus_text = 0x7f06045a;
    public static final int qrstatus_view = 0x7f06045b;
    public static final int qrtransparent = 0x7f06045c;
    public static final int qrviewfinder_frame = 0x7f06045d;
    public static final int qrviewfinder_laser = 0x7f06045e;
    public static final int qrviewfinder_mask = 0x7f06045f;
    /**
     * In text order day_end sorts before day_start, and day before night. So the four ids 0x461 to
     * 0x464 run day end, day start, night end, night start, not start then end.
     */
    public static final int rain_sky_day_end = 0x7f060461;
    public static final int rain_sky_day_start = 0x7f060462;
    public static final int rain_sky_night_end = 0x7f060463;
    public static final int rain_sky_night_start = 0x7f060464;
    public static final int read_me_btn = 0x7f060465;
    public static final int red = 0x7f060466;
    public static final int red_error_bg = 0x7f060467;
    public static final int red_hint = 0x7f060468;
    public static final int red_tag = 0x7f060469;
    /**
     * rippelColor (0x46a) and rippleColor (0x46b) differ only by two swapped letters but hold
     * separate ids. Either spelling compiles, and each resolves only to its own resource.
     */
    public static final int rippelColor = 0x7f06046a;
    public static final int rippleColor = 0x7f06046b;
    public static final int rosybrown = 0x7f06046e;
    public static final int royalblue = 0x7f06046f;
    public static final int saddlebrown = 0x7f060470;
    public static final int salmon = 0x7f060471;
    public static final int sandybrown = 0x7f060472;
    public static final int scale_view = 0x7f060473;
    /**
     * seaShell (0x474) sorts before seagreen (0x475) because uppercase 'S' (83) is lower than 'g'
     * (103).
     */
    public static final int seaShell = 0x7f060474;
    public static final int seagreen = 0x7f060475;
    public static final int select_blue_text = 0x7f06047a;
    public static final int setting_grey_text = 0x7f06047d;
    public static final int setting_update_bg = 0x7f06047e;
    public static final int setting_update_text = 0x7f06047f;
    public static final int setting_version_blue = 0x7f060480;
    public static final int setting_version_gery = 0x7f060481;
    public static final int setting_version_line = 0x7f060482;
    public static final int setting_version_title = 0x7f060483;
    public static final int setting_white_bg = 0x7f060484;
    public static final int show_dialog_white_bg = 0x7f060485;
    public static final int sienna = 0x7f060486;
    public static final int silver = 0x7f060487;
    public static final int skyblue = 0x7f060488;
    public static final int slateblue = 0x7f06048d;
    public static final int slategray = 0x7f06048e;
    public static final int slategrey = 0x7f06048f;
    public static final int sliding_menu_background = 0x7f060490;
    public static final int sliding_menu_body_background = 0x7f060491;
    public static final int sliding_menu_item_down = 0x7f060492;
    public static final int sliding_menu_item_release = 0x7f060493;
    public static final int snow = 0x7f060494;
    public static final int springgreen = 0x7f060498;
    public static final int steelblue = 0x7f060499;
    public static final int success = 0x7f06049a;
    public static final int svg_black = 0x7f06049b;
    public static final int svg_blue = 0x7f06049c;
    public static final int svg_gery = 0x7f06049d;
    public static final int svg_gery_deep = 0x7f06049e;
    public static final int svg_gery_light = 0x7f06049f;
    /**
     * The svg_gery_light suffixes also follow text order. light3 (0x4a3) is followed by light31
     * (0x4a4) before light4 (0x4a5), and light42 and light52 sit right after light4 and light5.
     */
    public static final int svg_gery_light0 = 0x7f0604a0;
    public static final int svg_gery_light1 = 0x7f0604a1;
    public static final int svg_gery_light2 = 0x7f0604a2;
    public static final int svg_gery_light3 = 0x7f0604a3;
    public static final int svg_gery_light31 = 0x7f0604a4;
    public static final int svg_gery_light4 = 0x7f0604a5;
    public static final int svg_gery_light42 = 0x7f0604a6;
    public static final int svg_gery_light5 = 0x7f0604a7;
    public static final int svg_gery_light52 = 0x7f0604a8;
    public static final int svg_gery_light6 = 0x7f0604a9;
    public static final int svg_gery_light7 = 0x7f0604aa;
    public static final int svg_gery_light8 = 0x7f0604ab;
    public static final int svg_gold = 0x7f0604ac;
    public static final int svg_green = 0x7f0604ad;
    public static final int svg_light_blue = 0x7f0604ae;
    public static final int svg_orange = 0x7f0604af;
    public static final int svg_red = 0x7f0604b0;
    public static final int svg_white = 0x7f0604b1;
    public static final int tan = 0x7f0604b8;
    public static final int teal = 0x7f0604b9;
    public static final int text_black = 0x7f0604bd;
    public static final int text_color1 = 0x7f0604be;
    public static final int text_deep_black = 0x7f0604bf;
    public static final int text_green = 0x7f0604c0;
    public static final int text_grey = 0x7f0604c1;
    public static final int text_shallow_grey = 0x7f0604c2;
    public static final int theme_color = 0x7f0604c3;
    public static final int thistle = 0x7f0604c4;
    public static final int tomato = 0x7f0604c5;
    public static final int transparent = 0x7f0604c8;
    public static final int turquoise = 0x7f0604c9;
    public static final int verify_blue = 0x7f0604e3;
    public static final int verify_green = 0x7f0604e4;
    public static final int verify_red = 0x7f0604e5;
    public static final int verify_w = 0x7f0604e6;
    public static final int violet = 0x7f0604ed;
    public static final int wheat = 0x7f0604ee;
    /**
     * white (0x7f0604ef) is not the same id as color_white (0x7f0600f5), so the two fields can
     * resolve to different colors.
     */
    public static final int white = 0x7f0604ef;
    public static final int whitesmoke = 0x7f0604f3;
    public static final int window_background = 0x7f0604fe;
    public static final int yellow = 0x7f0604ff;
    public static final int zangred = 0x7f060500;
    /**
     * Holds the highest value, 0x7f060519, because its name sorts last. Every field in this class
     * therefore lies between 0x7f060000 and 0x7f060519 inclusive.
     */
    public static final int zts = 0x7f060519;

    /**
     * Private and empty, so the class cannot be instantiated from outside. Since every field is a
     * static constant, reading one never needs an instance.
     */
    private R$color() {}
}
