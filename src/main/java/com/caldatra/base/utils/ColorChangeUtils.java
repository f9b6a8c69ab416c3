/*
 * Resolves a color tag plus an icon key to an Android drawable id, and resolves a tag alone to a
 * circle drawable or a color resource id. Eight nested holder classes keep each color's drawable
 * ids in static fields. The constructor copies 29 of each holder's fields into one static HashMap
 * per color, each keyed by a string equal to the field's name. getColorIcon picks a map by
 * comparing the tag with the public tag strings, then looks the key up there. getColorThumb and
 * getTextColor ignore the key and choose a resource through if-else chains of their own. The maps
 * are shared by every instance and stay empty until a constructor has run, which getInstance does
 * on the first call that finds no stored instance.
 */
package com.caldatra.base.utils;

import com.caldatra.base.R;

import java.util.HashMap;

/**
 * All lookup state lives in static fields, so an instance carries nothing of its own; it exists to
 * run the constructor that fills the maps and to receive the three lookup calls. Since
 * getColorIcon is an instance method, any caller already holds an instance whose construction
 * filled the maps.
 */
public class ColorChangeUtils {

    /**
     * Set only by getInstance, on a call that finds it null; instances made directly with the
     * public constructor are not stored here.
     */
    private static ColorChangeUtils instance;

    /**
     * Maps an icon name to a gold drawable id, e.g. "setting" to GoldIcon.setting. The static
     * initializer creates it empty, and only the constructor fills it.
     */
    private static final HashMap<String, Integer> goldHashMap = new HashMap<>();

    /**
     * Orange counterpart of the gold map with the same 29 keys, filled from OrangeIcon.
     */
    private static final HashMap<String, Integer> orangeHashMap = new HashMap<>();

    /**
     * White counterpart with the same keys, filled from WhiteIcon.
     */
    private static final HashMap<String, Integer> whiteHashMap = new HashMap<>();

    /**
     * Blue counterpart with the same keys, filled from BlueIcon.
     */
    private static final HashMap<String, Integer> blueHashMap = new HashMap<>();

    /**
     * Red counterpart with the same keys, filled from RedIcon.
     */
    private static final HashMap<String, Integer> redHashMap = new HashMap<>();

    /**
     * Green counterpart with the same keys, filled from GreenIcon.
     */
    private static final HashMap<String, Integer> greenHashMap = new HashMap<>();

    /**
     * Light-blue counterpart with the same keys, filled from LightBlueIcon.
     */
    private static final HashMap<String, Integer> lightBlueHashMap = new HashMap<>();

    /**
     * Filled from GreyIcon. getColorIcon also reads this map for any tag that matches none of the
     * color strings, so a tag of "purple" yields the grey icon.
     */
    private static final HashMap<String, Integer> geryHashMap = new HashMap<>();

    public static String ColorTag = "";

    /**
     * Tags are compared with String.equals, so matching is exact and case-sensitive: "Orange"
     * matches nothing and takes each lookup method's default branch. These fields are public and
     * not final, so assigning a new string to one changes which tag all three methods accept for
     * that color.
     */
    public static String Orange = "orange";
    public static String White = "white";
    public static String Blue = "blue";
    public static String Gold = "gold";
    public static String Red = "red";
    public static String Green = "green";
    /**
     * getColorIcon and getColorThumb each have a branch for this tag. getTextColor has none, and
     * its default branch returns the light-blue color anyway.
     */
    public static String LightBlue = "light_blue";

    /**
     * Only getColorIcon tests this tag explicitly, and its default branch returns the same grey
     * map. getColorThumb reaches the grey circle through its default branch, while getTextColor
     * returns the light-blue color for this tag.
     */
    public static String Gery = "gery";


