/*
 * Maps each string entry name to a fixed int Android resource id, so code can pass a checked
 * symbol such as about_us (2131886135) to a lookup by id instead of writing the number. The class
 * only holds values: every member is a public static final int or the private constructor, so
 * nothing is created or changed at run time. Values rise strictly in declaration order, which
 * follows the ASCII order of the names. They leave gaps, so an id cannot be computed by adding to
 * a neighbour.
 */
package com.caldatra.base;

/**
 * Declared final with only static members, so it cannot be subclassed, and the private constructor
 * at the end leaves no route to an instance from outside.
 */
public final class R$string {
  /**
   * Each field here is a constant variable under Java rules, being static final int with a literal
   * initializer, so javac copies the number into every class that reads it. Changing a value in
   * this file does not reach already-compiled callers until they are rebuilt. The same inlining
   * lets these names serve as switch case labels, which works only because no two values here are
   * equal.
   */
  public static final int BatteryInfo_health_DEAD = 2131886080;
  
  public static final int BatteryInfo_health_GOOD = 2131886081;
  
  public static final int BatteryInfo_health_OVERHEAT = 2131886082;
  
  public static final int BatteryInfo_health_UNKOWN = 2131886083;
  
  /**
   * The thirteen BatteryInfo_ fields form one unbroken run, from BatteryInfo_health_DEAD at
   * 2131886080 to BatteryInfo_status_UNKNOWN at 2131886092. UNKOWN under health_ (2131886083) and
   * UNKNOWN under status_ (2131886092) are separate fields with separate values, so each subgroup
   * must use its own.
   */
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
   * The numbering skips from 2131886092 to 2131886098, so no field here holds 2131886093 through
   * 2131886097; a loop that walks ids by adding 1 from a known field would land on numbers this
   * class does not declare.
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
  
  /**
   * The ten SystemSetBatteryInfo_ fields run without a break from 2131886098 to 2131886107, and
   * the next field, about_us, jumps to 2131886135.
   */
  public static final int SystemSetBatteryInfo_voltage_textview = 2131886107;
  
  /**
   * The two uppercase-initial groups come before all lowercase names because ASCII ordering puts
   * 'S' (83) before 'a' (97), which is why about_us follows the SystemSetBatteryInfo_ block rather
   * than opening the class.
   */
  public static final int about_us = 2131886135;
  
  public static final int account = 2131886136;
  
  public static final int action_settings = 2131886137;
  
  /**
   * The seventeen app_ fields occupy 2131886306 to 2131886322 with no gap; app_compass and
   * app_compass_thired sit side by side because a name that is a prefix of another sorts first.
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
  
  public static final int app_store = 2131886322;
  
  public static final int aspect_ratio = 2131886324;
  
  public static final int black = 2131886325;
  
  public static final int blue = 2131886326;
  
  public static final int btn_text_speak = 2131886333;
  
  public static final int camera_permission_confirmation = 2131886349;
  
  public static final int camera_permission_not_granted = 2131886350;
  
  public static final int cancel = 2131886351;
  
  public static final int change_background = 2131886352;
  
  public static final int change_icon = 2131886353;
  
  public static final int change_image_icon = 2131886354;
  
  public static final int change_image_mode = 2131886355;
  
  public static final int change_text = 2131886356;
  
  public static final int chinese = 2131886360;
  
  public static final int choose_filter = 2131886362;
  
  public static final int clean_cache = 2131886363;
  
  public static final int collect = 2131886365;
  
  /**
   * The sixty-five common_permission_ fields take 2131886366 to 2131886430 consecutively. A
   * shorter name sharing a stem comes first, as with call_log (2131886384) before call_logs
   * (2131886385). An underscore (95) sorts before a letter, so all_file_access (2131886373)
   * precedes allow_notifications (2131886374).
   */
  public static final int common_permission_access_media_location = 2131886366;
  
  public static final int common_permission_activity_recognition = 2131886367;
  
  /**
   * The _api29 and _api30 variants are separate fields with their own values, 2131886368 and
   * 2131886369; nothing here derives them from activity_recognition (2131886367) by an offset.
   */
  public static final int common_permission_activity_recognition_api29 = 2131886368;
  
  public static final int common_permission_activity_recognition_api30 = 2131886369;
  
  public static final int common_permission_alarm = 2131886370;
  
  public static final int common_permission_alarms_reminders = 2131886371;
  
  public static final int common_permission_alert = 2131886372;
  
  public static final int common_permission_all_file_access = 2131886373;
  
  public static final int common_permission_allow_notifications = 2131886374;
  
  public static final int common_permission_allow_notifications_access = 2131886375;
  
  public static final int common_permission_apps_with_usage_access = 2131886376;
  
  public static final int common_permission_audio = 2131886377;
  
