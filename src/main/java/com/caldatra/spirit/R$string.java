/*
 * Holds int identifiers for the app's string resources, one public static final constant per
 * string, grouped by name prefix: battery details, tool titles, image-editor actions, filter names
 * and assorted labels. The class has no state or behavior of its own. Android calls such as
 * Context.getString or TextView.setText take one of these ids and return the text for the current
 * locale. Because the fields are compile-time constants, javac copies their values straight into
 * any code that reads them.
 */
package com.caldatra.spirit;

/**
 * Each value must match the resource table compiled with the app. Changing a number here without
 * rebuilding resources makes a lookup return a different string or throw
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * In the BatteryInfo_ group, ids run one apart from 2131886080 to 2131886092 across thirteen
     * entries, in the alphabetical order of their names. The names are kept verbatim, including
     * BatteryInfo_health_UNKOWN.
     */
    public static final int BatteryInfo_health_DEAD = 2131886080;
    public static final int BatteryInfo_health_GOOD = 2131886081;
    public static final int BatteryInfo_health_OVERHEAT = 2131886082;
    public static final int BatteryInfo_health_UNKOWN = 2131886083;
    public static final int BatteryInfo_health_UNSPECIFIED_FAILURE = 2131886084;
    public static final int BatteryInfo_health_VOLTAGE = 2131886085;
    public static final int BatteryInfo_plugged_AC = 2131886086;
    public static final int BatteryInfo_plugged_USB = 2131886087;
    public static final int BatteryInfo_status_CHARGING = 2131886088;
    public static final int BatteryInfo_status_DISCHARGING = 2131886089;
    public static final int BatteryInfo_status_FULL = 2131886090;
    public static final int BatteryInfo_status_NOT_CHARGING = 2131886091;
    public static final int BatteryInfo_status_UNKNOWN = 2131886092;
    /**
     * The SystemSetBatteryInfo_ group starts at 2131886098, after a gap from 2131886092. Because
     * ids are not contiguous across groups, an id can never be reached safely by adding an offset
     * to another constant.
     */
    public static final int SystemSetBatteryInfo_BatteryInfo_textvie = 2131886098;
    public static final int SystemSetBatteryInfo_health_textview = 2131886099;
    public static final int SystemSetBatteryInfo_level_textview = 2131886100;
    public static final int SystemSetBatteryInfo_plugged_textview = 2131886101;
    public static final int SystemSetBatteryInfo_runtime_textview = 2131886102;
    public static final int SystemSetBatteryInfo_scale_textview = 2131886103;
    public static final int SystemSetBatteryInfo_status_textview = 2131886104;
    public static final int SystemSetBatteryInfo_technology_textview = 2131886105;
    public static final int SystemSetBatteryInfo_temperature_textview = 2131886106;
    public static final int SystemSetBatteryInfo_voltage_textview = 2131886107;
    public static final int action_settings = 2131886137;
    /**
     * The app_ group names tool screens. app_compass (2131886308) and app_compass_thired
     * (2131886309) are two separate strings, each resolved independently.
     */
    public static final int app_angle = 2131886306;
    public static final int app_battery = 2131886307;
    public static final int app_compass = 2131886308;
    public static final int app_compass_thired = 2131886309;
    public static final int app_flashlight = 2131886310;
    public static final int app_gravity = 2131886311;
    public static final int app_lamp = 2131886312;
    public static final int app_level = 2131886313;
    public static final int app_light = 2131886314;
    public static final int app_magnetic = 2131886315;
    public static final int app_name = 2131886316;
    public static final int app_offline = 2131886317;
    public static final int app_orien = 2131886318;
    public static final int app_qrcode = 2131886319;
    public static final int app_ruler = 2131886320;
    public static final int app_sound = 2131886321;
    public static final int choose_filter = 2131886362;
    public static final int desc = 2131886445;
    /**
     * The edit_ entries are consecutive from 2131886569 to 2131886580, one per adjustment or edit
     * action, ordered by name.
     */
    public static final int edit_adds = 2131886569;
    public static final int edit_beauty = 2131886570;
    public static final int edit_brightness = 2131886571;
    public static final int edit_contrast = 2131886572;
    public static final int edit_edit = 2131886573;
    public static final int edit_exposure = 2131886574;
    public static final int edit_filter = 2131886575;
    public static final int edit_frame = 2131886576;
    public static final int edit_hue = 2131886577;
    public static final int edit_saturation = 2131886578;
    public static final int edit_sharpness = 2131886579;
    public static final int edit_vibrance = 2131886580;
    /**
     * filter_Earlybird comes first with the lowest filter id, 2131886656. This matches a name
     * ordering in which uppercase 'E' precedes lowercase 'a' of filter_amaro.
     */
    public static final int filter_Earlybird = 2131886656;
    public static final int filter_amaro = 2131886657;
    public static final int filter_antique = 2131886658;
    public static final int filter_beauty = 2131886659;
    public static final int filter_blackcat = 2131886660;
    public static final int filter_brannan = 2131886661;
    public static final int filter_brooklyn = 2131886662;
    public static final int filter_calm = 2131886663;
    public static final int filter_cool = 2131886664;
    public static final int filter_crayon = 2131886665;
    public static final int filter_emerald = 2131886666;
    public static final int filter_evergreen = 2131886667;
    public static final int filter_fairytale = 2131886668;
    public static final int filter_freud = 2131886669;
    public static final int filter_healthy = 2131886670;
    public static final int filter_hefe = 2131886671;
    public static final int filter_hudson = 2131886672;
    public static final int filter_inkwell = 2131886673;
    public static final int filter_kevin = 2131886674;
    public static final int filter_latte = 2131886675;
    public static final int filter_lomo = 2131886676;
    public static final int filter_n1977 = 2131886677;
    public static final int filter_nashville = 2131886678;
    /**
     * filter_none is an ordinary entry in the same run, id 2131886679, not a sentinel value. Any
     * "no filter" label is still resolved like every other string.
     */
    public static final int filter_none = 2131886679;
    public static final int filter_nostalgia = 2131886680;
    public static final int filter_pixar = 2131886681;
    public static final int filter_rise = 2131886682;
    public static final int filter_romance = 2131886683;
    public static final int filter_sakura = 2131886684;
    public static final int filter_sierra = 2131886685;
    public static final int filter_sketch = 2131886686;
    public static final int filter_skinwhiten = 2131886687;
    public static final int filter_sunrise = 2131886688;
    public static final int filter_sunset = 2131886689;
    public static final int filter_sutro = 2131886690;
    public static final int filter_sweets = 2131886691;
    public static final int filter_tender = 2131886692;
    public static final int filter_toastero = 2131886693;
    public static final int filter_valencia = 2131886694;
    public static final int filter_walden = 2131886695;
    public static final int filter_warm = 2131886696;
    public static final int filter_whitecat = 2131886697;
    public static final int filter_xproii = 2131886698;
    public static final int format_phone_cpu_max = 2131886702;
    public static final int format_phone_cpu_min = 2131886703;
    public static final int hello_world = 2131886709;
    public static final int icloud_lock = 2131886712;
    public static final int more_set = 2131886780;
    public static final int new_app = 2131886821;
    public static final int pen_color = 2131886831;
    public static final int pen_size = 2131886832;
    public static final int personal_web = 2131886834;
    public static final int save_to_picture = 2131886924;
    public static final int text_back = 2131886974;
    public static final int text_paint_color = 2131886975;
    public static final int text_paint_stroke_width = 2131886976;
    public static final int text_paint_type = 2131886977;
    public static final int text_rest = 2131886978;
    public static final int text_save = 2131886979;
    /**
     * Field names repeat the resource names exactly, so a long name such as this one is the key
     * used in the resource files.
     */
    public static final int the_title_length_is_not_the_same = 2131886980;
    public static final int this_version = 2131886981;
    public static final int update_version = 2131886993;
    public static final int verion_current = 2131886995;
    public static final int xiong_time = 2131886999;

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are read.
     */
    private R$string() {
    }
}