    /**
     * Orange drawable ids, one public static int per icon. The fields are not final, and the
     * constructor reads them at the moment it runs. Reassigning a field before construction
     * therefore changes what the orange map stores. After construction, the map keeps the old id
     * until a later constructor call puts the fields again.
     */
    public static class OrangeIcon{
        /**
         * The constructor pairs each field with a string literal of the same text. The literal,
         * not the field name, is the key callers pass, so renaming a field here leaves the lookup
         * key unchanged.
         */
        public static int setting = R.drawable.ic_baseline_settings_24_orange;
        public static int account = R.drawable.ic_baseline_account_circle_24_orangle;
        public static int explore = R.drawable.ic_baseline_explore_24_orange;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_orange;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_orange;
        public static int global = R.drawable.ic_baseline_public_24_orange;
        public static int highlight = R.drawable.ic_baseline_highlight_orange;
        public static int qrcode = R.drawable.ic_baseline_qr_code_orange;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_orange;
        public static int back = R.drawable.ic_baseline_arrow_back_24_orange;
        /**
         * This field is never copied into orangeHashMap, so getColorIcon("back_ios", Orange)
         * returns null and code that needs the id must read the field directly. The same holds for
         * back_ios in every holder.
         */
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_orange;
        public static int home = R.drawable.ic_baseline_home_24_orange;
        public static int north = R.drawable.ic_baseline_north_orange;
        public static int close = R.drawable.ic_baseline_close_24_orange;
        public static int sync = R.drawable.baseline_sync_24_orange;
        public static int phone = R.drawable.baseline_phone_iphone_24_orange;
        public static int search = R.drawable.baseline_search_24_orange;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_orange;
        public static int favorite = R.drawable.ic_baseline_favorite_24_orange;
        /**
         * Same id as global, so the map entries for "other" and "global" point at one drawable.
         * The initializer can name global only because global is declared above it. Java rejects a
         * simple-name forward reference in a static field initializer, so this line must stay
         * below global.
         */
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_orange;
        public static int notification = R.drawable.baseline_circle_notifications_24_orange;
        public static int rotate = R.drawable.baseline_screen_rotation_24_orange;
        public static int save = R.drawable.ic_baseline_save_24_orange;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_orange;
        public static int menu = R.drawable.ic_baseline_menu_24_orange;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_orange;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_orange;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_orange;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_orange;
        /**
         * Like back_ios, previous and next are never put into any map and can only be read as
         * fields. getColorIcon("next", tag) is therefore null for every non-null tag.
         */
        public static int previous = R.drawable.ic_baseline_skip_previous_24_orange;
        public static int next = R.drawable.ic_baseline_skip_next_24_orange;


    }

