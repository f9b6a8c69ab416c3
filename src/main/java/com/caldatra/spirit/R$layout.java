/*
 * Maps each layout name to a fixed int identifier so code can name a layout by a constant rather
 * than by a bare number. Each member is a public static final int set from a literal, which Java
 * treats as a compile-time constant and copies into every class that reads it. A changed value
 * therefore reaches those classes only when they are recompiled. Values are unique and rise in the
 * same order as the names sort alphabetically. They are not consecutive, so no ID may be derived
 * from a neighbour by arithmetic.
 */
package com.caldatra.spirit;

public final class R$layout {
  /**
   * Smallest value here. Every identifier in this holder lies between 2131558429 and
   * wifi_detail_dialog_layout's 2131559131, and the menu, mipmap and raw holders all use larger
   * values, so these ranges do not overlap.
   */
  public static final int activity_agree_ment = 2131558429;

  public static final int activity_app_list_store_layout = 2131558430;

  public static final int activity_app_store_layout = 2131558431;

  public static final int activity_avatar = 2131558432;

  public static final int activity_avatar_detail = 2131558433;

  public static final int activity_avatar_make = 2131558434;

  public static final int activity_base64 = 2131558435;

  public static final int activity_battery = 2131558436;

  public static final int activity_bmi_calculate = 2131558437;

  public static final int activity_bmi_result = 2131558438;

  /**
   * First gap in the sequence: activity_bmi_result is 2131558438 and this is 2131558441, so adding
   * 1 to the previous ID gives 2131558439, which no constant in this holder holds.
   */
  public static final int activity_caculate_rates = 2131558441;

  public static final int activity_calc = 2131558442;

  public static final int activity_calendar_layout = 2131558443;

  public static final int activity_change_voice_layout = 2131558444;

  public static final int activity_change_volume_layout = 2131558445;

  public static final int activity_clock = 2131558446;

  public static final int activity_color_picture = 2131558447;

  /**
   * Two above activity_color_picture (2131558447 to 2131558449), another step where the next name
   * is not the previous value plus one.
   */
  public static final int activity_common_text = 2131558449;

  /**
   * Three above activity_common_text; activity_compass and activity_compass_second then run
   * consecutively at 2131558452 and 2131558453.
   */
  public static final int activity_compass = 2131558452;

  public static final int activity_compass_second = 2131558453;

  public static final int activity_constellation_layout = 2131558454;

  public static final int activity_conversion = 2131558455;

  public static final int activity_count_down = 2131558456;

  public static final int activity_date_calculator = 2131558457;

  public static final int activity_day_news = 2131558458;

  public static final int activity_day_news_pic = 2131558459;

  public static final int activity_decimal_conversion = 2131558460;

  public static final int activity_different_layout = 2131558461;

  public static final int activity_doodle = 2131558462;

  public static final int activity_draw = 2131558463;

  public static final int activity_draw_layout = 2131558464;

  public static final int activity_edit_note_layout = 2131558465;

  public static final int activity_effect = 2131558466;

  public static final int activity_everyday_english = 2131558467;

  public static final int activity_exchange_pic = 2131558468;

  public static final int activity_extract_audio = 2131558469;

  public static final int activity_fast_image = 2131558470;

  public static final int activity_feed_back = 2131558471;

  public static final int activity_feed_back_web_view = 2131558472;

  public static final int activity_flash_light = 2131558473;

  /**
   * Two above activity_flash_light (2131558473 to 2131558475), and activity_gif is likewise two
   * above activity_game_store_layout, further steps that are not consecutive.
   */
  public static final int activity_game_layout = 2131558475;

  public static final int activity_game_list_layout = 2131558476;

  public static final int activity_game_store_layout = 2131558477;

  public static final int activity_gif = 2131558479;

  public static final int activity_github_address_main = 2131558480;

  public static final int activity_good_mirror = 2131558481;

  public static final int activity_good_words = 2131558482;

