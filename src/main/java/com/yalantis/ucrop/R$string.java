/*
 * Groups named int constants in one holder class that other code reads by name. Each field is a
 * static final int set from a literal, so it is a compile-time constant that Java copies into
 * every class that reads it; a changed value here reaches those callers only after they are
 * recompiled. The class is final with a private constructor, so it is never extended or
 * instantiated and is used only through its static fields.
 */
package com.yalantis.ucrop;

public final class R$string {
    /**
     * From here through abc_toolbar_collapse_description the values rise by exactly one per field,
     * 2131886108 to 2131886134, giving 27 distinct values; no two fields in this class share a
     * value.
     */
    public static final int abc_action_bar_home_description = 2131886108;
    public static final int abc_action_bar_up_description = 2131886109;
    public static final int abc_action_menu_overflow_description = 2131886110;
    public static final int abc_action_mode_done = 2131886111;
    public static final int abc_activity_chooser_view_see_all = 2131886112;
    public static final int abc_activitychooserview_choose_application = 2131886113;
    public static final int abc_capital_off = 2131886114;
    public static final int abc_capital_on = 2131886115;
    public static final int abc_menu_alt_shortcut_label = 2131886116;
    public static final int abc_menu_ctrl_shortcut_label = 2131886117;
    public static final int abc_menu_delete_shortcut_label = 2131886118;
    public static final int abc_menu_enter_shortcut_label = 2131886119;
    public static final int abc_menu_function_shortcut_label = 2131886120;
    public static final int abc_menu_meta_shortcut_label = 2131886121;
    public static final int abc_menu_shift_shortcut_label = 2131886122;
    public static final int abc_menu_space_shortcut_label = 2131886123;
    public static final int abc_menu_sym_shortcut_label = 2131886124;
    public static final int abc_prepend_shortcut_label = 2131886125;
    public static final int abc_search_hint = 2131886126;
    public static final int abc_searchview_description_clear = 2131886127;
    public static final int abc_searchview_description_query = 2131886128;
    public static final int abc_searchview_description_search = 2131886129;
    public static final int abc_searchview_description_submit = 2131886130;
    public static final int abc_searchview_description_voice = 2131886131;
    public static final int abc_shareactionprovider_share_with = 2131886132;
    public static final int abc_shareactionprovider_share_with_application = 2131886133;
    public static final int abc_toolbar_collapse_description = 2131886134;
    /**
     * The sequence breaks here: 2131886928 and 2131886962 are not adjacent to the block above or
     * to each other.
     */
    public static final int search_menu_title = 2131886928;
    public static final int status_bar_notification_info_overflow = 2131886962;
    /**
     * These eight fields again rise in steps of one, from 2131886985 to 2131886992.
     */
    public static final int ucrop_crop = 2131886985;
    public static final int ucrop_error_input_data_is_absent = 2131886986;
    public static final int ucrop_label_edit_photo = 2131886987;
    public static final int ucrop_label_original = 2131886988;
    public static final int ucrop_menu_crop = 2131886989;
    public static final int ucrop_mutate_exception_hint = 2131886990;
    public static final int ucrop_rotate = 2131886991;
    public static final int ucrop_scale = 2131886992;

    /**
     * Private so that no instance can be created.
     */
    private R$string() {}
}