    /**
     * Same field names as OrangeIcon, holding white drawables. The constructor maps the names one
     * to one across holders, so a field added to one holder without matching fields and puts
     * elsewhere makes getColorIcon return null for that name in the other colors.
     */
    public static class WhiteIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_white;
        public static int account = R.drawable.ic_baseline_account_circle_24_white;
        public static int explore = R.drawable.ic_baseline_explore_24_white;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_white;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_white;
        public static int global = R.drawable.ic_baseline_public_24_white;
        public static int highlight = R.drawable.ic_baseline_highlight_white;
        public static int qrcode = R.drawable.ic_baseline_qr_code_white;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_white;
        public static int back = R.drawable.ic_baseline_arrow_back_24_white;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_white;
        public static int home = R.drawable.ic_baseline_home_24_white;
        public static int north = R.drawable.ic_baseline_north_white;
        public static int close = R.drawable.ic_baseline_close_24_white;
        public static int sync = R.drawable.baseline_sync_24_white;
        public static int phone = R.drawable.baseline_phone_iphone_24_white;
        public static int search = R.drawable.baseline_search_24_white;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_white;
        public static int favorite = R.drawable.ic_baseline_favorite_24_white;
        /**
         * Aliases global, as in every holder.
         */
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_white;
        public static int notification = R.drawable.baseline_circle_notifications_24_white;
        public static int rotate = R.drawable.baseline_screen_rotation_24_white;
        public static int save = R.drawable.ic_baseline_save_24_white;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_white;
        public static int menu = R.drawable.ic_baseline_menu_24_white;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_white;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_white;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_white;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_white;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_white;
        public static int next = R.drawable.ic_baseline_skip_next_24_white;


    }

    /**
     * Blue drawable ids under the same field names; these are used when the tag equals Blue.
     */
    public static class BlueIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_blue;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_blue;
        public static int global = R.drawable.ic_baseline_public_24_blue;
        public static int highlight = R.drawable.ic_baseline_highlight_blue;
        public static int qrcode = R.drawable.ic_baseline_qr_code_blue;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_blue;
        public static int home = R.drawable.ic_baseline_home_24_blue;
        public static int north = R.drawable.ic_baseline_north_blue;
        public static int close = R.drawable.ic_baseline_close_24_blue;
        public static int sync = R.drawable.baseline_sync_24_blue;
        public static int phone = R.drawable.baseline_phone_iphone_24_blue;
        public static int search = R.drawable.baseline_search_24_blue;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_blue;
        public static int favorite = R.drawable.ic_baseline_favorite_24_blue;
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_blue;
        public static int notification = R.drawable.baseline_circle_notifications_24_blue;
        public static int rotate = R.drawable.baseline_screen_rotation_24_blue;
        public static int save = R.drawable.ic_baseline_save_24_blue;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_blue;
        public static int menu = R.drawable.ic_baseline_menu_24_blue;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_blue;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_blue;


    }

    /**
     * Gold set, selected by the Gold tag.
     */
    public static class GoldIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_gold;
        public static int account = R.drawable.ic_baseline_account_circle_24_gold;
        public static int explore = R.drawable.ic_baseline_explore_24_gold;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gold;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_gold;
        public static int global = R.drawable.ic_baseline_public_24_gold;
        public static int highlight = R.drawable.ic_baseline_highlight_gold;
        public static int qrcode = R.drawable.ic_baseline_qr_code_gold;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_gold;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gold;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gold;
        public static int home = R.drawable.ic_baseline_home_24_gold;
        public static int north = R.drawable.ic_baseline_north_gold;
        public static int close = R.drawable.ic_baseline_close_24_gold;
        public static int sync = R.drawable.baseline_sync_24_gold;
        public static int phone = R.drawable.baseline_phone_iphone_24_gold;
        public static int search = R.drawable.baseline_search_24_gold;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_gold;
        public static int favorite = R.drawable.ic_baseline_favorite_24_gold;
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_gold;
        public static int notification = R.drawable.baseline_circle_notifications_24_gold;
        public static int rotate = R.drawable.baseline_screen_rotation_24_gold;
        public static int save = R.drawable.ic_baseline_save_24_gold;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_gold;
        public static int menu = R.drawable.ic_baseline_menu_24_gold;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_gold;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_gold;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_gold;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_gold;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_gold;
        public static int next = R.drawable.ic_baseline_skip_next_24_gold;


    }


    /**
     * Red set, selected by the Red tag.
     */
    public static class RedIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_red;
        public static int account = R.drawable.ic_baseline_account_circle_24_red;
        public static int explore = R.drawable.ic_baseline_explore_24_red;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_red;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_red;
        public static int global = R.drawable.ic_baseline_public_24_red;
        public static int highlight = R.drawable.ic_baseline_highlight_red;
        public static int qrcode = R.drawable.ic_baseline_qr_code_red;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_red;
        public static int back = R.drawable.ic_baseline_arrow_back_24_red;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_red;
        public static int home = R.drawable.ic_baseline_home_24_red;
        public static int north = R.drawable.ic_baseline_north_red;
        public static int close = R.drawable.ic_baseline_close_24_red;
        public static int sync = R.drawable.baseline_sync_24_red;
        public static int phone = R.drawable.baseline_phone_iphone_24_red;
        public static int search = R.drawable.baseline_search_24_red;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_red;
        public static int favorite = R.drawable.ic_baseline_favorite_24_red;
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_red;
        public static int notification = R.drawable.baseline_circle_notifications_24_red;
        public static int rotate = R.drawable.baseline_screen_rotation_24_red;
        public static int save = R.drawable.ic_baseline_save_24_red;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_red;
        public static int menu = R.drawable.ic_baseline_menu_24_red;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_red;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_red;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_red;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_red;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_red;
        public static int next = R.drawable.ic_baseline_skip_next_24_red;


    }

    /**
     * Green set, selected by the Green tag.
     */
    public static class GreenIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_green;
        public static int account = R.drawable.ic_baseline_account_circle_24_green;
        public static int explore = R.drawable.ic_baseline_explore_24_green;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_green;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_green;
        public static int global = R.drawable.ic_baseline_public_24_green;
        public static int highlight = R.drawable.ic_baseline_highlight_green;
        public static int qrcode = R.drawable.ic_baseline_qr_code_green;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_green;
        public static int back = R.drawable.ic_baseline_arrow_back_24_green;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_green;
        public static int home = R.drawable.ic_baseline_home_24_green;
        public static int north = R.drawable.ic_baseline_north_green;
        public static int close = R.drawable.ic_baseline_close_24_green;
        public static int sync = R.drawable.baseline_sync_24_green;
        public static int phone = R.drawable.baseline_phone_iphone_24_green;
        public static int search = R.drawable.baseline_search_24_green;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_green;
        public static int favorite = R.drawable.ic_baseline_favorite_24_green;
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_green;
        public static int notification = R.drawable.baseline_circle_notifications_24_green;
        public static int rotate = R.drawable.baseline_screen_rotation_24_green;
        public static int save = R.drawable.ic_baseline_save_24_green;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_green;
        public static int menu = R.drawable.ic_baseline_menu_24_green;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_green;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_green;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_green;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_green;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_green;
        public static int next = R.drawable.ic_baseline_skip_next_24_green;


    }

    /**
     * Light-blue set, selected by the LightBlue tag "light_blue".
     */
    public static class LightBlueIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_light_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_light_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_light_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_light_blue;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_light_blue;
        public static int global = R.drawable.ic_baseline_public_24_light_blue;
        public static int highlight = R.drawable.ic_baseline_highlight_light_blue;
        public static int qrcode = R.drawable.ic_baseline_qr_code_light_blue;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_light_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_light_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_light_blue;
        public static int home = R.drawable.ic_baseline_home_24_light_blue;
        public static int north = R.drawable.ic_baseline_north_lightblue;
        public static int close = R.drawable.ic_baseline_close_24_light_blue;
        public static int sync = R.drawable.baseline_sync_24_light_blue;
        public static int phone = R.drawable.baseline_phone_iphone_24_light_blue;
        public static int search = R.drawable.baseline_search_24_light_blue;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_light_blue;
        /**
         * Declared before favorite here, unlike in the other holders. Among these ints,
         * declaration order matters only in that other must come after global.
         */
        public static int other = global;
        public static int favorite = R.drawable.ic_baseline_favorite_24_light_blue;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_light_blue;
        public static int notification = R.drawable.baseline_circle_notifications_24_light_blue;
        public static int rotate = R.drawable.baseline_screen_rotation_24_light_blue;
        public static int save = R.drawable.ic_baseline_save_24_light_blue;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_light_blue;
        public static int menu = R.drawable.ic_baseline_menu_24_light_blue;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_light_blue;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_light_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_light_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_light_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_light_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_light_blue;


    }

    /**
     * Grey set, used for the "gery" tag and as getColorIcon's fallback for unknown tags.
     */
    public static class GreyIcon{
        public static int setting = R.drawable.ic_baseline_settings_24_gery;
        public static int account = R.drawable.ic_baseline_account_circle_24_gery;
        public static int explore = R.drawable.ic_baseline_explore_24_gery;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gery;
        public static int battery = R.drawable.ic_baseline_battery_charging_full_gery;
        public static int global = R.drawable.ic_baseline_public_24_gery;
        public static int highlight = R.drawable.ic_baseline_highlight_gery;
        public static int qrcode = R.drawable.ic_baseline_qr_code_gery;
        public static int sunny = R.drawable.ic_baseline_wb_sunny_gery;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gery;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gery;
        public static int home = R.drawable.ic_baseline_home_24_gery;
        public static int north = R.drawable.ic_baseline_north_gery;
        public static int close = R.drawable.ic_baseline_close_24_gery;
        public static int sync = R.drawable.baseline_sync_24_gery;
        public static int phone = R.drawable.baseline_phone_iphone_24_gery;
        public static int search = R.drawable.baseline_search_24_gery;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_gery;
        public static int favorite = R.drawable.ic_baseline_favorite_24_gery;
        public static int other = global;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_gery;
        public static int notification = R.drawable.baseline_circle_notifications_24_gery;
        public static int rotate = R.drawable.baseline_screen_rotation_24_gery;
        public static int save = R.drawable.ic_baseline_save_24_gery;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_gery;
        public static int menu = R.drawable.ic_baseline_menu_24_gery;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_gery;
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_gery;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_gery;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_gery;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_gery;
        public static int next = R.drawable.ic_baseline_skip_next_24_gery;


    }








    /**
     * Returns the one stored instance and creates it on first use; constructing it is what fills
     * the static maps if no instance exists yet. The outer null test lets later calls return
     * without taking the class lock. The inner test, made while holding the lock, stops two
     * threads that both saw null from each constructing and storing an instance.
     */
    public static ColorChangeUtils getInstance() {
        if (instance == null) {
            synchronized (ColorChangeUtils.class) {
                if (instance == null) {
                    instance = new ColorChangeUtils();
                }
            }
        }
        // Every call after the first successful creation returns this same object.
        return instance;
    }





    /**
     * Fills every color map with the same 29 keys: one for each holder field except back_ios,
     * previous and next. The maps are static, so creating a second instance repeats all the puts.
     * HashMap.put replaces the value under an existing key, so each map stays at 29 entries, and
     * each entry takes the field's current value.
     */
    public ColorChangeUtils() {

        // The keys match the holder field names exactly, and getColorIcon matches them exactly
        // too, so a caller must pass "menu_list", not "menuList" or "MENU_LIST".
        orangeHashMap.put("setting", OrangeIcon.setting);
        orangeHashMap.put("account", OrangeIcon.account);
        orangeHashMap.put("explore", OrangeIcon.explore);
        orangeHashMap.put("cloud", OrangeIcon.cloud);
        orangeHashMap.put("battery", OrangeIcon.battery);
        orangeHashMap.put("global", OrangeIcon.global);
        orangeHashMap.put("highlight", OrangeIcon.highlight);
        orangeHashMap.put("qrcode", OrangeIcon.qrcode);
        orangeHashMap.put("sunny", OrangeIcon.sunny);
        orangeHashMap.put("back", OrangeIcon.back);
        orangeHashMap.put("home", OrangeIcon.home);
        orangeHashMap.put("north", OrangeIcon.north);
        orangeHashMap.put("close", OrangeIcon.close);
        orangeHashMap.put("sync", OrangeIcon.sync);
        orangeHashMap.put("phone", OrangeIcon.phone);
        orangeHashMap.put("search", OrangeIcon.search);
        orangeHashMap.put("scanner", OrangeIcon.scanner);
        orangeHashMap.put("notification", OrangeIcon.notification);
        orangeHashMap.put("rotate", OrangeIcon.rotate);
        orangeHashMap.put("save", OrangeIcon.save);
        orangeHashMap.put("menu_list", OrangeIcon.menu_list);
        orangeHashMap.put("menu", OrangeIcon.menu);
        orangeHashMap.put("favorite", OrangeIcon.favorite);
        // Puts the global id a second time under another key, so both keys return the same
        // drawable.
        orangeHashMap.put("other", OrangeIcon.other);
        orangeHashMap.put("game", OrangeIcon.game);
        orangeHashMap.put("gamepad", OrangeIcon.gamepad);
        orangeHashMap.put("add", OrangeIcon.add);
        orangeHashMap.put("left30", OrangeIcon.left30);
        orangeHashMap.put("right30", OrangeIcon.right30);

        // The put order differs from the orange block. A HashMap ignores insertion order, so only
        // the key set, the same 29 names, affects lookups.
        whiteHashMap.put("setting", WhiteIcon.setting);
        whiteHashMap.put("account", WhiteIcon.account);
        whiteHashMap.put("explore", WhiteIcon.explore);
        whiteHashMap.put("cloud", WhiteIcon.cloud);
        whiteHashMap.put("battery", WhiteIcon.battery);
        whiteHashMap.put("global", WhiteIcon.global);
        whiteHashMap.put("highlight", WhiteIcon.highlight);
        whiteHashMap.put("qrcode", WhiteIcon.qrcode);
        whiteHashMap.put("sunny", WhiteIcon.sunny);
        whiteHashMap.put("back", WhiteIcon.back);
        whiteHashMap.put("home", WhiteIcon.home);
        whiteHashMap.put("north", WhiteIcon.north);
        whiteHashMap.put("close", WhiteIcon.close);
        whiteHashMap.put("sync", WhiteIcon.sync);
        whiteHashMap.put("phone", WhiteIcon.phone);
        whiteHashMap.put("search", WhiteIcon.search);
        whiteHashMap.put("scanner", WhiteIcon.scanner);
        whiteHashMap.put("favorite", WhiteIcon.favorite);
        whiteHashMap.put("other", WhiteIcon.other);
        whiteHashMap.put("game", WhiteIcon.game);
        whiteHashMap.put("notification", WhiteIcon.notification);
        whiteHashMap.put("rotate", WhiteIcon.rotate);
        whiteHashMap.put("save", WhiteIcon.save);
        whiteHashMap.put("menu_list", WhiteIcon.menu_list);
        whiteHashMap.put("menu", WhiteIcon.menu);
        whiteHashMap.put("gamepad", WhiteIcon.gamepad);
        whiteHashMap.put("add", WhiteIcon.add);
        whiteHashMap.put("left30", WhiteIcon.left30);
        whiteHashMap.put("right30", WhiteIcon.right30);

        // Blue block, with the same 29 keys as orange.
        blueHashMap.put("setting", BlueIcon.setting);
        blueHashMap.put("account", BlueIcon.account);
        blueHashMap.put("explore", BlueIcon.explore);
        blueHashMap.put("cloud", BlueIcon.cloud);
        blueHashMap.put("battery", BlueIcon.battery);
        blueHashMap.put("global", BlueIcon.global);
        blueHashMap.put("highlight", BlueIcon.highlight);
        blueHashMap.put("qrcode", BlueIcon.qrcode);
        blueHashMap.put("sunny", BlueIcon.sunny);
        blueHashMap.put("back", BlueIcon.back);
        blueHashMap.put("home", BlueIcon.home);
        blueHashMap.put("north", BlueIcon.north);
        blueHashMap.put("close", BlueIcon.close);
        blueHashMap.put("sync", BlueIcon.sync);
        blueHashMap.put("phone", BlueIcon.phone);
        blueHashMap.put("search", BlueIcon.search);
        blueHashMap.put("scanner", BlueIcon.scanner);
        blueHashMap.put("notification", BlueIcon.notification);
        blueHashMap.put("rotate", BlueIcon.rotate);
        blueHashMap.put("save", BlueIcon.save);
        blueHashMap.put("menu_list", BlueIcon.menu_list);
        blueHashMap.put("menu", BlueIcon.menu);
        blueHashMap.put("favorite", BlueIcon.favorite);
        blueHashMap.put("other", BlueIcon.other);
        blueHashMap.put("game", BlueIcon.game);
        blueHashMap.put("gamepad", BlueIcon.gamepad);
        blueHashMap.put("add", BlueIcon.add);
        blueHashMap.put("left30", BlueIcon.left30);
        blueHashMap.put("right30", BlueIcon.right30);

        // Gold block, with the same keys.
        goldHashMap.put("setting", GoldIcon.setting);
        goldHashMap.put("account", GoldIcon.account);
        goldHashMap.put("explore", GoldIcon.explore);
        goldHashMap.put("cloud", GoldIcon.cloud);
        goldHashMap.put("battery", GoldIcon.battery);
        goldHashMap.put("global", GoldIcon.global);
        goldHashMap.put("highlight", GoldIcon.highlight);
        goldHashMap.put("qrcode", GoldIcon.qrcode);
        goldHashMap.put("sunny", GoldIcon.sunny);
        goldHashMap.put("back", GoldIcon.back);
        goldHashMap.put("home", GoldIcon.home);
        goldHashMap.put("north", GoldIcon.north);
        goldHashMap.put("close", GoldIcon.close);
        goldHashMap.put("sync", GoldIcon.sync);
        goldHashMap.put("phone", GoldIcon.phone);
        goldHashMap.put("search", GoldIcon.search);
        goldHashMap.put("scanner", GoldIcon.scanner);
        goldHashMap.put("favorite", GoldIcon.favorite);
        goldHashMap.put("other", GoldIcon.other);
        goldHashMap.put("game", GoldIcon.game);
        goldHashMap.put("notification", GoldIcon.notification);
        goldHashMap.put("rotate", GoldIcon.rotate);
        goldHashMap.put("save", GoldIcon.save);
        goldHashMap.put("menu_list", GoldIcon.menu_list);
        goldHashMap.put("menu", GoldIcon.menu);
        goldHashMap.put("gamepad", GoldIcon.gamepad);
        goldHashMap.put("add", GoldIcon.add);
        goldHashMap.put("left30", GoldIcon.left30);
        goldHashMap.put("right30", GoldIcon.right30);

        // Red block, with the same keys.
        redHashMap.put("setting", RedIcon.setting);
        redHashMap.put("account", RedIcon.account);
        redHashMap.put("explore", RedIcon.explore);
        redHashMap.put("cloud", RedIcon.cloud);
        redHashMap.put("battery", RedIcon.battery);
        redHashMap.put("global", RedIcon.global);
        redHashMap.put("highlight", RedIcon.highlight);
        redHashMap.put("qrcode", RedIcon.qrcode);
        redHashMap.put("sunny", RedIcon.sunny);
        redHashMap.put("back", RedIcon.back);
        redHashMap.put("home", RedIcon.home);
        redHashMap.put("north", RedIcon.north);
        redHashMap.put("close", RedIcon.close);
        redHashMap.put("sync", RedIcon.sync);
        redHashMap.put("phone", RedIcon.phone);
        redHashMap.put("search", RedIcon.search);
        redHashMap.put("scanner", RedIcon.scanner);
        redHashMap.put("notification", RedIcon.notification);
        redHashMap.put("rotate", RedIcon.rotate);
        redHashMap.put("save", RedIcon.save);
        redHashMap.put("menu_list", RedIcon.menu_list);
        redHashMap.put("menu", RedIcon.menu);
        redHashMap.put("favorite", RedIcon.favorite);
        redHashMap.put("other", RedIcon.other);
        redHashMap.put("game", RedIcon.game);
        redHashMap.put("gamepad", RedIcon.gamepad);
        redHashMap.put("add", RedIcon.add);
        redHashMap.put("left30", RedIcon.left30);
        redHashMap.put("right30", RedIcon.right30);

        // Green block, with the same keys.
        greenHashMap.put("setting", GreenIcon.setting);
        greenHashMap.put("account", GreenIcon.account);
        greenHashMap.put("explore", GreenIcon.explore);
        greenHashMap.put("cloud", GreenIcon.cloud);
        greenHashMap.put("battery", GreenIcon.battery);
        greenHashMap.put("global", GreenIcon.global);
        greenHashMap.put("highlight", GreenIcon.highlight);
        greenHashMap.put("qrcode", GreenIcon.qrcode);
        greenHashMap.put("sunny", GreenIcon.sunny);
        greenHashMap.put("back", GreenIcon.back);
        greenHashMap.put("home", GreenIcon.home);
        greenHashMap.put("north", GreenIcon.north);
        greenHashMap.put("close", GreenIcon.close);
        greenHashMap.put("sync", GreenIcon.sync);
        greenHashMap.put("phone", GreenIcon.phone);
        greenHashMap.put("search", GreenIcon.search);
        greenHashMap.put("scanner", GreenIcon.scanner);
        greenHashMap.put("favorite", GreenIcon.favorite);
        greenHashMap.put("other", GreenIcon.other);
        greenHashMap.put("game", GreenIcon.game);
        greenHashMap.put("notification", GreenIcon.notification);
        greenHashMap.put("rotate", GreenIcon.rotate);
        greenHashMap.put("save", GreenIcon.save);
        greenHashMap.put("menu_list", GreenIcon.menu_list);
        greenHashMap.put("menu", GreenIcon.menu);
        greenHashMap.put("gamepad", GreenIcon.gamepad);
        greenHashMap.put("add", GreenIcon.add);
        greenHashMap.put("left30", GreenIcon.left30);
        greenHashMap.put("right30", GreenIcon.right30);

        // Light-blue block. The tag that selects it is "light_blue", but the keys carry no color
        // part and are identical across maps.
        lightBlueHashMap.put("setting", LightBlueIcon.setting);
        lightBlueHashMap.put("account", LightBlueIcon.account);
        lightBlueHashMap.put("explore", LightBlueIcon.explore);
        lightBlueHashMap.put("cloud", LightBlueIcon.cloud);
        lightBlueHashMap.put("battery", LightBlueIcon.battery);
        lightBlueHashMap.put("global", LightBlueIcon.global);
        lightBlueHashMap.put("highlight", LightBlueIcon.highlight);
        lightBlueHashMap.put("qrcode", LightBlueIcon.qrcode);
        lightBlueHashMap.put("sunny", LightBlueIcon.sunny);
        lightBlueHashMap.put("back", LightBlueIcon.back);
        lightBlueHashMap.put("home", LightBlueIcon.home);
        lightBlueHashMap.put("north", LightBlueIcon.north);
        lightBlueHashMap.put("close", LightBlueIcon.close);
        lightBlueHashMap.put("sync", LightBlueIcon.sync);
        lightBlueHashMap.put("phone", LightBlueIcon.phone);
        lightBlueHashMap.put("search", LightBlueIcon.search);
        lightBlueHashMap.put("scanner", LightBlueIcon.scanner);
        lightBlueHashMap.put("favorite", LightBlueIcon.favorite);
        lightBlueHashMap.put("other", LightBlueIcon.other);
        lightBlueHashMap.put("game", LightBlueIcon.game);
        lightBlueHashMap.put("notification", LightBlueIcon.notification);
        lightBlueHashMap.put("rotate", LightBlueIcon.rotate);
        lightBlueHashMap.put("save", LightBlueIcon.save);
        lightBlueHashMap.put("menu_list", LightBlueIcon.menu_list);
        lightBlueHashMap.put("menu", LightBlueIcon.menu);
        lightBlueHashMap.put("gamepad", LightBlueIcon.gamepad);
        lightBlueHashMap.put("add", LightBlueIcon.add);
        lightBlueHashMap.put("left30", LightBlueIcon.left30);
        lightBlueHashMap.put("right30", LightBlueIcon.right30);

        // The grey block puts left30 and right30 earlier than the other blocks do. Its keys still
        // match the other maps name for name, so any name found in a colored map is also found in
        // the grey fallback.
        geryHashMap.put("setting", GreyIcon.setting);
        geryHashMap.put("account", GreyIcon.account);
        geryHashMap.put("explore", GreyIcon.explore);
        geryHashMap.put("cloud", GreyIcon.cloud);
        geryHashMap.put("battery", GreyIcon.battery);
        geryHashMap.put("global", GreyIcon.global);
        geryHashMap.put("highlight", GreyIcon.highlight);
        geryHashMap.put("qrcode", GreyIcon.qrcode);
        geryHashMap.put("sunny", GreyIcon.sunny);
        geryHashMap.put("back", GreyIcon.back);
        geryHashMap.put("home", GreyIcon.home);
        geryHashMap.put("north", GreyIcon.north);
        geryHashMap.put("close", GreyIcon.close);
        geryHashMap.put("sync", GreyIcon.sync);
        geryHashMap.put("phone", GreyIcon.phone);
        geryHashMap.put("search", GreyIcon.search);
        geryHashMap.put("scanner", GreyIcon.scanner);
        geryHashMap.put("favorite", GreyIcon.favorite);
        geryHashMap.put("other", GreyIcon.other);
        geryHashMap.put("game", GreyIcon.game);
        geryHashMap.put("left30", GreyIcon.left30);
        geryHashMap.put("right30", GreyIcon.right30);
        geryHashMap.put("notification", GreyIcon.notification);
        geryHashMap.put("rotate", GreyIcon.rotate);
        geryHashMap.put("save", GreyIcon.save);
        geryHashMap.put("menu_list", GreyIcon.menu_list);
        geryHashMap.put("menu", GreyIcon.menu);
        geryHashMap.put("gamepad", GreyIcon.gamepad);
        geryHashMap.put("add", GreyIcon.add);





    }


    /**
     * Picks a map by tag and returns the drawable id stored under name, or null. Trace
     * getColorIcon("search", "red"): the Blue, Orange, White and Gold tests fail, Red matches, and
     * redHashMap.get("search") yields RedIcon.search. With the tag "purple", every test fails and
     * the last branch returns GreyIcon.search. A name missing from the maps, such as "previous",
     * returns null, and so does a null name, since no map holds a null key.
     */
    public Integer getColorIcon(String name, String colorTag){
        // Tested first because the tests below call colorTag.equals, which would throw
        // NullPointerException on null. This null result, like a missing key, reaches callers as
        // an Integer, and unboxing it to int throws.
        if(colorTag == null){
            return null;
        }
        // Tests run top to bottom and stop at the first match. With distinct tag strings at most
        // one test can match, so reordering them changes no result unless two tag constants are
        // assigned the same string.
        if(colorTag.equals(Blue)){
            return blueHashMap.get(name);
        }
        else if(colorTag.equals(Orange)){
            return orangeHashMap.get(name);
        }else if(colorTag.equals(White)){
            return whiteHashMap.get(name);
        }else if(colorTag.equals(Gold)){
            return goldHashMap.get(name);
        }else if(colorTag.equals(Red)){
            return redHashMap.get(name);
        }else if(colorTag.equals(Green)){
            return greenHashMap.get(name);
        }else if(colorTag.equals(LightBlue)){
            return lightBlueHashMap.get(name);
        }else if(colorTag.equals(Gery)){
            // Returns the same map as the final branch, so "gery" and unknown tags behave alike.
            return geryHashMap.get(name);
        }

        else{
            // Reached for any non-null tag that matches none of the eight strings, including
            // differently cased ones such as "Blue".
            return geryHashMap.get(name);
        }
    }

    /**
     * Returns a circle drawable for the tag. name is never read, so any value, null included,
     * gives the same result. There is no branch for Gery: getColorThumb(null, "gery") falls to the
     * last branch and returns the grey circle, the same as an unknown tag.
     */
    public Integer getColorThumb(String name, String colorTag){
        // Returning null here keeps colorTag.equals below from being called on null.
        if(colorTag == null){
            return null;
        }
        if(colorTag.equals(Blue)){
            return R.drawable.ic_baseline_circle_24_blue;
        }
        else if(colorTag.equals(Orange)){
            return R.drawable.ic_baseline_circle_24_orange;
        }else if(colorTag.equals(White)){
            return R.drawable.ic_baseline_circle_24_white;
        }else if(colorTag.equals(Gold)){
            return R.drawable.ic_baseline_circle_24_gold;
        }else if(colorTag.equals(Red)){
            return R.drawable.ic_baseline_circle_24_red;
        }else if(colorTag.equals(Green)){
            return R.drawable.ic_baseline_circle_24_green;
        }else if(colorTag.equals(LightBlue)){
            return R.drawable.ic_baseline_circle_24_light_blue;
        }
        else{
            // Covers "gery" and every unmatched non-null tag.
            return R.drawable.ic_baseline_circle_24_gery;
        }
    }

    /**
     * Returns an R.color id, which is a resource id rather than an ARGB value; callers must
     * resolve it through the app's resources before painting with it. name is ignored. Six tags
     * get their own color, while "light_blue", "gery" and any unknown tag all fall to the last
     * branch. So getTextColor(null, "gery") returns svg_light_blue, while getColorThumb returns
     * the grey circle for the same tag.
     */
    public Integer getTextColor(String name, String colorTag){
        // Same null guard as the other two methods, placed before any equals call.
        if(colorTag == null){
            return null;
        }
        if(colorTag.equals(Blue)){
            return R.color.svg_blue;
        }
        else if(colorTag.equals(Orange)){
            return R.color.svg_orange;
        }else if(colorTag.equals(White)){
            return R.color.svg_white;
        }else if(colorTag.equals(Gold)){
            return R.color.svg_gold;
        }else if(colorTag.equals(Green)){
            // Green is tested before Red here, the reverse of the other two methods. The tag
            // strings differ, so this order changes no result.
            return R.color.svg_green;
        }else if(colorTag.equals(Red)){
            return R.color.svg_red;
        }
        else{
            // Default for LightBlue, Gery and unknown tags.
            return R.color.svg_light_blue;
        }
    }



}
