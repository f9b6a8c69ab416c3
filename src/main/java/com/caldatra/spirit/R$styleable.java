/*
 * Describes custom view attribute sets for four widgets and play_view. Each int array lists
 * attribute resource ids in a fixed order, and each int constant named Array_attribute is the
 * position of that attribute within its array. A view passes the array to obtainStyledAttributes
 * and reads the returned TypedArray at the index constant, because the TypedArray holds values in
 * the same order as the array. Indices and arrays carry no logic and must stay in step.
 */
package com.caldatra.spirit;

public final class R$styleable {
    /**
     * FNRadioGroup indices 0 to 4 pair with the five ids in the FNRadioGroup array. For example,
     * FNRadioGroup_childMarginTop = 4 reads the fifth value, the one for attribute id 2130968826.
     */
    public static final int FNRadioGroup_checkedButtonId = 0;
    public static final int FNRadioGroup_childMarginBottom = 1;
    public static final int FNRadioGroup_childMarginLeft = 2;
    public static final int FNRadioGroup_childMarginRight = 3;
    public static final int FNRadioGroup_childMarginTop = 4;
    /**
     * Numbering restarts at 0 for each attribute set, so the same index means a different
     * attribute in each group. An index is valid only with its own array.
     */
    public static final int GroupRecyclerView_group_background = 0;
    public static final int GroupRecyclerView_group_center = 1;
    public static final int GroupRecyclerView_group_child_offset = 2;
    public static final int GroupRecyclerView_group_has_header = 3;
    public static final int GroupRecyclerView_group_height = 4;
    public static final int GroupRecyclerView_group_padding_left = 5;
    public static final int GroupRecyclerView_group_padding_right = 6;
    public static final int GroupRecyclerView_group_text_color = 7;
    public static final int GroupRecyclerView_group_text_size = 8;
    /**
     * SlidingTabLayout indices run from 0 to 33, matching the 34 entries of its array.
     * tl_indicator_color = 3 maps to the fourth id, 2130970330, which follows a jump from
     * 2130970321.
     */
    public static final int SlidingTabLayout_tl_divider_color = 0;
    public static final int SlidingTabLayout_tl_divider_padding = 1;
    public static final int SlidingTabLayout_tl_divider_width = 2;
    public static final int SlidingTabLayout_tl_indicator_color = 3;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
    public static final int SlidingTabLayout_tl_indicator_drawable = 5;
    public static final int SlidingTabLayout_tl_indicator_gravity = 6;
    public static final int SlidingTabLayout_tl_indicator_height = 7;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 8;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 9;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 10;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 11;
    public static final int SlidingTabLayout_tl_indicator_style = 12;
    public static final int SlidingTabLayout_tl_indicator_width = 13;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 14;
    public static final int SlidingTabLayout_tl_showCateIndicator = 15;
    public static final int SlidingTabLayout_tl_tab_bg_padding_bottom = 16;
    public static final int SlidingTabLayout_tl_tab_bg_padding_left = 17;
    public static final int SlidingTabLayout_tl_tab_bg_padding_right = 18;
    public static final int SlidingTabLayout_tl_tab_bg_padding_top = 19;
    public static final int SlidingTabLayout_tl_tab_padding = 20;
    public static final int SlidingTabLayout_tl_tab_select_bg_res = 21;
    public static final int SlidingTabLayout_tl_tab_space_equal = 22;
    public static final int SlidingTabLayout_tl_tab_width = 23;
    public static final int SlidingTabLayout_tl_textAllCaps = 24;
    public static final int SlidingTabLayout_tl_textBold = 25;
    public static final int SlidingTabLayout_tl_textSelectColor = 26;
    public static final int SlidingTabLayout_tl_textSelectedSize = 27;
    public static final int SlidingTabLayout_tl_textUnselectColor = 28;
    public static final int SlidingTabLayout_tl_textfont = 29;
    public static final int SlidingTabLayout_tl_textsize = 30;
    public static final int SlidingTabLayout_tl_underline_color = 31;
    public static final int SlidingTabLayout_tl_underline_gravity = 32;
    public static final int SlidingTabLayout_tl_underline_height = 33;
    /**
     * WheelPicker indices 0 to 20 match the 21 ids in its array, for example
     * selected_item_position = 18 pointing at 2130970491.
     */
    public static final int WheelPicker_widget_wheel_atmospheric = 0;
    public static final int WheelPicker_widget_wheel_curtain = 1;
    public static final int WheelPicker_widget_wheel_curtain_color = 2;
    public static final int WheelPicker_widget_wheel_curved = 3;
    public static final int WheelPicker_widget_wheel_cyclic = 4;
    public static final int WheelPicker_widget_wheel_data = 5;
    public static final int WheelPicker_widget_wheel_ellipsize = 6;
    public static final int WheelPicker_widget_wheel_font_path = 7;
    public static final int WheelPicker_widget_wheel_indicator = 8;
    public static final int WheelPicker_widget_wheel_indicator_color = 9;
    public static final int WheelPicker_widget_wheel_indicator_size = 10;
    public static final int WheelPicker_widget_wheel_item_align = 11;
    public static final int WheelPicker_widget_wheel_item_space = 12;
    public static final int WheelPicker_widget_wheel_item_text_color = 13;
    public static final int WheelPicker_widget_wheel_item_text_size = 14;
    public static final int WheelPicker_widget_wheel_maximum_width_text = 15;
    public static final int WheelPicker_widget_wheel_maximum_width_text_position = 16;
    public static final int WheelPicker_widget_wheel_same_width = 17;
    public static final int WheelPicker_widget_wheel_selected_item_position = 18;
    public static final int WheelPicker_widget_wheel_selected_item_text_color = 19;
    public static final int WheelPicker_widget_wheel_visible_item_count = 20;
    /**
     * Each array is in ascending id order, and the index constants follow that order. Reordering
     * an array without renumbering its indices would make every read return another attribute's
     * value.
     */
    public static final int[] FNRadioGroup = {2130968813, 2130968823, 2130968824, 2130968825, 2130968826};
    public static final int[] GroupRecyclerView = {2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245};
    /**
     * The final modifier fixes only the array reference. Elements can still be assigned, and any
     * such write is seen by every reader of the shared array.
     */
    public static final int[] SlidingTabLayout = {2130970319, 2130970320, 2130970321, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360};
    public static final int[] WheelPicker = {2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492, 2130970493};
    /**
     * play_view has a single attribute, so its only index is 0, play_view_cover, which points at
     * 2130968986.
     */
    public static final int play_view_cover = 0;
    public static final int[] play_view = {2130968986};

    /**
     * The private constructor blocks instantiation.
     */
    private R$styleable() {
    }
}
