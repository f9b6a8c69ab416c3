/*
 * Lists int ids of color resources, in name order, with values that rise from field to field in
 * this file. An id is not itself a color: it must go through Resources.getColor or a similar
 * lookup to yield the ARGB int to draw with. Because each field is a compile-time constant, code
 * that uses it holds a copy of the number and must be rebuilt if the value changes.
 */
package com.caldatra.spirit;

public final class R$color {
    /**
     * Names sort by character code, so the capitalised SelectedBackColor comes before appbarColor,
     * and it also has the lowest id, 2131099648.
     */
    public static final int SelectedBackColor = 2131099648;
    public static final int appbarColor = 2131099706;
    public static final int backgroundColor = 2131099710;
    public static final int black = 2131099718;
    public static final int blue = 2131099720;
    public static final int blue_primary = 2131099724;
    /**
     * calc_button, calc_button_equal and calc_relative are also drawable names. Their drawable ids
     * are 2131231072, 2131231073 and 2131231074, against 2131099740, 2131099741 and 2131099744
     * here, so using the wrong class fetches a different kind of resource.
     */
    public static final int calc_button = 2131099740;
    public static final int calc_button_equal = 2131099741;
    public static final int calc_button_equal_pressed = 2131099742;
    public static final int calc_button_pressed = 2131099743;
    public static final int calc_relative = 2131099744;
    public static final int calc_relative_pressed = 2131099745;
    public static final int colorPane = 2131099768;
    public static final int colorTextAssistant = 2131099781;
    public static final int colorTextContent = 2131099782;
    public static final int colorTextTitle = 2131099783;
    public static final int color_55AA5577 = 2131099807;
    public static final int content_background = 2131099897;
    public static final int darkgrey = 2131099913;
    public static final int editTextColor = 2131100061;
    public static final int error = 2131100062;
    /**
     * The filter_color_ ids are consecutive from 2131100073 to 2131100085, thirteen in all.
     */
    public static final int filter_color_blue = 2131100073;
    public static final int filter_color_blue_dark = 2131100074;
    public static final int filter_color_blue_dark_dark = 2131100075;
    public static final int filter_color_brown = 2131100076;
    public static final int filter_color_brown_dark = 2131100077;
    public static final int filter_color_brown_light = 2131100078;
    public static final int filter_color_green_dark = 2131100079;
    public static final int filter_color_grey_light = 2131100080;
    public static final int filter_color_orange = 2131100081;
    public static final int filter_color_pink = 2131100082;
    public static final int filter_color_red = 2131100083;
    public static final int filter_color_red_dark = 2131100084;
    public static final int filter_color_yellow_dark = 2131100085;
    public static final int gold = 2131100109;
    public static final int guayellow = 2131100117;
    public static final int hui = 2131100125;
    public static final int itemBackColor = 2131100128;
    public static final int line = 2131100164;
    public static final int main_text_color = 2131100490;
    public static final int main_view_color = 2131100491;
    public static final int red = 2131100774;
    public static final int rippleColor = 2131100779;
    public static final int scale_view = 2131100787;
    public static final int sliding_menu_background = 2131100816;
    public static final int sliding_menu_body_background = 2131100817;
    public static final int sliding_menu_item_down = 2131100818;
    public static final int sliding_menu_item_release = 2131100819;
    public static final int solar_background = 2131100821;
    public static final int success = 2131100826;
    public static final int theme_color = 2131100867;
    public static final int transparent = 2131100872;
    public static final int white = 2131100911;
    public static final int widget_banner_indicator_default = 2131100916;
    public static final int widget_banner_indicator_selected = 2131100917;
    public static final int widget_tab_indicator_color_default = 2131100918;
    public static final int widget_tab_indicator_color_selected = 2131100919;
    public static final int widget_tab_text_color_default = 2131100920;
    public static final int widget_tab_text_color_selected = 2131100921;
    /**
     * The widget_wheel_ color names repeat attribute names from the attr class, but the ids
     * differ: widget_wheel_indicator_color is 2131100923 here and 2130970482 as an attribute.
     */
    public static final int widget_wheel_curtain_color = 2131100922;
    public static final int widget_wheel_indicator_color = 2131100923;
    public static final int widget_wheel_item_text_color = 2131100924;
    public static final int widget_wheel_selected_item_text_color = 2131100925;
    public static final int zangred = 2131100928;
    public static final int zts = 2131100953;

    /**
     * Private so the class is never instantiated; it serves only as a holder of constants.
     */
    private R$color() {
    }
}