  public static final int activity_gpu_camera = 2131558483;

  public static final int activity_gpu_camera_filter = 2131558484;

  public static final int activity_gpu_image = 2131558485;

  public static final int activity_gravity = 2131558486;

  public static final int activity_han_weather = 2131558487;

  public static final int activity_help_book = 2131558488;

  public static final int activity_html_get_code = 2131558489;

  public static final int activity_html_get_main = 2131558490;

  public static final int activity_id_card_check = 2131558491;

  /**
   * Follows activity_id_card_check (2131558491 then 2131558492) because the underscore sorts
   * before the letter i. The same ordering places a shorter name such as activity_avatar ahead of
   * activity_avatar_detail.
   */
  public static final int activity_idiom = 2131558492;

  public static final int activity_image_list_bing = 2131558493;

  public static final int activity_image_wallpaper = 2131558494;

  public static final int activity_index_web_add_layout = 2131558495;

  public static final int activity_index_web_list_layout = 2131558496;

  public static final int activity_index_web_tools_layout = 2131558497;

  public static final int activity_introduce_info = 2131558498;

  public static final int activity_ip_site = 2131558499;

  public static final int activity_joke_layout = 2131558500;

  public static final int activity_lamp_light = 2131558501;

  public static final int activity_led1 = 2131558502;

  public static final int activity_led2 = 2131558503;

  /**
   * Digits sort before the underscore, so activity_led1 (2131558502) and activity_led2
   * (2131558503) come before this one at 2131558504.
   */
  public static final int activity_led_screen = 2131558504;

  public static final int activity_level = 2131558505;

  public static final int activity_level_second = 2131558506;

  public static final int activity_light = 2131558507;

  public static final int activity_live_china = 2131558508;

  public static final int activity_lol_image = 2131558509;

  public static final int activity_love_words = 2131558510;

  public static final int activity_low_man = 2131558511;

  public static final int activity_lucky_wheel = 2131558512;

  public static final int activity_magic_camera_filter = 2131558513;

  public static final int activity_magnetic = 2131558514;

  /**
   * Jumps four from activity_magnetic's 2131558514, so any lookup keyed on value must use the
   * declared constant rather than counting names.
   */
  public static final int activity_metal_detection = 2131558518;

  public static final int activity_mini_english = 2131558519;

  public static final int activity_mirror = 2131558520;

  public static final int activity_morse_code = 2131558522;

  public static final int activity_my_tools_layout = 2131558523;

  public static final int activity_my_webs_layout = 2131558524;

  public static final int activity_new_list = 2131558526;

  /**
   * Six above activity_new_list (2131558526 to 2131558532), the largest step between two activity_
   * names in this holder.
   */
  public static final int activity_note_list_layout = 2131558532;

  public static final int activity_offical_notice = 2131558533;

  public static final int activity_open_qq = 2131558534;

  public static final int activity_permission_list_layout = 2131558535;

  public static final int activity_phone_attribution = 2131558536;

  public static final int activity_phone_info = 2131558537;

  public static final int activity_picture_blur = 2131558538;

  public static final int activity_picture_color = 2131558539;

  public static final int activity_picture_compress = 2131558540;

  public static final int activity_picture_grey = 2131558541;

  public static final int activity_picture_hide = 2131558542;

  public static final int activity_picture_lowpoly = 2131558543;

  public static final int activity_picture_nine = 2131558544;

  public static final int activity_picture_pixel = 2131558545;

  public static final int activity_picture_sketch = 2131558546;

  public static final int activity_picture_text = 2131558547;

  public static final int activity_picture_water = 2131558548;

  public static final int activity_play_music = 2131558549;

  public static final int activity_play_setting = 2131558550;

  public static final int activity_plumb = 2131558551;

  public static final int activity_protractor = 2131558552;

  public static final int activity_qr_code_with_logo = 2131558553;

  public static final int activity_qrcode_layout = 2131558554;

