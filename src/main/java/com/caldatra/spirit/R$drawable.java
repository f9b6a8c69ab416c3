/*
 * Lists int ids of drawable resources, resolved to images through calls such as
 * Resources.getDrawable or a view's setImageResource and setBackgroundResource. Fields are in name
 * order, and each value is larger than the one before it in this file, though gaps between
 * neighbours mean ids cannot be counted across the whole list. All fields are compile-time
 * constants, so classes that use them keep copies of the numbers.
 */
package com.caldatra.spirit;

public final class R$drawable {
    public static final int background_rectangle = 2131230956;
    public static final int ball = 2131230957;
    public static final int ball_l = 2131230958;
    /**
     * The base_record_ and base_recording_ ids run without gaps from 2131230959 to 2131230963, in
     * declaration order.
     */
    public static final int base_record_pause = 2131230959;
    public static final int base_record_play = 2131230960;
    public static final int base_recording_close = 2131230961;
    public static final int base_recording_start = 2131230962;
    public static final int base_recording_stop = 2131230963;
    /**
     * After base_recording_stop (2131230963), the next id here, bg, is 2131231028, an example of a
     * gap between neighbouring fields.
     */
    public static final int bg = 2131231028;
    public static final int bg_flashlight = 2131231037;
    public static final int bg_r49_2f2e3e = 2131231041;
    public static final int bg_r49_ff00ff_204cff = 2131231042;
    public static final int bg_r49_ff00ff_204cff_new = 2131231043;
    public static final int bizhi_left = 2131231045;
    /**
     * bmi_0 to bmi_3 are consecutive, so bmi_0 + 2 gives 2131231049, the value of bmi_2. An offset
     * above 3 leaves this group and lands on 2131231051, which no field here holds.
     */
    public static final int bmi_0 = 2131231047;
    public static final int bmi_1 = 2131231048;
    public static final int bmi_2 = 2131231049;
    public static final int bmi_3 = 2131231050;
    public static final int btn_camera_shutter = 2131231052;
    public static final int button_off = 2131231068;
    public static final int button_on = 2131231069;
    public static final int button_take_pic_normal = 2131231070;
    public static final int button_take_pic_pressed = 2131231071;
    /**
     * These three names also exist as color ids (2131099740, 2131099741, 2131099744). The drawable
     * ids 2131231072 to 2131231074 are separate resources, so the class used decides which kind of
     * resource is fetched.
     */
    public static final int calc_button = 2131231072;
    public static final int calc_button_equal = 2131231073;
    public static final int calc_relative = 2131231074;
    public static final int checkbox_style = 2131231085;
    public static final int checked = 2131231086;
    public static final int circle_bg = 2131231087;
    public static final int circle_over = 2131231088;
    public static final int common_btn_camera1 = 2131231089;
    public static final int common_btn_camera2 = 2131231090;
    public static final int compass_background = 2131231091;
    /**
     * The corners_ ids are not consecutive: corners_green_rectange is 2131231156 and
     * corners_light_blue_15_line is 2131231160, so names close in sort order can be apart in
     * value.
     */
    public static final int corners_green_circle = 2131231155;
    public static final int corners_green_rectange = 2131231156;
    public static final int corners_light_blue_15_line = 2131231160;
    public static final int corners_light_blue_5_line = 2131231164;
    public static final int corners_light_blue_bg = 2131231165;
    public static final int corners_light_blue_circle = 2131231166;
    public static final int corners_red_blue_bg = 2131231205;
    public static final int corners_sensor_circle_green_bg = 2131231207;
    public static final int cross = 2131231224;
    public static final int dashu = 2131231229;
    public static final int detail_btn = 2131231236;
    public static final int flashlight_dialog_bg = 2131231388;
    public static final int fornature_btn = 2131231392;
    public static final int gaoguai = 2131231395;
    public static final int ic_back = 2131231405;
    public static final int ic_baseline_power_settings_new_24 = 2131231744;
    public static final int ic_baseline_wb_incandescent_24 = 2131231918;
    public static final int ic_camera_filter = 2131231935;
    public static final int ic_clear = 2131231937;
    public static final int ic_collage_layout_filters_bar_close_normal = 2131231939;
    public static final int ic_collage_layout_filters_bar_close_pressed = 2131231940;
    public static final int ic_copy = 2131231941;
    public static final int ic_done = 2131231943;
    public static final int ic_heart = 2131231951;
    public static final int ic_hearts = 2131231952;
    public static final int ic_home = 2131231953;
    public static final int ic_needle = 2131231965;
    /**
     * The ic_twotone_ ids run from 2131231975 to 2131231989, with one unused value, 2131231984,
     * between redo (2131231983) and save (2131231985).
     */
    public static final int ic_twotone_color_lens_24 = 2131231975;
    public static final int ic_twotone_content_copy_24 = 2131231976;
    public static final int ic_twotone_date_range_24 = 2131231977;
    public static final int ic_twotone_delete_24 = 2131231978;
    public static final int ic_twotone_edit_24 = 2131231979;
    public static final int ic_twotone_hdr_strong_24 = 2131231980;
    public static final int ic_twotone_how_to_vote_24 = 2131231981;
    public static final int ic_twotone_lock_24 = 2131231982;
    public static final int ic_twotone_redo_24 = 2131231983;
    public static final int ic_twotone_save_24 = 2131231985;
    public static final int ic_twotone_text_fields_24 = 2131231986;
    public static final int ic_twotone_touch_app_24 = 2131231987;
    public static final int ic_twotone_undo_24 = 2131231988;
    public static final int ic_twotone_update_24 = 2131231989;
    public static final int icon_camera = 2131231991;
    public static final int icon_video = 2131231992;
    public static final int image_secondfloor = 2131231993;
    public static final int jingsong = 2131231994;
    public static final int kongling = 2131231995;
    /**
     * light_0 to light_4 are consecutive (2131231997 to 2131232001), but light_off is 2131232003,
     * two past light_4, so index arithmetic from light_0 stops at light_4.
     */
    public static final int light_0 = 2131231997;
    public static final int light_1 = 2131231998;
    public static final int light_2 = 2131231999;
    public static final int light_3 = 2131232000;
    public static final int light_4 = 2131232001;
    public static final int light_off = 2131232003;
    public static final int luoli = 2131232006;
    public static final int magn_bar = 2131232015;
    public static final int magn_bar_background = 2131232016;
    /**
     * man_0 and man_1 (2131232017, 2131232018) form a consecutive pair, as do woman_0 and woman_1
     * (2131232266, 2131232267).
     */
    public static final int man_0 = 2131232017;
    public static final int man_1 = 2131232018;
    public static final int match_first_use_tip = 2131232019;
    public static final int mix = 2131232030;
    public static final int navigationbar_btn_back = 2131232042;
    public static final int noise_disc = 2131232045;
    public static final int noise_index = 2131232046;
    public static final int notification = 2131232047;
    /**
     * preview_battery and preview_battery_v are adjacent (2131232076, 2131232077), and
     * progress_bar_states follows at 2131232078.
     */
    public static final int preview_battery = 2131232076;
    public static final int preview_battery_v = 2131232077;
    public static final int progress_bar_states = 2131232078;
    /**
     * radiobutton_selected, radiobutton_selector and radiobutton_unselected have neighbouring ids
     * from 2131232142 to 2131232144.
     */
    public static final int radiobutton_selected = 2131232142;
    public static final int radiobutton_selector = 2131232143;
    public static final int radiobutton_unselected = 2131232144;
    public static final int rebort = 2131232148;
    public static final int record = 2131232149;
    public static final int record_camera_switch_normal = 2131232150;
    public static final int record_camera_switch_press = 2131232151;
    public static final int red_circle_bg = 2131232153;
    public static final int selector_rewardcamera = 2131232156;
    public static final int shape_button = 2131232158;
    public static final int start = 2131232192;
    public static final int time_level_green = 2131232200;
    public static final int today_btn = 2131232222;
    /**
     * The four toolbox_bg_ ids and the eight toolbox_btn_calculator ids run on without a break
     * from 2131232223 to 2131232234, and toolbox_icon_plumb follows at 2131232235.
     */
    public static final int toolbox_bg_plumb1 = 2131232223;
    public static final int toolbox_bg_plumb2 = 2131232224;
    public static final int toolbox_bg_protractor1 = 2131232225;
    public static final int toolbox_bg_protractor2 = 2131232226;
    public static final int toolbox_btn_calculator = 2131232227;
    public static final int toolbox_btn_calculator_c = 2131232228;
    public static final int toolbox_btn_calculator_equal = 2131232229;
    public static final int toolbox_btn_calculator_except = 2131232230;
    public static final int toolbox_btn_calculator_less = 2131232231;
    public static final int toolbox_btn_calculator_multiply = 2131232232;
    public static final int toolbox_btn_calculator_plus = 2131232233;
    public static final int toolbox_btn_calculator_retreat = 2131232234;
    public static final int toolbox_icon_plumb = 2131232235;
    public static final int translate_bg = 2131232239;
    public static final int unchecked = 2131232259;
    public static final int wallpaper_background = 2131232264;
    public static final int woman_0 = 2131232266;
    public static final int woman_1 = 2131232267;

    /**
     * The private constructor blocks instantiation; only the static fields are meant to be read.
     */
    private R$drawable() {
    }
}