  public static final int common_permission_background_default_option_label = 2131886378;
  
  public static final int common_permission_background_location_fail_hint = 2131886379;
  
  public static final int common_permission_background_sensors_fail_hint = 2131886380;
  
  public static final int common_permission_body_sensors = 2131886381;
  
  public static final int common_permission_body_sensors_background = 2131886382;
  
  public static final int common_permission_calendar = 2131886383;
  
  public static final int common_permission_call_log = 2131886384;
  
  public static final int common_permission_call_logs = 2131886385;
  
  public static final int common_permission_camera = 2131886386;
  
  public static final int common_permission_comma = 2131886387;
  
  public static final int common_permission_contacts = 2131886388;
  
  public static final int common_permission_denied = 2131886389;
  
  public static final int common_permission_description = 2131886390;
  
  public static final int common_permission_display_over_other_apps = 2131886391;
  
  public static final int common_permission_do_not_disturb_access = 2131886392;
  
  public static final int common_permission_fail_assign_hint = 2131886393;
  
  public static final int common_permission_fail_hint = 2131886394;
  
  public static final int common_permission_get_installed_apps = 2131886395;
  
  public static final int common_permission_goto_setting_page = 2131886396;
  
  public static final int common_permission_granted = 2131886397;
  
  public static final int common_permission_hint = 2131886398;
  
  public static final int common_permission_ignore_battery = 2131886399;
  
  public static final int common_permission_ignore_battery_optimize = 2131886400;
  
  public static final int common_permission_image_and_video = 2131886401;
  
  public static final int common_permission_install = 2131886402;
  
  public static final int common_permission_install_unknown_apps = 2131886403;
  
  public static final int common_permission_location = 2131886404;
  
  public static final int common_permission_location_background = 2131886405;
  
  public static final int common_permission_manage_storage = 2131886406;
  
  public static final int common_permission_manual_assign_fail_hint = 2131886407;
  
  public static final int common_permission_manual_fail_hint = 2131886408;
  
  public static final int common_permission_media_location = 2131886409;
  
  public static final int common_permission_media_location_hint_fail = 2131886410;
  
  public static final int common_permission_message = 2131886411;
  
  public static final int common_permission_microphone = 2131886412;
  
  public static final int common_permission_modify_system_settings = 2131886413;
  
  public static final int common_permission_music_and_audio = 2131886414;
  
  public static final int common_permission_nearby_devices = 2131886415;
  
  public static final int common_permission_not_disturb = 2131886416;
  
  public static final int common_permission_notification = 2131886417;
  
  public static final int common_permission_notification_listener = 2131886418;
  
  public static final int common_permission_phone = 2131886419;
  
  public static final int common_permission_picture_in_picture = 2131886420;
  
  public static final int common_permission_post_notifications = 2131886421;
  
  public static final int common_permission_sensors = 2131886422;
  
  public static final int common_permission_sensors_background = 2131886423;
  
  public static final int common_permission_setting = 2131886424;
  
  public static final int common_permission_sms = 2131886425;
  
  public static final int common_permission_storage = 2131886426;
  
  public static final int common_permission_task = 2131886427;
  
  public static final int common_permission_unknown = 2131886428;
  
  public static final int common_permission_vpn = 2131886429;
  
  public static final int common_permission_window = 2131886430;
  
  public static final int copyright = 2131886431;
  
  public static final int cover = 2131886432;
  
  /**
   * The crop__ fields, 2131886433 to 2131886437, follow cover at 2131886432 with no gap, so one
   * unbroken run spans from the first common_permission_ field through crop__wait; day then
   * resumes at 2131886439 after a one-value gap.
   */
  public static final int crop__cancel = 2131886433;
  
  public static final int crop__done = 2131886434;
  
  public static final int crop__pick_error = 2131886435;
  
  public static final int crop__saving = 2131886436;
  
  public static final int crop__wait = 2131886437;
  
  public static final int day = 2131886439;
  
  public static final int default_image = 2131886442;
  
  public static final int default_type = 2131886443;
  
  public static final int desc = 2131886445;
  
  public static final int disk_rotate = 2131886446;
  
  public static final int disk_static = 2131886447;
  
  /**
   * The edit_ block starts after disk_static (2131886447), skipping the 121 values 2131886448 to
   * 2131886568, then runs unbroken from 2131886569 through edit_vibrance at 2131886580.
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
  
  public static final int english = 2131886582;
  
  /**
   * filter_Earlybird (2131886656) comes before filter_amaro (2131886657) because ordering is by
   * character code, and 'E' (69) precedes 'a' (97); the same rule puts filter_n1977 ahead of
   * filter_nashville, since '1' (49) precedes 'a'.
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
  
  /**
   * The flash_, format_phone_cpu_, fri and get_offical_ fields continue the filter_ run without a
   * break, so values stay consecutive from 2131886656 through hello_world at 2131886709, and
   * history then sits at 2131886711.
   */
  public static final int flash_auto = 2131886699;
  