  public static final int activity_quanming_music = 2131558555;

  public static final int activity_random = 2131558556;

  public static final int activity_random_article = 2131558557;

  public static final int activity_rc4 = 2131558558;

  public static final int activity_relative = 2131558559;

  public static final int activity_relatives_call_calculator = 2131558560;

  public static final int activity_rotate = 2131558561;

  public static final int activity_rubbish = 2131558562;

  public static final int activity_ruler_layout = 2131558563;

  public static final int activity_ruler_second = 2131558564;

  public static final int activity_scan_nb_main_layout = 2131558565;

  /**
   * Ends in a digit and so sorts right after activity_scan_nb_main_layout, one value higher at
   * 2131558566.
   */
  public static final int activity_scan_nb_main_layout2 = 2131558566;

  public static final int activity_screen = 2131558567;

  public static final int activity_second_protractor = 2131558569;

  public static final int activity_sgame = 2131558571;

  public static final int activity_small_digit = 2131558572;

  public static final int activity_soft_manager_layout = 2131558573;

  public static final int activity_sound = 2131558574;

  public static final int activity_sound_clean = 2131558575;

  public static final int activity_special_text = 2131558576;

  /**
   * Three above activity_special_text (2131558576 to 2131558579).
   */
  public static final int activity_split_word = 2131558579;

  public static final int activity_standard_calculator = 2131558580;

  public static final int activity_theme_list_layout = 2131558582;

  /**
   * log sorts before notice, giving this constant 2131558583 and activity_update_notice
   * 2131558584.
   */
  public static final int activity_update_log = 2131558583;

  public static final int activity_update_notice = 2131558584;

  public static final int activity_usual_phone = 2131558585;

  public static final int activity_utf8 = 2131558586;

  public static final int activity_value_conversion = 2131558587;

  public static final int activity_value_conversion_temperature = 2131558588;

  public static final int activity_vertical_wallpaper = 2131558589;

  public static final int activity_video_wallpaper = 2131558590;

  public static final int activity_wallpaper = 2131558591;

  public static final int activity_wallpaper_detail = 2131558592;

  public static final int activity_wallvideo = 2131558593;

  public static final int activity_wallvideo_detail = 2131558594;

  public static final int activity_wangyi_analy_music = 2131558595;

  public static final int activity_wangyi_hot_music = 2131558596;

  public static final int activity_wangyi_list_music = 2131558597;

  public static final int activity_weather_city_layout = 2131558598;

  public static final int activity_weather_layout = 2131558599;

  public static final int activity_web_code = 2131558600;

  public static final int activity_wifi_detect = 2131558601;

  public static final int activity_wifi_scan = 2131558602;

  /**
   * Five above activity_wifi_scan (2131558602 to 2131558607); activity_zoom after it then takes
   * 2131558608.
   */
  public static final int activity_word_figure_conversion = 2131558607;

  public static final int activity_zoom = 2131558608;

  /**
   * Widest step between neighbours in this holder, 124, up from activity_zoom's 2131558608. Names
   * that sort after the activity_ prefix start here and keep the alphabetical order.
   */
  public static final int calendar_setting_layout = 2131558732;

  /**
   * Thirty-four above calendar_setting_layout (2131558732 to 2131558766), so the dialog_ names do
   * not start right after the previous entry.
   */
  public static final int dialog_bottom_sheet = 2131558766;

  public static final int dialog_download = 2131558768;

  public static final int dialog_edit = 2131558769;

  /**
   * Follows dialog_edit because a name that extends another sorts after it; the two differ by one,
   * 2131558769 and 2131558770.
   */
  public static final int dialog_edit_layot = 2131558770;

  public static final int dialog_hbdx = 2131558771;

  public static final int dialog_tp = 2131558773;

  public static final int dialog_tp_hor = 2131558774;

  /**
   * dialog_tp_hor comes before this one because h sorts before w; both follow dialog_tp, with
   * values running from 2131558773 to 2131558775.
   */
  public static final int dialog_tp_with_logo = 2131558775;

