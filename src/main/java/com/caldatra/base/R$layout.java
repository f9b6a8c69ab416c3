/*
 * Defines integer identifiers for layouts as compile-time constants, following Android's R-class
 * pattern. Other code refers to them by name, and the compiler copies each literal into the
 * referencing class. The values rise strictly down the list, from 2131558439 to 2131559129, so no
 * two names share a value. The whole range lies above every R$id value and below every R$mipmap
 * value. The class has no state or methods and cannot be instantiated.
 */
package com.caldatra.base;

/**
 * Final with a private constructor, so it is never subclassed and offers only these static fields.
 */
public final class R$layout {
    /**
     * The first value, 2131558439, is 194376 above the highest R$id value, 2131364063.
     */
    public static final int activity_bottom_webview = 2131558439;
    public static final int activity_browser = 2131558440;
    public static final int activity_common_full_webview_loading = 2131558448;
    public static final int activity_common_webview = 2131558450;
    public static final int activity_common_webview_loading = 2131558451;
    /**
     * activity_game_full_webview is 2131558474 and activity_game_webview is 2131558478. Although
     * the names differ by a single word, these are separate values.
     */
    public static final int activity_game_full_webview = 2131558474;
    public static final int activity_game_webview = 2131558478;
    public static final int activity_new_green_webview = 2131558525;
    /**
     * activity_new_webview and its four suffixed names below take the consecutive values
     * 2131558527 through 2131558531.
     */
    public static final int activity_new_webview = 2131558527;
    public static final int activity_new_webview_full = 2131558528;
    public static final int activity_new_webview_normal = 2131558529;
    public static final int activity_new_webview_x5 = 2131558530;
    public static final int activity_new_webview_x5_noad = 2131558531;
    public static final int activity_sence_webview = 2131558570;
    public static final int activity_theme_full_webview = 2131558581;
    /**
     * The four activity_wiki names take the consecutive values 2131558603 to 2131558606.
     */
    public static final int activity_wiki_full_webview = 2131558603;
    public static final int activity_wiki_webview = 2131558604;
    public static final int activity_wiki_webview_cat = 2131558605;
    public static final int activity_wiki_webview_loading = 2131558606;
    public static final int app_show_dialog_layout = 2131558729;
    public static final int calendar_setting_layout = 2131558732;
    public static final int color_edit = 2131558736;
    public static final int common_dialog_layout = 2131558740;
    public static final int common_title_black_layout = 2131558741;
    public static final int common_title_collect_layout = 2131558742;
    public static final int common_title_layout = 2131558743;
    /**
     * crop__activity_crop and crop__layout_done_cancel are adjacent values, 2131558744 and
     * 2131558745. The double underscore is part of each field name as written.
     */
    public static final int crop__activity_crop = 2131558744;
    public static final int crop__layout_done_cancel = 2131558745;
    public static final int custom_notification_layout = 2131558747;
    public static final int custom_week_bar = 2131558748;
    public static final int dialog_caixi_god_layout = 2131558767;
    public static final int dialog_loading = 2131558772;
    public static final int dialogue_agreement = 2131558777;
    public static final int dialogue_ignore_update = 2131558778;
    public static final int draw_type_item_list = 2131558840;
    public static final int draw_type_list_layout = 2131558841;
    public static final int foot_empty_view = 2131558855;
    public static final int foot_empty_view_game = 2131558856;
    public static final int item_avatar_detail_layout = 2131558886;
    public static final int item_avatar_txdq = 2131558887;
    public static final int item_caculate_rates_group = 2131558890;
    public static final int item_horoscope_view_layout = 2131558891;
    public static final int item_image_view_layout = 2131558892;
    public static final int item_image_view_layout_v = 2131558893;
    public static final int item_movie_view_layout = 2131558896;
    public static final int item_music_view_layout = 2131558897;
    public static final int item_news_view_layout = 2131558898;
    public static final int item_photo_album_view_layout = 2131558902;
    public static final int item_photo_vertical_view_layout = 2131558903;
    public static final int item_photo_video_view_layout = 2131558904;
    public static final int item_photo_view_layout = 2131558905;
    public static final int item_scence_view_layout_v = 2131558906;
    public static final int item_scene_view_layout = 2131558907;
    public static final int item_video_view_layout = 2131558911;
    public static final int item_wallpaper_detail_layout = 2131558912;
    public static final int item_wallvideopaper_detail_layout = 2131558913;
    public static final int item_weibo_view_layout = 2131558914;
    public static final int item_wifi_scan_layout = 2131558915;
    public static final int item_xjh_view_layout_v = 2131558919;
    public static final int layout_identifying_code = 2131558920;
    /**
     * The 28 list_view names from here to list_view_weather_item fill the range 2131558929 to
     * 2131558956 with no gap, in list order.
     */
    public static final int list_view_app_item = 2131558929;
    public static final int list_view_game_item = 2131558930;
    public static final int list_view_game_item_ink = 2131558931;
    public static final int list_view_game_item_normal = 2131558932;
    public static final int list_view_game_item_one_box = 2131558933;
    public static final int list_view_game_item_sensor = 2131558934;
    public static final int list_view_old_game_item = 2131558935;
    public static final int list_view_phone_info_item = 2131558936;
    public static final int list_view_scene_item = 2131558937;
    public static final int list_view_sensor_big_item_circle = 2131558938;
    public static final int list_view_sensor_item = 2131558939;
    public static final int list_view_sensor_item_circle = 2131558940;
    public static final int list_view_sensor_item_circle_ink = 2131558941;
    public static final int list_view_sensor_item_circle_meng = 2131558942;
    public static final int list_view_sensor_item_circle_one_box = 2131558943;
    public static final int list_view_sensor_item_circle_permission = 2131558944;
    public static final int list_view_sensor_item_circle_web = 2131558945;
    public static final int list_view_sensor_item_circle_web_one_box = 2131558946;
    public static final int list_view_sensor_item_game = 2131558947;
    public static final int list_view_sensor_mine_item = 2131558948;
    public static final int list_view_sensor_mine_item_future = 2131558949;
    public static final int list_view_sensor_mine_item_ink = 2131558950;
    public static final int list_view_sensor_mine_item_meng = 2131558951;
    public static final int list_view_sensor_mine_item_one_box = 2131558952;
    public static final int list_view_sensor_mine_item_with_pic = 2131558953;
    public static final int list_view_soft_info_item = 2131558954;
    public static final int list_view_theme_item_sensor = 2131558955;
    public static final int list_view_weather_item = 2131558956;
    public static final int listview_item_cai_xi_list = 2131558957;
    public static final int loading_dialog_layout = 2131558958;
    /**
     * The values jump from loading_dialog_layout at 2131558958 to music_play_notification_layout
     * at 2131559011, a gap of 53.
     */
    public static final int music_play_notification_layout = 2131559011;
    public static final int numberpicker_speed = 2131559030;
    public static final int offical_dialog_layout = 2131559031;
    public static final int permission_description_popup = 2131559032;
    public static final int pgyer_update_dialog_layout = 2131559033;
    public static final int popup_window_calendar_selector = 2131559039;
    public static final int popup_window_calendar_selector_solar = 2131559040;
    public static final int ruler_dialog_layout = 2131559064;
    /**
     * This is the last and highest value in the class, 2131559129, which is 65 above
     * ruler_dialog_layout.
     */
    public static final int update_dialog_layout = 2131559129;

    /**
     * The class never calls its private constructor, so no instance exists.
     */
    private R$layout() {
    }
}
