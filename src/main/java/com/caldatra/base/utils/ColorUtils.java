/*
 * Maps a theme tag string such as "blue" or "gold" to Android resource ids for icons, text colors,
 * scroll bars and seek-bar thumbs, and converts colors to and from six-digit hex strings. The
 * constructor fills eight static HashMaps, which key short icon names to the drawable ids held in
 * the nested per-color icon classes. getColorIcon and getTextHintColor pick one of those maps by
 * tag and look the name up there. The other getters ignore the icon name and choose a resource
 * straight from the tag. getHexColor turns a color resource into an RRGGBB string that invertColor
 * can parse back and replace with its RGB complement.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

/**
 * Shared lookup object for theme resources, normally reached through getInstance. The icon maps
 * are static but are filled only in the constructor, so they stay empty until some instance has
 * been built. Every lookup method is an instance method, so a caller always holds an instance and
 * the maps are always filled by the time a lookup runs. All methods return resource ids, not ARGB
 * values; the caller still resolves a color id, for example with ContextCompat.getColor as
 * getHexColor does.
 */
public class ColorUtils {
    /**
     * Public, mutable, process-wide tag string. None of the lookup methods in this class read it:
     * each one takes the tag as an explicit parameter. Code that keeps the current theme here must
     * pass it in itself, for example getColorIcon("home", ColorUtils.ColorTag).
     */
    public static String ColorTag = "";
    /**
     * Tag values are matched with String.equals, so matching is exact and case-sensitive. "Gold"
     * or "gold " does not match this value, and getColorIcon then falls through to the black set.
     * These fields are public and not final, so assigning a new string to one changes which tag
     * every branch below accepts.
     */
    public static String Gold = "gold";
    public static String Black = "black";
    public static String Red = "red";
    public static String White = "white";
    public static String Green = "green";
    public static String Blue = "blue";
    /**
     * The only multi-word tag value. Only getColorIcon has a branch for it; getTextColor,
     * getTextHintColor, getColorScroll and getColorThumb treat "light_blue" like any unmatched tag
     * and return their black resource.
     */
    public static String Light_Blue = "light_blue";
    public static String Orange = "orange";
    /**
     * Singleton slot written only by getInstance. The constructor is public, so other instances
     * can still exist; they all share the same static maps below.
     */
    private static ColorUtils instance;
    /**
     * Icon name to BlackIcon drawable id. It is the fallback map for getColorIcon and
     * getTextHintColor when the tag matches none of their branches.
     */
    private static final HashMap<String, Integer> blackHashMap = new HashMap<>();
    /**
     * Despite its spelling, this map holds the GoldIcon drawables and is the one chosen for the
     * Gold tag.
     */
    private static final HashMap<String, Integer> geryHashMap = new HashMap<>();
    private static final HashMap<String, Integer> orangeHashMap = new HashMap<>();
    /**
     * WhiteIcon drawables. getColorIcon returns from this map for the White, Red and Green tags,
     * and getTextHintColor returns from it only for White.
     */
    private static final HashMap<String, Integer> whiteHashMap = new HashMap<>();
    private static final HashMap<String, Integer> blueHashMap = new HashMap<>();
    private static final HashMap<String, Integer> greenHashMap = new HashMap<>();
    /**
     * Filled with RedIcon drawables like the other maps. Neither getColorIcon nor getTextHintColor
     * reads from it, so RedIcon ids are reachable only through the RedIcon fields directly.
     */
    private static final HashMap<String, Integer> redHashMap = new HashMap<>();
    /**
     * Read only by getColorIcon, for the Light_Blue tag. The values are boxed Integers captured at
     * put time, so later assignments to the LightBlueIcon fields do not reach this map.
     */
    private static final HashMap<String, Integer> lightBlueHashMap = new HashMap<>();