  public static final int flash_off = 2131886700;
  
  public static final int flash_on = 2131886701;
  
  public static final int format_phone_cpu_max = 2131886702;
  
  public static final int format_phone_cpu_min = 2131886703;
  
  public static final int fri = 2131886704;
  
  public static final int get_offical_url = 2131886705;
  
  public static final int get_offical_version = 2131886706;
  
  public static final int gold = 2131886707;
  
  public static final int green = 2131886708;
  
  public static final int hello_world = 2131886709;
  
  public static final int history = 2131886711;
  
  public static final int icloud_lock = 2131886712;
  
  public static final int isloading = 2131886714;
  
  /**
   * The seven jmui_ fields take 2131886716 to 2131886722 consecutively, while single gaps at
   * 2131886713 and 2131886715 separate icloud_lock, isloading and jmui_cancel.
   */
  public static final int jmui_cancel = 2131886716;
  
  public static final int jmui_create_file_failed = 2131886717;
  
  public static final int jmui_loading = 2131886718;
  
  public static final int jmui_record_voice_hint = 2131886719;
  
  public static final int jmui_record_voice_permission_request = 2131886720;
  
  public static final int jmui_sdcard_not_exist_toast = 2131886721;
  
  public static final int jmui_send_voice_hint = 2131886722;
  
  /**
   * long_story at 2131886743 stands alone: the previous field ends at 2131886722 and the next,
   * mon, is 2131886779.
   */
  public static final int long_story = 2131886743;
  
  public static final int mon = 2131886779;
  
  public static final int more_set = 2131886780;
  
  public static final int my_collect = 2131886819;
  
  public static final int my_history = 2131886820;
  
  public static final int new_app = 2131886821;
  
  public static final int night = 2131886822;
  
  public static final int notifyMsg = 2131886823;
  
  public static final int notifyTitle = 2131886824;
  
  public static final int orange = 2131886825;
  
  public static final int person_setting = 2131886833;
  
  public static final int personal_web = 2131886834;
  
  /**
   * picture_taken and play_speed (2131886840, 2131886841) are followed by read_me at 2131886920,
   * skipping 78 values.
   */
  public static final int picture_taken = 2131886840;
  
  public static final int play_speed = 2131886841;
  
  public static final int read_me = 2131886920;
  
  public static final int rotate_mode = 2131886921;
  
  public static final int sat = 2131886922;
  
  public static final int save = 2131886923;
  
  public static final int scale_mode = 2131886925;
  
  public static final int search = 2131886926;
  
  public static final int search_input = 2131886927;
  
  public static final int set_list_view_anim = 2131886929;
  
  public static final int setting = 2131886930;
  
  public static final int setting_statement = 2131886931;
  
  public static final int short_story = 2131886932;
  
  /**
   * slide_mode (2131886944) and sun (2131886963) are separated by eighteen unused numbers; from
   * sun the values then run unbroken to text_save at 2131886979.
   */
  public static final int slide_mode = 2131886944;
  
  public static final int sun = 2131886963;
  
  public static final int sure = 2131886964;
  
  public static final int switch_camera = 2131886965;
  
  public static final int switch_flash = 2131886966;
  
  public static final int system_lang = 2131886967;
  
  public static final int tab_button = 2131886968;
  
  public static final int tab_chat = 2131886969;
  
  public static final int tab_main = 2131886970;
  
  public static final int tab_map = 2131886971;
  
  public static final int tab_mine = 2131886972;
  
  public static final int tag_key_translation_z = 2131886973;
  
  public static final int text_back = 2131886974;
  
  public static final int text_paint_color = 2131886975;
  
  public static final int text_paint_stroke_width = 2131886976;
  
  public static final int text_paint_type = 2131886977;
  
  public static final int text_rest = 2131886978;
  
  public static final int text_save = 2131886979;
  
  /**
   * The tail mixes single values and short runs: this_version 2131886981, thu 2131886982, tue
   * 2131886984, then update_version to verion_current at 2131886993 to 2131886995, and wed to
   * xiong_time at 2131886997 to 2131886999, the highest value in the class.
   */
  public static final int this_version = 2131886981;
  
  public static final int thu = 2131886982;
  
  public static final int tue = 2131886984;
  
  public static final int update_version = 2131886993;
  
  public static final int user_arg_content = 2131886994;
  
  public static final int verion_current = 2131886995;
  
  public static final int wed = 2131886997;
  
  public static final int white = 2131886998;
  
  public static final int xiong_time = 2131886999;
  
  /**
   * With no accessible constructor, these fields are only ever read statically, for example
   * R$string.app_name.
   */
  private R$string() {}
}
