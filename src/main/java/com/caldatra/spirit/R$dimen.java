/*
 * Lists int ids of dimension resources, which Resources.getDimension turns into a float pixel size
 * and getDimensionPixelSize into a whole number of pixels. Fields are in name order with ascending
 * values in this file, and as compile-time constants they are copied into any class that reads
 * them.
 */
package com.caldatra.spirit;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int calendar_view_canvas_size = 2131165327;
    public static final int customactivityoncrash_activity_horizontal_margin = 2131165344;
    public static final int customactivityoncrash_activity_vertical_margin = 2131165345;
    public static final int customactivityoncrash_error_activity_error_details_text_size = 2131165346;
    public static final int divide_line_height = 2131165408;
    public static final int divide_line_height2 = 2131165409;
    /**
     * Order follows the names as text, so margin_30 (2131166061) comes before margin_5
     * (2131166062); the id says nothing about the size.
     */
    public static final int margin_30 = 2131166061;
    public static final int margin_5 = 2131166062;
    public static final int widget_banner_irregular_indicator_long = 2131166417;
    public static final int widget_banner_irregular_indicator_short = 2131166418;
    public static final int widget_tab_height = 2131166419;
    public static final int widget_tab_index_height = 2131166420;
    public static final int widget_tab_index_icon_height = 2131166421;
    public static final int widget_tab_index_icon_width = 2131166422;
    public static final int widget_tab_index_text_size = 2131166423;
    public static final int widget_tab_indicator_height = 2131166424;
    public static final int widget_tab_indicator_margin_bottom = 2131166425;
    public static final int widget_tab_indicator_margin_left = 2131166426;
    public static final int widget_tab_indicator_margin_right = 2131166427;
    public static final int widget_tab_indicator_margin_top = 2131166428;
    public static final int widget_tab_padding_bottom = 2131166429;
    public static final int widget_tab_padding_left = 2131166430;
    public static final int widget_tab_padding_right = 2131166431;
    public static final int widget_tab_padding_top = 2131166432;
    public static final int widget_tab_text_size = 2131166433;
    /**
     * widget_wheel_indicator_size is also an attribute name, with id 2130970483, so this dimen id,
     * 2131166434, points at a different resource.
     */
    public static final int widget_wheel_indicator_size = 2131166434;
    public static final int widget_wheel_item_space = 2131166435;
    public static final int widget_wheel_item_text_size = 2131166436;
    public static final int widget_wheel_margins = 2131166437;

    /**
     * The private constructor blocks instantiation; only the static fields are meant to be read.
     */
    private R$dimen() {
    }
}