    /**
     * Returns the drawable id for an icon name in the theme given by colorTag. It returns null
     * when colorTag is null or when the name is not a key in the chosen map; HashMap.get yields
     * null for absent keys. For example, ("home", "gold") selects geryHashMap and returns
     * GoldIcon.home, while ("home", "purple") falls to the black map and returns BlackIcon.home.
     * The keys direction_up and direction_down are declared in every icon class but are never put
     * into any map, so asking for them here always gives null.
     */
    public Integer getColorIcon(String nativeName, String colorTag) {
        // Guards the equals calls below, which would throw NullPointerException on a null tag.
        // Callers that unbox the Integer result into an int must handle this null.
        if (colorTag == null) return null;
        // red and green themes use the white icon set
        if (colorTag.equals(ColorUtils.Blue)) {
            return blueHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Gold))) {
            // Gold tag: the value comes from the map filled with GoldIcon entries.
            return geryHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Red))) {
            return ColorUtils.whiteHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.White))) {
            return ColorUtils.whiteHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Green))) {
            return ColorUtils.whiteHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Light_Blue))) {
            // Light_Blue has its own branch here, unlike the other getters in this class, so it
            // yields LightBlueIcon drawables rather than the black set.
            return ColorUtils.lightBlueHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Orange))) {
            return orangeHashMap.get(nativeName);
        } else {
            // Any tag that matched no branch above ends here, for example "BLUE" in upper case, a
            // misspelt tag or a new tag value.
            return blackHashMap.get(nativeName);
        }
    }

    /**
     * Always returns the svg_white color id. The tag is not read, so this returns a non-null value
     * even for a null tag, unlike the other getters.
     */
    public Integer getBackColor(String colorTag) {
        return R.color.svg_white;
    }

    /**
     * Returns a color resource id for text in the given theme. nativeName is not read, so only the
     * tag decides the result. For example, "gold" gives svg_gery and "blue" gives svg_blue. Red,
     * Green, Light_Blue and any unmatched tag all get svg_black.
     */
    public Integer getTextColor(String nativeName, String colorTag) {
        // A null tag returns null before any equals call, so callers cannot pass the result
        // straight to an int parameter without a check.
        if (colorTag == null) return null;
        if (colorTag.equals(ColorUtils.Blue)) {
            return R.color.svg_blue;
        } else if (colorTag.equals((ColorUtils.Orange))) {
            return R.color.svg_orange;
        } else if (colorTag.equals((ColorUtils.White))) {
            return R.color.svg_white;
        } else if (colorTag.equals((ColorUtils.Gold))) {
            // The Gold theme uses the svg_gery color for text, not a gold color id.
            return R.color.svg_gery;
        } else {
            // Default branch for Red, Green, Light_Blue and any tag that does not match exactly.
            return R.color.svg_black;
        }
    }
    /**
     * Despite its name, this returns a drawable id from the icon maps, looked up by nativeName,
     * not a color id. It checks only Blue, Orange, White and Gold, so Red, Green and Light_Blue
     * resolve through the black map, whereas getColorIcon would give white or light-blue drawables
     * for them. It returns null for a null tag or for a name that is not a map key.
     */
    public Integer getTextHintColor(String nativeName, String colorTag) {
        if (colorTag == null) return null;
        if (colorTag.equals(ColorUtils.Blue)) {
            return blueHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Orange))) {
            return orangeHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.White))) {
            return whiteHashMap.get(nativeName);
        } else if (colorTag.equals((ColorUtils.Gold))) {
            // Gold again reads the map that holds GoldIcon entries, the same source getColorIcon
            // uses for this tag.
            return geryHashMap.get(nativeName);
        } else {
            // Every other tag, including Red, Green and Light_Blue, reads the black map here.
            return blackHashMap.get(nativeName);
        }
    }

    /**
     * Returns the scroll-bar drawable for the tag; nativeName is ignored. Five outcomes are
     * possible: blue, orange, white, gold, or black for every other non-null tag. A null tag
     * returns null.
     */
    public Integer getColorScroll(String nativeName, String colorTag) {
        if (colorTag == null) return null;
        if (colorTag.equals(ColorUtils.Blue)) {
            return R.drawable.play_scroll_bar_blue;
        } else if (colorTag.equals(ColorUtils.Orange)) {
            return R.drawable.play_scroll_bar_orange;
        } else if (colorTag.equals(ColorUtils.White)) {
            return R.drawable.play_scroll_bar_white;
        } else if (colorTag.equals((ColorUtils.Gold))) {
            return R.drawable.play_scroll_bar_gold;
        } else {
            // Red, Green, Light_Blue and unmatched tags all share the black scroll-bar drawable.
            return R.drawable.play_scroll_bar_black;
        }
    }

    /**
     * Returns the circle thumb drawable for the tag, following the same five-way choice as
     * getColorScroll. nativeName is not read, and a null tag returns null.
     */
    public Integer getColorThumb(String nativeName, String colorTag) {
        if (colorTag == null) return null;
        if (colorTag.equals(ColorUtils.Blue)) {
            return R.drawable.ic_baseline_circle_24_blue;
        } else if (colorTag.equals(ColorUtils.Orange)) {
            return R.drawable.ic_baseline_circle_24_orange;
        } else if (colorTag.equals(ColorUtils.White)) {
            return R.drawable.ic_baseline_circle_24_white;
        } else if (colorTag.equals((ColorUtils.Gold))) {
            return R.drawable.ic_baseline_circle_24_gold;
        } else {
            // Default branch, so a tag that matches no constant gets the black thumb rather than
            // null.
            return R.drawable.ic_baseline_circle_24_black;
        }
    }

    /**
     * Returns the RGB complement of a hex color string as an opaque ARGB int. The string must be
     * bare hex digits with no '#' prefix, which is the form getHexColor produces. For example,
     * "1E90FF" gives red 30, green 144 and blue 255, and the result is Color.rgb(225, 111, 0). A
     * null, empty or non-hex string, or one whose value does not fit in a long, makes
     * Long.parseLong throw NumberFormatException, which this method does not catch.
     */
    public int invertColor(String color) {
        // Parsing into a long rather than an int accepts eight-digit values such as "80FF0000",
        // whose high bit would overflow Integer.parseInt.
        long colorLong = Long.parseLong(color, 16);
        // The narrowing cast keeps only the low 32 bits. Any alpha byte in an eight-digit string
        // lands in bits 24 to 31 and is ignored by the masks below.
        int colorInt = (int) colorLong;
        // Each shift-and-mask pulls out one byte: bits 16 to 23 are red, 8 to 15 green and 0 to 7
        // blue. With "FF0000", red is 255 and green and blue are both 0.
        int red = (colorInt >> 16) & 0xFF;
        int green = (colorInt >> 8) & 0xFF;
        int blue = (colorInt >> 0) & 0xFF;
        // Color.rgb always sets alpha to 255, so the result is opaque whatever alpha the input
        // carried. Continuing the "FF0000" example, the result is rgb(0, 255, 255).
        return Color.rgb(255 - red, 255 - green, 255 - blue);

    }

    /**
     * Lazily creates the shared instance. The first call runs the constructor, which fills the
     * static icon maps, so calling this once before any lookup is enough.
     */
    public static ColorUtils getInstance() {
        // The check outside the lock skips synchronization once the instance exists. The repeated
        // check inside the lock stops a second thread that was waiting on the lock from building
        // another instance.
        if (instance == null) {
            synchronized (ColorUtils.class) {
                // Constructing here is what fills the icon maps; reading instance earlier would
                // see null.
                if (instance == null) instance = new ColorUtils();
            }
        }
        return instance;
    }

    public static void refreshColor(Context context, ShapeableImageView view, String image) {

    }

    /**
     * Fills the eight static icon maps from the nested icon classes. Each map gets the same 51
     * keys, from "add" to "gamepad". Because the maps are static and the constructor is public,
     * every new ColorUtils() puts the same keys again, which overwrites entries instead of adding
     * duplicates. The first read of each nested class here triggers that class's initialization,
     * so the drawable ids are in place before they are boxed into the map.
     */
    public ColorUtils() {
        // Map values are boxed copies of the field values at this moment, so assigning a new id to
        // a BlackIcon field later does not change what getColorIcon returns.
        blackHashMap.put("add", BlackIcon.add);
        blackHashMap.put("account", BlackIcon.account);
        blackHashMap.put("arrow_down", BlackIcon.arrow_down);
        blackHashMap.put("arrow_up", BlackIcon.arrow_up);
        blackHashMap.put("delete", BlackIcon.delete);
        blackHashMap.put("explore", BlackIcon.explore);
        blackHashMap.put("home", BlackIcon.home);
        blackHashMap.put("pause", BlackIcon.pause);
        blackHashMap.put("play", BlackIcon.play);
        blackHashMap.put("history", BlackIcon.history);
        blackHashMap.put("setting", BlackIcon.setting);
        blackHashMap.put("favorite", BlackIcon.favorite);
        blackHashMap.put("favorite_border", BlackIcon.favorite_border);
        blackHashMap.put("cloud", BlackIcon.cloud);
        blackHashMap.put("cloud2", BlackIcon.cloud2);
        blackHashMap.put("museum", BlackIcon.museum);
        blackHashMap.put("pause2", BlackIcon.pause2);
        blackHashMap.put("person", BlackIcon.person);
        blackHashMap.put("right30", BlackIcon.right30);
        blackHashMap.put("music", BlackIcon.music);
        blackHashMap.put("book", BlackIcon.book);
        blackHashMap.put("play2", BlackIcon.play2);
        blackHashMap.put("stop", BlackIcon.stop);
        blackHashMap.put("other", BlackIcon.other);
        blackHashMap.put("music2", BlackIcon.music2);
        blackHashMap.put("radio_check", BlackIcon.radio_check);
        blackHashMap.put("radio_uncheck", BlackIcon.radio_uncheck);
        blackHashMap.put("left30", BlackIcon.left30);
        blackHashMap.put("star", BlackIcon.star);
        blackHashMap.put("star2", BlackIcon.star2);
        blackHashMap.put("star2_border", BlackIcon.star2_border);
        blackHashMap.put("previous", BlackIcon.previous);
        blackHashMap.put("next", BlackIcon.next);
        blackHashMap.put("speed", BlackIcon.speed);
        blackHashMap.put("music_icon", BlackIcon.music_icon);
        blackHashMap.put("back", BlackIcon.back);
        blackHashMap.put("back_ios", BlackIcon.back_ios);
        blackHashMap.put("apps", BlackIcon.apps);
        blackHashMap.put("game", BlackIcon.game);
        blackHashMap.put("calculate", BlackIcon.calculate);
        blackHashMap.put("api", BlackIcon.api);
        blackHashMap.put("sync", BlackIcon.sync);
        blackHashMap.put("phone", BlackIcon.phone);
        blackHashMap.put("search", BlackIcon.search);
        blackHashMap.put("scanner", BlackIcon.scanner);
        blackHashMap.put("notification", BlackIcon.notification);
        blackHashMap.put("rotate", BlackIcon.rotate);
        blackHashMap.put("save", BlackIcon.save);
        blackHashMap.put("menu_list", BlackIcon.menu_list);
        // BlackIcon also declares direction_up and direction_down, but they are not added here, so
        // lookups by those names return null.
        blackHashMap.put("menu", BlackIcon.menu);
        blackHashMap.put("gamepad", BlackIcon.gamepad);
        // Gold set, stored in the map named geryHashMap. The keys are the same as in the black
        // map, so only the drawable differs between themes for a given name.
        geryHashMap.put("add", GoldIcon.add);
        geryHashMap.put("account", GoldIcon.account);
        geryHashMap.put("arrow_down", GoldIcon.arrow_down);
        geryHashMap.put("arrow_up", GoldIcon.arrow_up);
        geryHashMap.put("delete", GoldIcon.delete);
        geryHashMap.put("explore", GoldIcon.explore);
        geryHashMap.put("home", GoldIcon.home);
        geryHashMap.put("pause", GoldIcon.pause);
        geryHashMap.put("play", GoldIcon.play);
        geryHashMap.put("history", GoldIcon.history);
        geryHashMap.put("setting", GoldIcon.setting);
        geryHashMap.put("favorite", GoldIcon.favorite);
        geryHashMap.put("favorite_border", GoldIcon.favorite_border);
        geryHashMap.put("cloud", GoldIcon.cloud);
        geryHashMap.put("cloud2", GoldIcon.cloud2);
        geryHashMap.put("museum", GoldIcon.museum);
        geryHashMap.put("pause2", GoldIcon.pause2);
        geryHashMap.put("person", GoldIcon.person);
        geryHashMap.put("right30", GoldIcon.right30);
        geryHashMap.put("music", GoldIcon.music);
        geryHashMap.put("book", GoldIcon.book);
        geryHashMap.put("play2", GoldIcon.play2);
        geryHashMap.put("stop", GoldIcon.stop);
        geryHashMap.put("other", GoldIcon.other);
        geryHashMap.put("music2", GoldIcon.music2);
        geryHashMap.put("radio_check", GoldIcon.radio_check);
        geryHashMap.put("radio_uncheck", GoldIcon.radio_uncheck);
        geryHashMap.put("left30", GoldIcon.left30);
        geryHashMap.put("star", GoldIcon.star);
        geryHashMap.put("star2", GoldIcon.star2);
        geryHashMap.put("star2_border", GoldIcon.star2_border);
        geryHashMap.put("previous", GoldIcon.previous);
        geryHashMap.put("next", GoldIcon.next);
        geryHashMap.put("speed", GoldIcon.speed);
        geryHashMap.put("music_icon", GoldIcon.music_icon);
        geryHashMap.put("back", GoldIcon.back);
        geryHashMap.put("back_ios", GoldIcon.back_ios);
        geryHashMap.put("apps", GoldIcon.apps);
        geryHashMap.put("game", GoldIcon.game);
        geryHashMap.put("calculate", GoldIcon.calculate);
        geryHashMap.put("api", GoldIcon.api);
        geryHashMap.put("sync", GoldIcon.sync);
        geryHashMap.put("phone", GoldIcon.phone);
        geryHashMap.put("search", GoldIcon.search);
        geryHashMap.put("scanner", GoldIcon.scanner);
        geryHashMap.put("notification", GoldIcon.notification);
        geryHashMap.put("rotate", GoldIcon.rotate);
        geryHashMap.put("save", GoldIcon.save);
        geryHashMap.put("menu_list", GoldIcon.menu_list);
        geryHashMap.put("menu", GoldIcon.menu);
        geryHashMap.put("gamepad", GoldIcon.gamepad);
        // Orange set, read by getColorIcon and getTextHintColor for the Orange tag. The keys and
        // their order match the black block above.
        orangeHashMap.put("add", OrangeIcon.add);
        orangeHashMap.put("account", OrangeIcon.account);
        orangeHashMap.put("arrow_down", OrangeIcon.arrow_down);
        orangeHashMap.put("arrow_up", OrangeIcon.arrow_up);
        orangeHashMap.put("delete", OrangeIcon.delete);
        orangeHashMap.put("explore", OrangeIcon.explore);
        orangeHashMap.put("home", OrangeIcon.home);
        orangeHashMap.put("pause", OrangeIcon.pause);
        orangeHashMap.put("play", OrangeIcon.play);
        orangeHashMap.put("history", OrangeIcon.history);
        orangeHashMap.put("setting", OrangeIcon.setting);
        orangeHashMap.put("favorite", OrangeIcon.favorite);
        orangeHashMap.put("favorite_border", OrangeIcon.favorite_border);
        orangeHashMap.put("cloud", OrangeIcon.cloud);
        orangeHashMap.put("cloud2", OrangeIcon.cloud2);
        orangeHashMap.put("museum", OrangeIcon.museum);
        orangeHashMap.put("pause2", OrangeIcon.pause2);
        orangeHashMap.put("person", OrangeIcon.person);
        orangeHashMap.put("right30", OrangeIcon.right30);
        orangeHashMap.put("music", OrangeIcon.music);
        orangeHashMap.put("book", OrangeIcon.book);
        orangeHashMap.put("play2", OrangeIcon.play2);
        orangeHashMap.put("stop", OrangeIcon.stop);
        orangeHashMap.put("other", OrangeIcon.other);
        orangeHashMap.put("music2", OrangeIcon.music2);
        orangeHashMap.put("radio_check", OrangeIcon.radio_check);
        orangeHashMap.put("radio_uncheck", OrangeIcon.radio_uncheck);
        orangeHashMap.put("left30", OrangeIcon.left30);
        orangeHashMap.put("star", OrangeIcon.star);
        orangeHashMap.put("star2", OrangeIcon.star2);
        orangeHashMap.put("star2_border", OrangeIcon.star2_border);
        orangeHashMap.put("previous", OrangeIcon.previous);
        orangeHashMap.put("next", OrangeIcon.next);
        orangeHashMap.put("speed", OrangeIcon.speed);
        orangeHashMap.put("music_icon", OrangeIcon.music_icon);
        orangeHashMap.put("back", OrangeIcon.back);
        orangeHashMap.put("back_ios", OrangeIcon.back_ios);
        orangeHashMap.put("apps", OrangeIcon.apps);
        orangeHashMap.put("game", OrangeIcon.game);
        orangeHashMap.put("calculate", OrangeIcon.calculate);
        orangeHashMap.put("api", OrangeIcon.api);
        orangeHashMap.put("sync", OrangeIcon.sync);
        orangeHashMap.put("phone", OrangeIcon.phone);
        orangeHashMap.put("search", OrangeIcon.search);
        orangeHashMap.put("scanner", OrangeIcon.scanner);
        orangeHashMap.put("notification", OrangeIcon.notification);
        orangeHashMap.put("rotate", OrangeIcon.rotate);
        orangeHashMap.put("save", OrangeIcon.save);
        orangeHashMap.put("menu_list", OrangeIcon.menu_list);
        orangeHashMap.put("menu", OrangeIcon.menu);
        orangeHashMap.put("gamepad", OrangeIcon.gamepad);
        // White set. getColorIcon also returns from it for the Red and Green tags, so edits here
        // change those themes too.
        whiteHashMap.put("add", WhiteIcon.add);
        whiteHashMap.put("account", WhiteIcon.account);
        whiteHashMap.put("arrow_down", WhiteIcon.arrow_down);
        whiteHashMap.put("arrow_up", WhiteIcon.arrow_up);
        whiteHashMap.put("delete", WhiteIcon.delete);
        whiteHashMap.put("explore", WhiteIcon.explore);
        whiteHashMap.put("home", WhiteIcon.home);
        whiteHashMap.put("pause", WhiteIcon.pause);
        whiteHashMap.put("play", WhiteIcon.play);
        whiteHashMap.put("history", WhiteIcon.history);
        whiteHashMap.put("setting", WhiteIcon.setting);
        whiteHashMap.put("favorite", WhiteIcon.favorite);
        whiteHashMap.put("favorite_border", WhiteIcon.favorite_border);
        whiteHashMap.put("cloud", WhiteIcon.cloud);
        whiteHashMap.put("cloud2", WhiteIcon.cloud2);
        whiteHashMap.put("museum", WhiteIcon.museum);
        whiteHashMap.put("pause2", WhiteIcon.pause2);
        whiteHashMap.put("person", WhiteIcon.person);
        whiteHashMap.put("right30", WhiteIcon.right30);
        whiteHashMap.put("music", WhiteIcon.music);
        whiteHashMap.put("book", WhiteIcon.book);
        whiteHashMap.put("play2", WhiteIcon.play2);
        whiteHashMap.put("stop", WhiteIcon.stop);
        whiteHashMap.put("other", WhiteIcon.other);
        whiteHashMap.put("music2", WhiteIcon.music2);
        whiteHashMap.put("radio_check", WhiteIcon.radio_check);
        whiteHashMap.put("radio_uncheck", WhiteIcon.radio_uncheck);
        whiteHashMap.put("left30", WhiteIcon.left30);
        whiteHashMap.put("star", WhiteIcon.star);
        whiteHashMap.put("star2", WhiteIcon.star2);
        whiteHashMap.put("star2_border", WhiteIcon.star2_border);
        whiteHashMap.put("previous", WhiteIcon.previous);
        whiteHashMap.put("next", WhiteIcon.next);
        whiteHashMap.put("speed", WhiteIcon.speed);
        whiteHashMap.put("music_icon", WhiteIcon.music_icon);
        whiteHashMap.put("back", WhiteIcon.back);
        whiteHashMap.put("back_ios", WhiteIcon.back_ios);
        whiteHashMap.put("apps", WhiteIcon.apps);
        whiteHashMap.put("game", WhiteIcon.game);
        whiteHashMap.put("calculate", WhiteIcon.calculate);
        whiteHashMap.put("api", WhiteIcon.api);
        whiteHashMap.put("sync", WhiteIcon.sync);
        whiteHashMap.put("phone", WhiteIcon.phone);
        whiteHashMap.put("search", WhiteIcon.search);
        whiteHashMap.put("scanner", WhiteIcon.scanner);
        whiteHashMap.put("notification", WhiteIcon.notification);
        whiteHashMap.put("rotate", WhiteIcon.rotate);
        whiteHashMap.put("save", WhiteIcon.save);
        whiteHashMap.put("menu_list", WhiteIcon.menu_list);
        whiteHashMap.put("menu", WhiteIcon.menu);
        whiteHashMap.put("gamepad", WhiteIcon.gamepad);
        // Blue set, chosen by the Blue branch in getColorIcon and getTextHintColor.
        blueHashMap.put("add", BlueIcon.add);
        blueHashMap.put("account", BlueIcon.account);
        blueHashMap.put("arrow_down", BlueIcon.arrow_down);
        blueHashMap.put("arrow_up", BlueIcon.arrow_up);
        blueHashMap.put("delete", BlueIcon.delete);
        blueHashMap.put("explore", BlueIcon.explore);
        blueHashMap.put("home", BlueIcon.home);
        blueHashMap.put("pause", BlueIcon.pause);
        blueHashMap.put("play", BlueIcon.play);
        blueHashMap.put("history", BlueIcon.history);
        blueHashMap.put("setting", BlueIcon.setting);
        blueHashMap.put("favorite", BlueIcon.favorite);
        blueHashMap.put("favorite_border", BlueIcon.favorite_border);
        blueHashMap.put("cloud", BlueIcon.cloud);
        blueHashMap.put("cloud2", BlueIcon.cloud2);
        blueHashMap.put("museum", BlueIcon.museum);
        blueHashMap.put("pause2", BlueIcon.pause2);
        blueHashMap.put("person", BlueIcon.person);
        blueHashMap.put("right30", BlueIcon.right30);
        blueHashMap.put("music", BlueIcon.music);
        blueHashMap.put("book", BlueIcon.book);
        blueHashMap.put("play2", BlueIcon.play2);
        blueHashMap.put("stop", BlueIcon.stop);
        blueHashMap.put("other", BlueIcon.other);
        blueHashMap.put("music2", BlueIcon.music2);
        blueHashMap.put("radio_check", BlueIcon.radio_check);
        blueHashMap.put("radio_uncheck", BlueIcon.radio_uncheck);
        blueHashMap.put("left30", BlueIcon.left30);
        blueHashMap.put("star", BlueIcon.star);
        blueHashMap.put("star2", BlueIcon.star2);
        blueHashMap.put("star2_border", BlueIcon.star2_border);
        blueHashMap.put("previous", BlueIcon.previous);
        blueHashMap.put("next", BlueIcon.next);
        blueHashMap.put("speed", BlueIcon.speed);
        blueHashMap.put("music_icon", BlueIcon.music_icon);
        blueHashMap.put("back", BlueIcon.back);
        blueHashMap.put("back_ios", BlueIcon.back_ios);
        blueHashMap.put("apps", BlueIcon.apps);
        blueHashMap.put("game", BlueIcon.game);
        blueHashMap.put("calculate", BlueIcon.calculate);
        blueHashMap.put("api", BlueIcon.api);
        blueHashMap.put("sync", BlueIcon.sync);
        blueHashMap.put("phone", BlueIcon.phone);
        blueHashMap.put("search", BlueIcon.search);
        blueHashMap.put("scanner", BlueIcon.scanner);
        blueHashMap.put("notification", BlueIcon.notification);
        blueHashMap.put("rotate", BlueIcon.rotate);
        blueHashMap.put("save", BlueIcon.save);
        blueHashMap.put("menu_list", BlueIcon.menu_list);
        blueHashMap.put("menu", BlueIcon.menu);
        blueHashMap.put("gamepad", BlueIcon.gamepad);
        // Red set. The keys match the other maps, but no lookup method here reads this map.
        redHashMap.put("add", RedIcon.add);
        redHashMap.put("account", RedIcon.account);
        redHashMap.put("arrow_down", RedIcon.arrow_down);
        redHashMap.put("arrow_up", RedIcon.arrow_up);
        redHashMap.put("delete", RedIcon.delete);
        redHashMap.put("explore", RedIcon.explore);
        redHashMap.put("home", RedIcon.home);
        redHashMap.put("pause", RedIcon.pause);
        redHashMap.put("play", RedIcon.play);
        redHashMap.put("history", RedIcon.history);
        redHashMap.put("setting", RedIcon.setting);
        redHashMap.put("favorite", RedIcon.favorite);
        redHashMap.put("favorite_border", RedIcon.favorite_border);
        redHashMap.put("cloud", RedIcon.cloud);
        redHashMap.put("cloud2", RedIcon.cloud2);
        redHashMap.put("museum", RedIcon.museum);
        redHashMap.put("pause2", RedIcon.pause2);
        redHashMap.put("person", RedIcon.person);
        redHashMap.put("right30", RedIcon.right30);
        redHashMap.put("music", RedIcon.music);
        redHashMap.put("book", RedIcon.book);
        redHashMap.put("play2", RedIcon.play2);
        redHashMap.put("stop", RedIcon.stop);
        redHashMap.put("other", RedIcon.other);
        redHashMap.put("music2", RedIcon.music2);
        redHashMap.put("radio_check", RedIcon.radio_check);
        redHashMap.put("radio_uncheck", RedIcon.radio_uncheck);
        redHashMap.put("left30", RedIcon.left30);
        redHashMap.put("star", RedIcon.star);
        redHashMap.put("star2", RedIcon.star2);
        redHashMap.put("star2_border", RedIcon.star2_border);
        redHashMap.put("previous", RedIcon.previous);
        redHashMap.put("next", RedIcon.next);
        redHashMap.put("speed", RedIcon.speed);
        redHashMap.put("music_icon", RedIcon.music_icon);
        redHashMap.put("back", RedIcon.back);
        redHashMap.put("back_ios", RedIcon.back_ios);
        redHashMap.put("apps", RedIcon.apps);
        redHashMap.put("game", RedIcon.game);
        redHashMap.put("calculate", RedIcon.calculate);
        redHashMap.put("api", RedIcon.api);
        redHashMap.put("sync", RedIcon.sync);
        redHashMap.put("phone", RedIcon.phone);
        redHashMap.put("search", RedIcon.search);
        redHashMap.put("scanner", RedIcon.scanner);
        redHashMap.put("notification", RedIcon.notification);
        redHashMap.put("rotate", RedIcon.rotate);
        redHashMap.put("save", RedIcon.save);
        redHashMap.put("menu_list", RedIcon.menu_list);
        redHashMap.put("menu", RedIcon.menu);
        redHashMap.put("gamepad", RedIcon.gamepad);
        // Green set. getColorIcon sends the Green tag to the white map, so these entries are not
        // returned by the shown lookups.
        greenHashMap.put("add", GreenIcon.add);
        greenHashMap.put("account", GreenIcon.account);
        greenHashMap.put("arrow_down", GreenIcon.arrow_down);
        greenHashMap.put("arrow_up", GreenIcon.arrow_up);
        greenHashMap.put("delete", GreenIcon.delete);
        greenHashMap.put("explore", GreenIcon.explore);
        greenHashMap.put("home", GreenIcon.home);
        greenHashMap.put("pause", GreenIcon.pause);
        greenHashMap.put("play", GreenIcon.play);
        greenHashMap.put("history", GreenIcon.history);
        greenHashMap.put("setting", GreenIcon.setting);
        greenHashMap.put("favorite", GreenIcon.favorite);
        greenHashMap.put("favorite_border", GreenIcon.favorite_border);
        greenHashMap.put("cloud", GreenIcon.cloud);
        greenHashMap.put("cloud2", GreenIcon.cloud2);
        greenHashMap.put("museum", GreenIcon.museum);
        greenHashMap.put("pause2", GreenIcon.pause2);
        greenHashMap.put("person", GreenIcon.person);
        greenHashMap.put("right30", GreenIcon.right30);
        greenHashMap.put("music", GreenIcon.music);
        greenHashMap.put("book", GreenIcon.book);
        greenHashMap.put("play2", GreenIcon.play2);
        greenHashMap.put("stop", GreenIcon.stop);
        greenHashMap.put("other", GreenIcon.other);
        greenHashMap.put("music2", GreenIcon.music2);
        greenHashMap.put("radio_check", GreenIcon.radio_check);
        greenHashMap.put("radio_uncheck", GreenIcon.radio_uncheck);
        greenHashMap.put("left30", GreenIcon.left30);
        greenHashMap.put("star", GreenIcon.star);
        greenHashMap.put("star2", GreenIcon.star2);
        greenHashMap.put("star2_border", GreenIcon.star2_border);
        greenHashMap.put("previous", GreenIcon.previous);
        greenHashMap.put("next", GreenIcon.next);
        greenHashMap.put("speed", GreenIcon.speed);
        greenHashMap.put("music_icon", GreenIcon.music_icon);
        greenHashMap.put("back", GreenIcon.back);
        greenHashMap.put("back_ios", GreenIcon.back_ios);
        greenHashMap.put("apps", GreenIcon.apps);
        greenHashMap.put("game", GreenIcon.game);
        greenHashMap.put("calculate", GreenIcon.calculate);
        greenHashMap.put("api", GreenIcon.api);
        greenHashMap.put("sync", GreenIcon.sync);
        greenHashMap.put("phone", GreenIcon.phone);
        greenHashMap.put("search", GreenIcon.search);
        greenHashMap.put("scanner", GreenIcon.scanner);
        greenHashMap.put("notification", GreenIcon.notification);
        greenHashMap.put("rotate", GreenIcon.rotate);
        greenHashMap.put("save", GreenIcon.save);
        greenHashMap.put("menu_list", GreenIcon.menu_list);
        greenHashMap.put("menu", GreenIcon.menu);
        greenHashMap.put("gamepad", GreenIcon.gamepad);
        // Light-blue set, chosen only by the Light_Blue branch of getColorIcon.
        lightBlueHashMap.put("add", LightBlueIcon.add);
        lightBlueHashMap.put("account", LightBlueIcon.account);
        lightBlueHashMap.put("arrow_down", LightBlueIcon.arrow_down);
        lightBlueHashMap.put("arrow_up", LightBlueIcon.arrow_up);
        lightBlueHashMap.put("delete", LightBlueIcon.delete);
        lightBlueHashMap.put("explore", LightBlueIcon.explore);
        lightBlueHashMap.put("home", LightBlueIcon.home);
        lightBlueHashMap.put("pause", LightBlueIcon.pause);
        lightBlueHashMap.put("play", LightBlueIcon.play);
        lightBlueHashMap.put("history", LightBlueIcon.history);
        lightBlueHashMap.put("setting", LightBlueIcon.setting);
        lightBlueHashMap.put("favorite", LightBlueIcon.favorite);
        lightBlueHashMap.put("favorite_border", LightBlueIcon.favorite_border);
        lightBlueHashMap.put("cloud", LightBlueIcon.cloud);
        lightBlueHashMap.put("cloud2", LightBlueIcon.cloud2);
        lightBlueHashMap.put("museum", LightBlueIcon.museum);
        lightBlueHashMap.put("pause2", LightBlueIcon.pause2);
        lightBlueHashMap.put("person", LightBlueIcon.person);
        lightBlueHashMap.put("right30", LightBlueIcon.right30);
        lightBlueHashMap.put("music", LightBlueIcon.music);
        lightBlueHashMap.put("book", LightBlueIcon.book);
        lightBlueHashMap.put("play2", LightBlueIcon.play2);
        lightBlueHashMap.put("stop", LightBlueIcon.stop);
        lightBlueHashMap.put("other", LightBlueIcon.other);
        lightBlueHashMap.put("music2", LightBlueIcon.music2);
        lightBlueHashMap.put("radio_check", LightBlueIcon.radio_check);
        lightBlueHashMap.put("radio_uncheck", LightBlueIcon.radio_uncheck);
        lightBlueHashMap.put("left30", LightBlueIcon.left30);
        lightBlueHashMap.put("star", LightBlueIcon.star);
        lightBlueHashMap.put("star2", LightBlueIcon.star2);
        lightBlueHashMap.put("star2_border", LightBlueIcon.star2_border);
        lightBlueHashMap.put("previous", LightBlueIcon.previous);
        lightBlueHashMap.put("next", LightBlueIcon.next);
        lightBlueHashMap.put("speed", LightBlueIcon.speed);
        lightBlueHashMap.put("music_icon", LightBlueIcon.music_icon);
        lightBlueHashMap.put("back", LightBlueIcon.back);
        lightBlueHashMap.put("back_ios", LightBlueIcon.back_ios);
        lightBlueHashMap.put("apps", LightBlueIcon.apps);
        lightBlueHashMap.put("game", LightBlueIcon.game);
        lightBlueHashMap.put("calculate", LightBlueIcon.calculate);
        lightBlueHashMap.put("api", LightBlueIcon.api);
        lightBlueHashMap.put("sync", LightBlueIcon.sync);
        lightBlueHashMap.put("phone", LightBlueIcon.phone);
        lightBlueHashMap.put("search", LightBlueIcon.search);
        lightBlueHashMap.put("scanner", LightBlueIcon.scanner);
        lightBlueHashMap.put("notification", LightBlueIcon.notification);
        lightBlueHashMap.put("rotate", LightBlueIcon.rotate);
        lightBlueHashMap.put("save", LightBlueIcon.save);
        lightBlueHashMap.put("menu_list", LightBlueIcon.menu_list);
        lightBlueHashMap.put("menu", LightBlueIcon.menu);
        // Last entry; the maps are complete once the constructor returns, and they stay filled for
        // the life of the process.
        lightBlueHashMap.put("gamepad", LightBlueIcon.gamepad);
    }

    /**
     * Formats the low byte of c as two upper-case hex digits. For example, 10 masks to 10,
     * Integer.toHexString gives "a", the padding loop makes it "0a" and the final step returns
     * "0A". Bits above the low eight are discarded, so 256 formats as "00".
     */
    private String intToHexValue(int c) {
        StringBuilder hex = new StringBuilder(Integer.toHexString(c & 0xff));
        // toHexString drops leading zeros, so a value below 16 comes back as one digit. Without
        // this padding, red 10, green 0 and blue 255 would join as "a0ff" instead of "0A00FF".
        while (hex.length() < 2) {
            hex.insert(0, "0");
        }
        // Upper case keeps the output uniform; Long.parseLong in invertColor accepts either case.
        return hex.toString().toUpperCase();
    }

    /**
     * Turns a color resource id into a six-digit RRGGBB string with no '#' and no alpha. A color
     * resolving to red 30, green 144 and blue 255 becomes "1E90FF", and passing that to
     * invertColor gives rgb(225, 111, 0). The result always has exactly six characters, because
     * each channel is padded to two.
     */
    public String getHexColor(int int_color) {
        // Resolves the id through the application context from LeanCloudApp rather than a
        // caller-supplied context. ContextCompat.getColor throws Resources.NotFoundException if
        // int_color is not a color resource.
        int color = ContextCompat.getColor(LeanCloudApp.getContext(), int_color);
        // Color.red, green and blue each return a value from 0 to 255, so intToHexValue's mask
        // never loses bits here. The alpha channel is dropped.
        String red = intToHexValue(Color.red(color)),
                green = intToHexValue(Color.green(color)),
                blue = intToHexValue(Color.blue(color));
        // Order is red, green, blue, which matches the byte positions invertColor reads.
        return red + green + blue;
    }

    /**
     * Drawable ids for the black icon set. The maps and the default branches use it as the
     * fallback theme. Fields are public, static and not final, so code can read an id directly or
     * reassign it, but a reassignment after the constructor has run does not reach the maps.
     */
    public static class BlackIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_black;
        public static int account = R.drawable.ic_baseline_account_circle_24_black;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_black;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_black;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_black;
        public static int explore = R.drawable.ic_baseline_explore_24_black;
        public static int home = R.drawable.ic_baseline_home_24_black;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_black;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_black;
        public static int history = R.drawable.ic_baseline_schedule_24_black;
        public static int setting = R.drawable.ic_baseline_settings_24_black;
        public static int favorite = R.drawable.ic_baseline_favorite_24_black;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_black;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_black;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_black;
        public static int museum = R.drawable.ic_baseline_museum_24_black;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_black;
        public static int person = R.drawable.ic_baseline_person_24_black;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_black;
        public static int music = R.drawable.ic_baseline_library_music_24_black;
        public static int book = R.drawable.ic_baseline_library_books_24_black;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_black;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_black;
        public static int other = R.drawable.ic_baseline_public_24_black;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_black;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_black;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_black;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_black;
        public static int star = R.drawable.ic_baseline_stars_24_black;
        public static int star2 = R.drawable.ic_baseline_star_24_black;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_black;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_black;
        public static int next = R.drawable.ic_baseline_skip_next_24_black;
        public static int speed = R.drawable.ic_baseline_speed_24_black;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_black;
        public static int back = R.drawable.ic_baseline_arrow_back_24_black;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_black;
        public static int apps = R.drawable.ic_baseline_apps_24_black;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_black;
        public static int calculate = R.drawable.ic_baseline_calculate_24_black;
        public static int api = R.drawable.ic_baseline_api_24_black;
        public static int sync = R.drawable.baseline_sync_24_black;
        public static int phone = R.drawable.baseline_phone_iphone_24_black;
        public static int search = R.drawable.baseline_search_24_black;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_black;
        public static int notification = R.drawable.baseline_circle_notifications_24_black;
        public static int rotate = R.drawable.baseline_screen_rotation_24_black;
        public static int save = R.drawable.ic_baseline_save_24_black;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_black;
        public static int menu = R.drawable.ic_baseline_menu_24_black;
        /**
         * direction_up and direction_down exist only as fields, in this and every other icon
         * class; no map holds them, so callers must reference the field directly, such as
         * BlackIcon.direction_up.
         */
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_black;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_black;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_black;
    }

    /**
     * Gold icon drawable ids, copied into geryHashMap by the constructor. They share their field
     * names with BlackIcon, so a name valid in one set is valid in all.
     */
    public static class GoldIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_gold;
        public static int account = R.drawable.ic_baseline_account_circle_24_gold;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_gold;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_gold;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_gold;
        public static int explore = R.drawable.ic_baseline_explore_24_gold;
        public static int home = R.drawable.ic_baseline_home_24_gold;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_gold;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_gold;
        public static int history = R.drawable.ic_baseline_schedule_24_gold;
        public static int setting = R.drawable.ic_baseline_settings_24_gold;
        public static int favorite = R.drawable.ic_baseline_favorite_24_gold;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_gold;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_gold;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_gold;
        public static int museum = R.drawable.ic_baseline_museum_24_gold;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_gold;
        public static int person = R.drawable.ic_baseline_person_24_gold;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_gold;
        public static int music = R.drawable.ic_baseline_library_music_24_gold;
        public static int book = R.drawable.ic_baseline_library_books_24_gold;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_gold;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_gold;
        public static int other = R.drawable.ic_baseline_public_24_gold;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_gold;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_gold;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_gold;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_gold;
        public static int star = R.drawable.ic_baseline_stars_24_gold;
        public static int star2 = R.drawable.ic_baseline_star_24_gold;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_gold;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_gold;
        public static int next = R.drawable.ic_baseline_skip_next_24_gold;
        public static int speed = R.drawable.ic_baseline_speed_24_gold;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_gold;
        public static int back = R.drawable.ic_baseline_arrow_back_24_gold;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_gold;
        public static int apps = R.drawable.ic_baseline_apps_24_gold;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_gold;
        public static int calculate = R.drawable.ic_baseline_calculate_24_gold;
        public static int api = R.drawable.ic_baseline_api_24_gold;
        public static int sync = R.drawable.baseline_sync_24_gold;
        public static int phone = R.drawable.baseline_phone_iphone_24_gold;
        public static int search = R.drawable.baseline_search_24_gold;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_gold;
        public static int notification = R.drawable.baseline_circle_notifications_24_gold;
        public static int rotate = R.drawable.baseline_screen_rotation_24_gold;
        public static int save = R.drawable.ic_baseline_save_24_gold;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_gold;
        public static int menu = R.drawable.ic_baseline_menu_24_gold;
        /**
         * Like the other sets, these two arrow fields are not put into the gold map.
         */
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_gold;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_gold;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_gold;
    }

    /**
     * Orange icon drawable ids, feeding orangeHashMap. Field names match the other icon classes,
     * so the constructor can fill each map with the same keys.
     */
    public static class OrangeIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_orange;
        public static int account = R.drawable.ic_baseline_account_circle_24_orangle;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_orange;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_orange;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_orange;
        public static int explore = R.drawable.ic_baseline_explore_24_orange;
        public static int home = R.drawable.ic_baseline_home_24_orange;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_orange;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_orange;
        public static int history = R.drawable.ic_baseline_schedule_24_orange;
        public static int setting = R.drawable.ic_baseline_settings_24_orange;
        public static int favorite = R.drawable.ic_baseline_favorite_24_orange;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_orange;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_orange;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_orange;
        public static int museum = R.drawable.ic_baseline_museum_24_orange;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_orange;
        public static int person = R.drawable.ic_baseline_person_24_orange;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_orange;
        public static int music = R.drawable.ic_baseline_library_music_24_orange;
        public static int book = R.drawable.ic_baseline_library_books_24_orange;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_orange;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_orange;
        public static int other = R.drawable.ic_baseline_public_24_orange;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_orange;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_orange;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_orange;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_orange;
        public static int star = R.drawable.ic_baseline_stars_24_orange;
        public static int star2 = R.drawable.ic_baseline_star_24_orange;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_orange;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_orange;
        public static int next = R.drawable.ic_baseline_skip_next_24_orange;
        public static int speed = R.drawable.ic_baseline_speed_24_orange;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_orange;
        public static int back = R.drawable.ic_baseline_arrow_back_24_orange;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_orange;
        public static int apps = R.drawable.ic_baseline_apps_24_orange;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_orange;
        public static int calculate = R.drawable.ic_baseline_calculate_24_orange;
        public static int api = R.drawable.ic_baseline_api_24_orange;
        public static int sync = R.drawable.baseline_sync_24_orange;
        public static int phone = R.drawable.baseline_phone_iphone_24_orange;
        public static int search = R.drawable.baseline_search_24_orange;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_orange;
        public static int notification = R.drawable.baseline_circle_notifications_24_orange;
        public static int rotate = R.drawable.baseline_screen_rotation_24_orange;
        public static int save = R.drawable.ic_baseline_save_24_orange;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_orange;
        public static int menu = R.drawable.ic_baseline_menu_24_orange;
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_orange;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_orange;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_orange;
    }

    /**
     * White icon drawable ids. getColorIcon returns them for the White, Red and Green tags through
     * whiteHashMap.
     */
    public static class WhiteIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_white;
        public static int account = R.drawable.ic_baseline_account_circle_24_white;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_white;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_white;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_white;
        public static int explore = R.drawable.ic_baseline_explore_24_white;
        public static int home = R.drawable.ic_baseline_home_24_white;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_white;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_white;
        public static int history = R.drawable.ic_baseline_schedule_24_white;
        public static int setting = R.drawable.ic_baseline_settings_24_white;
        public static int favorite = R.drawable.ic_baseline_favorite_24_white;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_white;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_white;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_white;
        public static int museum = R.drawable.ic_baseline_museum_24_white;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_white;
        public static int person = R.drawable.ic_baseline_person_24_white;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_white;
        public static int music = R.drawable.ic_baseline_library_music_24_white;
        public static int book = R.drawable.ic_baseline_library_books_24_white;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_white;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_white;
        public static int other = R.drawable.ic_baseline_public_24_white;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_white;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_white;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_white;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_white;
        public static int star = R.drawable.ic_baseline_stars_24_white;
        public static int star2 = R.drawable.ic_baseline_star_24_white;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_white;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_white;
        public static int next = R.drawable.ic_baseline_skip_next_24_white;
        public static int speed = R.drawable.ic_baseline_speed_24_white;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_white;
        public static int back = R.drawable.ic_baseline_arrow_back_24_white;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_white;
        public static int apps = R.drawable.ic_baseline_apps_24_white;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_white;
        public static int calculate = R.drawable.ic_baseline_calculate_24_white;
        public static int api = R.drawable.ic_baseline_api_24_white;
        public static int sync = R.drawable.baseline_sync_24_white;
        public static int phone = R.drawable.baseline_phone_iphone_24_white;
        public static int search = R.drawable.baseline_search_24_white;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_white;
        public static int notification = R.drawable.baseline_circle_notifications_24_white;
        public static int rotate = R.drawable.baseline_screen_rotation_24_white;
        public static int save = R.drawable.ic_baseline_save_24_white;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_white;
        public static int menu = R.drawable.ic_baseline_menu_24_white;
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_white;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_white;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_white;
    }

    /**
     * Blue icon drawable ids, feeding blueHashMap for the Blue tag.
     */
    public static class BlueIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_blue;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_blue;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_blue;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_blue;
        public static int home = R.drawable.ic_baseline_home_24_blue;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_blue;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_blue;
        public static int history = R.drawable.ic_baseline_schedule_24_blue;
        public static int setting = R.drawable.ic_baseline_settings_24_blue;
        public static int favorite = R.drawable.ic_baseline_favorite_24_blue;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_blue;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_blue;
        public static int museum = R.drawable.ic_baseline_museum_24_blue;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_blue;
        public static int person = R.drawable.ic_baseline_person_24_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_blue;
        public static int music = R.drawable.ic_baseline_library_music_24_blue;
        public static int book = R.drawable.ic_baseline_library_books_24_blue;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_blue;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_blue;
        public static int other = R.drawable.ic_baseline_public_24_blue;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_blue;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_blue;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_blue;
        public static int star = R.drawable.ic_baseline_stars_24_blue;
        public static int star2 = R.drawable.ic_baseline_star_24_blue;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_blue;
        public static int speed = R.drawable.ic_baseline_speed_24_blue;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_blue;
        public static int apps = R.drawable.ic_baseline_apps_24_blue;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_blue;
        public static int calculate = R.drawable.ic_baseline_calculate_24_blue;
        public static int api = R.drawable.ic_baseline_api_24_blue;
        public static int sync = R.drawable.baseline_sync_24_blue;
        public static int phone = R.drawable.baseline_phone_iphone_24_blue;
        public static int search = R.drawable.baseline_search_24_blue;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_blue;
        public static int notification = R.drawable.baseline_circle_notifications_24_blue;
        public static int rotate = R.drawable.baseline_screen_rotation_24_blue;
        public static int save = R.drawable.ic_baseline_save_24_blue;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_blue;
        public static int menu = R.drawable.ic_baseline_menu_24_blue;
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_blue;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_blue;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_blue;
    }

    /**
     * Red icon drawable ids. The constructor copies them into redHashMap, but getColorIcon returns
     * white drawables for the Red tag.
     */
    public static class RedIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_red;
        public static int account = R.drawable.ic_baseline_account_circle_24_red;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_red;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_red;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_red;
        public static int explore = R.drawable.ic_baseline_explore_24_red;
        public static int home = R.drawable.ic_baseline_home_24_red;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_red;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_red;
        public static int history = R.drawable.ic_baseline_schedule_24_red;
        public static int setting = R.drawable.ic_baseline_settings_24_red;
        public static int favorite = R.drawable.ic_baseline_favorite_24_red;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_red;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_red;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_red;
        public static int museum = R.drawable.ic_baseline_museum_24_red;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_red;
        public static int person = R.drawable.ic_baseline_person_24_red;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_red;
        public static int music = R.drawable.ic_baseline_library_music_24_red;
        public static int book = R.drawable.ic_baseline_library_books_24_red;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_red;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_red;
        public static int other = R.drawable.ic_baseline_public_24_red;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_red;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_red;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_red;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_red;
        public static int star = R.drawable.ic_baseline_stars_24_red;
        public static int star2 = R.drawable.ic_baseline_star_24_red;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_red;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_red;
        public static int next = R.drawable.ic_baseline_skip_next_24_red;
        public static int speed = R.drawable.ic_baseline_speed_24_red;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_red;
        public static int back = R.drawable.ic_baseline_arrow_back_24_red;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_red;
        public static int apps = R.drawable.ic_baseline_apps_24_red;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_red;
        public static int calculate = R.drawable.ic_baseline_calculate_24_red;
        public static int api = R.drawable.ic_baseline_api_24_red;
        public static int sync = R.drawable.baseline_sync_24_red;
        public static int phone = R.drawable.baseline_phone_iphone_24_red;
        public static int search = R.drawable.baseline_search_24_red;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_red;
        public static int notification = R.drawable.baseline_circle_notifications_24_red;
        public static int rotate = R.drawable.baseline_screen_rotation_24_red;
        public static int save = R.drawable.ic_baseline_save_24_red;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_red;
        public static int menu = R.drawable.ic_baseline_menu_24_red;
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_red;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_red;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_red;
    }

    /**
     * Green icon drawable ids, copied into greenHashMap. The Green tag is served from the white
     * set by getColorIcon.
     */
    public static class GreenIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_green;
        public static int account = R.drawable.ic_baseline_account_circle_24_green;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_green;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_green;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_green;
        public static int explore = R.drawable.ic_baseline_explore_24_green;
        public static int home = R.drawable.ic_baseline_home_24_green;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_green;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_green;
        public static int history = R.drawable.ic_baseline_schedule_24_green;
        public static int setting = R.drawable.ic_baseline_settings_24_green;
        public static int favorite = R.drawable.ic_baseline_favorite_24_green;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_green;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_green;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_green;
        public static int museum = R.drawable.ic_baseline_museum_24_green;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_green;
        public static int person = R.drawable.ic_baseline_person_24_green;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_green;
        public static int music = R.drawable.ic_baseline_library_music_24_green;
        public static int book = R.drawable.ic_baseline_library_books_24_green;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_green;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_green;
        public static int other = R.drawable.ic_baseline_public_24_green;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_green;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_green;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_green;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_green;
        public static int star = R.drawable.ic_baseline_stars_24_green;
        public static int star2 = R.drawable.ic_baseline_star_24_green;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_green;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_green;
        public static int next = R.drawable.ic_baseline_skip_next_24_green;
        public static int speed = R.drawable.ic_baseline_speed_24_green;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_green;
        public static int back = R.drawable.ic_baseline_arrow_back_24_green;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_green;
        public static int apps = R.drawable.ic_baseline_apps_24_green;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_green;
        public static int calculate = R.drawable.ic_baseline_calculate_24_green;
        public static int api = R.drawable.ic_baseline_api_24_green;
        public static int sync = R.drawable.baseline_sync_24_green;
        public static int phone = R.drawable.baseline_phone_iphone_24_green;
        public static int search = R.drawable.baseline_search_24_green;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_green;
        public static int notification = R.drawable.baseline_circle_notifications_24_green;
        public static int rotate = R.drawable.baseline_screen_rotation_24_green;
        public static int save = R.drawable.ic_baseline_save_24_green;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_green;
        public static int menu = R.drawable.ic_baseline_menu_24_green;
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_green;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_green;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_green;
    }

    /**
     * Light-blue icon drawable ids, copied into lightBlueHashMap. Only getColorIcon reaches that
     * map, through the Light_Blue tag.
     */
    public static class LightBlueIcon {
        public static int add = R.drawable.ic_baseline_add_circle_outline_24_light_blue;
        public static int account = R.drawable.ic_baseline_account_circle_24_light_blue;
        public static int arrow_down = R.drawable.ic_baseline_arrow_circle_down_24_light_blue;
        public static int arrow_up = R.drawable.ic_baseline_arrow_circle_up_24_light_blue;
        public static int delete = R.drawable.ic_baseline_delete_outline_24_light_blue;
        public static int explore = R.drawable.ic_baseline_explore_24_light_blue;
        public static int home = R.drawable.ic_baseline_home_24_light_blue;
        public static int pause = R.drawable.ic_baseline_pause_circle_outline_24_light_blue;
        public static int play = R.drawable.ic_baseline_play_circle_outline_24_light_blue;
        public static int history = R.drawable.ic_baseline_schedule_24_light_blue;
        public static int setting = R.drawable.ic_baseline_settings_24_light_blue;
        public static int favorite = R.drawable.ic_baseline_favorite_24_light_blue;
        public static int favorite_border = R.drawable.ic_baseline_favorite_border_24_light_blue;
        public static int cloud = R.drawable.ic_baseline_cloud_circle_24_light_blue;
        public static int cloud2 = R.drawable.ic_baseline_cloud_queue_24_light_blue;
        public static int museum = R.drawable.ic_baseline_museum_24_light_blue;
        public static int pause2 = R.drawable.ic_baseline_pause_circle_filled_24_light_blue;
        public static int person = R.drawable.ic_baseline_person_24_light_blue;
        public static int right30 = R.drawable.ic_baseline_forward_30_24_light_blue;
        public static int music = R.drawable.ic_baseline_library_music_24_light_blue;
        public static int book = R.drawable.ic_baseline_library_books_24_light_blue;
        public static int play2 = R.drawable.ic_baseline_play_circle_filled_24_play_blue;
        public static int stop = R.drawable.ic_baseline_power_settings_new_24_light_blue;
        public static int other = R.drawable.ic_baseline_public_24_light_blue;
        public static int music2 = R.drawable.ic_baseline_queue_music_24_light_blue;
        public static int radio_check = R.drawable.ic_baseline_radio_button_checked_24_light_blue;
        public static int radio_uncheck = R.drawable.ic_baseline_radio_button_unchecked_24_light_blue;
        public static int left30 = R.drawable.ic_baseline_replay_30_24_light_blue;
        public static int star = R.drawable.ic_baseline_stars_24_light_blue;
        public static int star2 = R.drawable.ic_baseline_star_24_light_blue;
        public static int star2_border = R.drawable.ic_baseline_star_border_24_light_blue;
        public static int previous = R.drawable.ic_baseline_skip_previous_24_light_blue;
        public static int next = R.drawable.ic_baseline_skip_next_24_light_blue;
        public static int speed = R.drawable.ic_baseline_speed_24_light_blue;
        public static int music_icon = R.drawable.ic_baseline_music_note_24_light_blue;
        public static int back = R.drawable.ic_baseline_arrow_back_24_light_blue;
        public static int back_ios = R.drawable.ic_baseline_arrow_back_ios_24_light_blue;
        public static int apps = R.drawable.ic_baseline_apps_24_light_blue;
        public static int game = R.drawable.ic_baseline_videogame_asset_24_light_blue;
        public static int calculate = R.drawable.ic_baseline_calculate_24_light_blue;
        public static int api = R.drawable.ic_baseline_api_24_light_blue;
        public static int sync = R.drawable.baseline_sync_24_light_blue;
        public static int phone = R.drawable.baseline_phone_iphone_24_light_blue;
        public static int search = R.drawable.baseline_search_24_light_blue;
        public static int scanner = R.drawable.ic_baseline_qr_code_scanner_24_light_blue;
        public static int notification = R.drawable.baseline_circle_notifications_24_light_blue;
        public static int rotate = R.drawable.baseline_screen_rotation_24_light_blue;
        public static int save = R.drawable.ic_baseline_save_24_light_blue;
        public static int menu_list = R.drawable.ic_baseline_format_list_bulleted_24_light_blue;
        public static int menu = R.drawable.ic_baseline_menu_24_light_blue;
        /**
         * Reachable only as LightBlueIcon.direction_up and direction_down, since the light-blue
         * map omits these names as the other maps do.
         */
        public static int direction_up = R.drawable.ic_baseline_keyboard_arrow_up_24_light_blue;
        public static int direction_down = R.drawable.ic_baseline_keyboard_arrow_down_24_light_blue;
        public static int gamepad = R.drawable.ic_baseline_gamepad_24_light_blue;
    }
}
