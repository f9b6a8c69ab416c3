/*
 * Defines integer identifiers for mipmap images as compile-time constants, following Android's
 * R-class pattern, and the compiler copies each one into any class that refers to it. The values
 * rise strictly down the list, from 2131689473 to 2131689808, so each is distinct, and all of them
 * are above every R$layout value. The class holds no state and no methods, and it cannot be
 * instantiated.
 */
package com.caldatra.base;

public final class R$mipmap {
    public static final int add_btn_icon = 2131689473;
    public static final int add_voice_btn = 2131689474;
    public static final int assistant_ads = 2131689484;
    public static final int assistant_ic_launcher = 2131689485;
    public static final int base_ic_banner_point_normal = 2131689489;
    public static final int base_ic_banner_point_select = 2131689490;
    public static final int browser_image = 2131689503;
    public static final int chat_record_recording_micro = 2131689526;
    public static final int crop__ic_cancel = 2131689546;
    public static final int crop__ic_done = 2131689547;
    public static final int crop__tile = 2131689548;
    public static final int future_ads = 2131689593;
    public static final int future_ic_launcher = 2131689594;
    public static final int google_image = 2131689606;
    public static final int green_select_bg = 2131689611;
    public static final int ic_clear = 2131689624;
    public static final int ic_launcher = 2131689627;
    public static final int ic_launcher_splash_round = 2131689629;
    public static final int ic_room_min_bg = 2131689631;
    public static final int icon_del = 2131689634;
    public static final int icon_delete = 2131689635;
    public static final int ink_ic_launcher = 2131689641;
    public static final int ink_item_bg_red = 2131689643;
    public static final int inkbox_ads = 2131689644;
    /**
     * The five light_ background names take the consecutive values 2131689664 to 2131689668.
     */
    public static final int light_blue_bg = 2131689664;
    public static final int light_deep_blue_bg = 2131689665;
    public static final int light_green_bg = 2131689666;
    public static final int light_pink_bg = 2131689667;
    public static final int light_red_bg = 2131689668;
    public static final int loading_image = 2131689670;
    public static final int magic_ads = 2131689679;
    public static final int magic_ic_launcher = 2131689684;
    public static final int mengxin_ads = 2131689697;
    public static final int mengxin_ic_launcher = 2131689698;
    public static final int one_box_ads = 2131689712;
    public static final int onebox_ic_launcher = 2131689713;
    /**
     * play_scroll_handle_ball and play_scroll_handle_ball_trans are adjacent values, 2131689744
     * and 2131689745.
     */
    public static final int play_scroll_handle_ball = 2131689744;
    public static final int play_scroll_handle_ball_trans = 2131689745;
    public static final int reduce_btn = 2131689755;
    public static final int reduce_btn_icon = 2131689756;
    public static final int reduce_voice_btn = 2131689757;
    public static final int taichi_box_ads = 2131689799;
    public static final int taichi_box_ic_launcher = 2131689800;
    /**
     * trans holds the highest value, 2131689808, which is 335 above add_btn_icon.
     */
    public static final int trans = 2131689808;

    /**
     * The class never calls its private constructor, so it only serves as a holder for the static
     * fields.
     */
    private R$mipmap() {
    }
}