  public static final int dialog_video_tp = 2131558776;

  /**
   * Seventy-seven above dialog_video_tp (2131558776 to 2131558853), the second-widest step in this
   * holder.
   */
  public static final int flyco_layout_tab = 2131558853;

  public static final int flyco_layout_tab_with_margin = 2131558854;

  public static final int foot_empty_view_scene = 2131558857;

  public static final int fragment_avatar_txdq = 2131558858;

  public static final int fragment_calendar_fragment = 2131558859;

  public static final int fragment_dialog_play = 2131558860;

  public static final int fragment_dialog_recording = 2131558861;

  /**
   * The fragment_ entries are not consecutive: 2131558861, 2131558865, 2131558866, 2131558868,
   * 2131558870, 2131558875, 2131558882. Stepping by one from fragment_avatar_txdq would reach
   * numbers that no constant here holds.
   */
  public static final int fragment_game_fragment = 2131558865;

  public static final int fragment_home_layout = 2131558866;

  public static final int fragment_index_list_item_layout = 2131558868;

  public static final int fragment_index_theme_list_item_layout = 2131558870;

  public static final int fragment_phone_fragment = 2131558875;

  public static final int fragment_web_store_fragment = 2131558882;

  public static final int header_weather_view_layout = 2131558883;

  public static final int home_header_view_layout = 2131558884;

  public static final int home_page_item_list_layout = 2131558885;

  public static final int item_button = 2131558888;

  public static final int item_bz1 = 2131558889;

  public static final int item_into_exlist_group = 2131558894;

  public static final int item_into_exlist_item = 2131558895;

  public static final int item_note_grid_layout = 2131558899;

  public static final int item_phone_exlist_group = 2131558900;

  public static final int item_phone_exlist_item = 2131558901;

  public static final int item_type_exlist_group = 2131558908;

  public static final int item_type_exlist_item = 2131558909;

  public static final int item_value_conversion = 2131558910;

  public static final int item_wz1 = 2131558916;

  public static final int item_wz2 = 2131558917;

  /**
   * Digits sort before letters, so item_wz1 and item_wz2 (2131558916, 2131558917) come ahead of
   * this one at 2131558918.
   */
  public static final int item_wzzl = 2131558918;

  public static final int list_item_note_layout = 2131558928;

  /**
   * Ends in activity rather than starting with the activity_ prefix, so a search for layouts by
   * that prefix misses this one and transcoding_activity_main. It sorts among the m names, at
   * 2131558980.
   */
  public static final int morse_code_main_activity = 2131558980;

  /**
   * Fifty-seven above morse_code_main_activity's 2131558980.
   */
  public static final int play_list_view_text_item = 2131559037;

  public static final int pop_note_order_picker = 2131559038;

  public static final int radix_exchange_main = 2131559063;

  public static final int soft_detail_dialog_layout = 2131559086;

  public static final int soft_menu_dialog_layout = 2131559087;

  public static final int spinner_dropdown_item = 2131559088;

  public static final int torch_flashlight_dialog_layout = 2131559118;

  /**
   * The three transcoding_ entries run consecutively from 2131559119 to 2131559121. activity_main
   * sorts before fragment_base64 and fragment_md5 because a sorts before f, and fragment_base64
   * comes before fragment_md5 because b sorts before m.
   */
  public static final int transcoding_activity_main = 2131559119;

  public static final int transcoding_fragment_base64 = 2131559120;

  public static final int transcoding_fragment_md5 = 2131559121;

  /**
   * Largest value in this holder, 2131559131, ten above transcoding_fragment_md5.
   */
  public static final int wifi_detail_dialog_layout = 2131559131;

  /**
   * Private and empty, so no instance can be created outside the class. Together with the final
   * class modifier, this leaves the class serving only as a namespace for the static constants.
   */
  private R$layout() {
  }
}
