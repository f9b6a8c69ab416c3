package com.caldatra;

public final class R {

    public static final class anim {
        public static final int welcome_fade_in = 2130772054;
        public static final int welcome_fade_in_scale = 2130772055;
        public static final int welcome_fade_out = 2130772056;

        private anim() {
        }
    }

    public static final class array {
        public static final int myweb = 2130903050;

        private array() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int calendar_view_canvas_size = 2131165327;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_rectangle = 2131230956;
        public static final int brown_background = 2131231051;
        public static final int btn_camera_shutter = 2131231052;
        public static final int calc_button = 2131231072;
        public static final int calc_button_equal = 2131231073;
        public static final int calc_relative = 2131231074;
        public static final int checkbox_style = 2131231085;
        public static final int corners_green_circle = 2131231155;
        public static final int corners_green_rectange = 2131231156;
        public static final int corners_light_blue_15_line = 2131231160;
        public static final int corners_light_blue_5_line = 2131231164;
        public static final int corners_light_blue_circle = 2131231166;
        public static final int corners_sensor_circle_green_bg = 2131231207;
        public static final int default_background = 2131231230;
        public static final int flashlight_dialog_bg = 2131231388;
        public static final int gery1_background = 2131231396;
        public static final int gery2_background = 2131231397;
        public static final int gery_background = 2131231398;
        public static final int graphite_background = 2131231400;
        public static final int ic_baseline_power_settings_new_24 = 2131231744;
        public static final int ic_baseline_wb_incandescent_24 = 2131231918;
        public static final int ic_twotone_content_copy_24 = 2131231976;
        public static final int ic_twotone_date_range_24 = 2131231977;
        public static final int ic_twotone_lock_24 = 2131231982;
        public static final int ic_twotone_save_24 = 2131231985;
        public static final int ic_twotone_text_fields_24 = 2131231986;
        public static final int ic_twotone_touch_app_24 = 2131231987;
        public static final int navigationbar_btn_back = 2131232042;
        public static final int night = 2131232043;
        public static final int progress_bar_states = 2131232078;
        public static final int radiobutton_selected = 2131232142;
        public static final int radiobutton_selector = 2131232143;
        public static final int radiobutton_unselected = 2131232144;
        public static final int red_circle_bg = 2131232153;
        public static final int selector_rewardcamera = 2131232156;
        public static final int shape_button = 2131232158;
        public static final int splash_b = 2131232190;
        public static final int splash_bg = 2131232191;
        public static final int translate_bg = 2131232239;
        public static final int update_app_bg = 2131232260;
        public static final int wallpaper_background = 2131232264;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aboutApp = 2131361857;
        public static final int aboutUs = 2131361858;
        public static final int about_iv = 2131361859;
        public static final int about_tv = 2131361860;
        public static final int action_settings = 2131361916;
        public static final int appAdd = 2131362211;
        public static final int appInfo = 2131362212;
        public static final int appName = 2131362213;
        public static final int appSanner = 2131362214;
        public static final int appScore = 2131362215;
        public static final int appSearch = 2131362216;
        public static final int appSetting = 2131362217;
        public static final int appStore = 2131362218;
        public static final int appTv = 2131362219;
        public static final int back_btn = 2131362238;
        public static final int background_iv = 2131362241;
        public static final int banner = 2131362244;
        public static final int black_ground = 2131362263;
        public static final int bottom_layout = 2131362278;
        public static final int cancel = 2131362361;
        public static final int center_bg = 2131362381;
        public static final int channelTv = 2131362399;
        public static final int content_tv = 2131362457;
        public static final int copyright = 2131362466;
        public static final int copyright_tv = 2131362467;
        public static final int date_solar_tv = 2131362492;
        public static final int date_tv = 2131362493;
        public static final int develop_tv = 2131362520;
        public static final int dialogContent1 = 2131362521;
        public static final int different_btn = 2131362534;
        public static final int divide_line = 2131362551;
        public static final int effects_iv = 2131362580;
        public static final int effects_tv = 2131362581;
        public static final int empty_layout = 2131362584;
        public static final int empty_tv = 2131362585;
        public static final int feedBack = 2131362679;
        public static final int feedback_btn = 2131362680;
        public static final int fl_ad_container = 2131362714;
        public static final int gameTv = 2131362740;
        public static final int game_btn = 2131362741;
        public static final int game_iv1 = 2131362742;
        public static final int game_tv1 = 2131362743;
        public static final int helpBook = 2131362780;
        public static final int image_view = 2131362824;
        public static final int leftIv = 2131362910;
        public static final int left_drawer = 2131362914;
        public static final int light_view = 2131362927;
        public static final int match_button = 2131363029;
        public static final int match_textView = 2131363032;
        public static final int menu_Layout = 2131363061;
        public static final int menu_layout = 2131363063;
        public static final int menu_layout2 = 2131363064;
        public static final int menu_layout3 = 2131363065;
        public static final int menu_layout4 = 2131363066;
        public static final int menu_layout5 = 2131363067;
        public static final int mine_empty_layout = 2131363082;
        public static final int missview = 2131363088;
        public static final int new_year_tv = 2131363177;
        public static final int notice_iv = 2131363187;
        public static final int notice_tv = 2131363188;
        public static final int offical_btn = 2131363197;
        public static final int officeNotice = 2131363198;
        public static final int permissionLayout = 2131363237;
        public static final int permission_iv = 2131363239;
        public static final int permission_tv = 2131363241;
        public static final int private_agree = 2131363270;
        public static final int qqTv = 2131363298;
        public static final int radio_main = 2131363304;
        public static final int radio_main_bg = 2131363305;
        public static final int radio_main_line = 2131363306;
        public static final int radio_mine = 2131363307;
        public static final int radio_mine_bg = 2131363308;
        public static final int radio_mine_line = 2131363309;
        public static final int radio_second = 2131363310;
        public static final int radio_second_bg = 2131363311;
        public static final int radio_second_line = 2131363312;
        public static final int radio_third = 2131363313;
        public static final int radio_third_bg = 2131363314;
        public static final int radio_third_line = 2131363315;
        public static final int radiogroup = 2131363316;
        public static final int recyclerView = 2131363332;
        public static final int report_iv = 2131363352;
        public static final int report_tv = 2131363353;
        public static final int rightIv = 2131363360;
        public static final int right_btn = 2131363363;
        public static final int rootView = 2131363373;
        public static final int root_layout = 2131363375;
        public static final int save = 2131363400;
        public static final int settingLayout = 2131363444;
        public static final int setting_iv = 2131363446;
        public static final int setting_tv = 2131363448;
        public static final int shareLayout = 2131363450;
        public static final int show_image1 = 2131363461;
        public static final int show_image10 = 2131363462;
        public static final int show_image2 = 2131363463;
        public static final int show_image3 = 2131363464;
        public static final int show_image4 = 2131363465;
        public static final int show_image5 = 2131363466;
        public static final int show_image6 = 2131363467;
        public static final int show_image7 = 2131363468;
        public static final int show_image8 = 2131363469;
        public static final int show_image9 = 2131363470;
        public static final int skip_btn = 2131363546;
        public static final int splash_image = 2131363579;
        public static final int splash_layout = 2131363580;
        public static final int status_bar = 2131363613;
        public static final int store_iv = 2131363618;
        public static final int store_tv = 2131363619;
        public static final int submit = 2131363622;
        public static final int tab_layout = 2131363647;
        public static final int tab_title = 2131363651;
        public static final int taizhi = 2131363667;
        public static final int text_switcher = 2131363702;
        public static final int titleBtn = 2131363736;
        public static final int title_layout = 2131363745;
        public static final int title_tv = 2131363748;
        public static final int type_1 = 2131363949;
        public static final int type_2 = 2131363950;
        public static final int type_3 = 2131363951;
        public static final int updateNotice = 2131363960;
        public static final int update_iv = 2131363962;
        public static final int update_tv = 2131363964;
        public static final int user_agree = 2131363968;
        public static final int versionTv = 2131363975;
        public static final int version_tv = 2131363976;
        public static final int view_pager = 2131363991;
        public static final int view_pager_title = 2131363992;
        public static final int webTv = 2131364017;
        public static final int xbanner = 2131364050;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us_layout = 2131558428;
        public static final int activity_main = 2131558515;
        public static final int activity_search_layout = 2131558568;
        public static final int activity_splash = 2131558577;
        public static final int activity_splash_normal = 2131558578;
        public static final int app_bar_main = 2131558728;
        public static final int change_notice_dialog_layout = 2131558735;
        public static final int fragment_eight_fragment = 2131558862;
        public static final int fragment_fifth_index = 2131558863;
        public static final int fragment_fourth_index = 2131558864;
        public static final int fragment_index_daily = 2131558867;
        public static final int fragment_index_mine = 2131558869;
        public static final int fragment_main_layout = 2131558871;
        public static final int fragment_mine_layout = 2131558873;
        public static final int fragment_nine_fragment = 2131558874;
        public static final int fragment_second_layout = 2131558877;
        public static final int fragment_setting_fragment = 2131558878;
        public static final int fragment_seven_fragment = 2131558879;
        public static final int fragment_six_fragment = 2131558880;
        public static final int fragment_third_layout = 2131558881;
        public static final int mine_empty_view = 2131558979;
        public static final int nav_header_main = 2131559012;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131623936;
        public static final int menu_picture_water = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int add_btn = 2131689472;
        public static final int add_btn_icon = 2131689473;
        public static final int add_voice_btn = 2131689474;
        public static final int alarmclock = 2131689475;
        public static final int app_secret_1 = 2131689476;
        public static final int app_secret_2 = 2131689477;
        public static final int app_secret_3 = 2131689478;
        public static final int app_store = 2131689479;
        public static final int appdesign = 2131689480;
        public static final int area_caculate = 2131689482;
        public static final int avatar_maker = 2131689486;
        public static final int baidu_image = 2131689487;
        public static final int baidu_news = 2131689488;
        public static final int base_ic_banner_point_normal = 2131689489;
        public static final int base_ic_banner_point_select = 2131689490;
        public static final int berg_crystal = 2131689491;
        public static final int bilili_image = 2131689493;
        public static final int bing_image = 2131689494;
        public static final int black_hole = 2131689495;
        public static final int bmi_calculate = 2131689496;
        public static final int bottom_mine_bg = 2131689497;
        public static final int bottom_one_bg = 2131689498;
        public static final int bottom_shuimo = 2131689499;
        public static final int bottom_three_bg = 2131689500;
        public static final int bottom_two_bg = 2131689501;
        public static final int caculate_calu = 2131689505;
        public static final int caculateapple = 2131689506;
        public static final int caculatecute = 2131689507;
        public static final int caculaterecord = 2131689508;
        public static final int caculatescientific1 = 2131689509;
        public static final int caculatescientific2 = 2131689510;
        public static final int caculatescientific3 = 2131689511;
        public static final int caiyu_logo = 2131689512;
        public static final int calendar_image = 2131689513;
        public static final int calendar_image_bg = 2131689514;
        public static final int calendar_main_icon = 2131689515;
        public static final int calendar_setting_btn = 2131689516;
        public static final int calender_select_btn = 2131689517;
        public static final int camera_black = 2131689518;
        public static final int camera_silvery = 2131689519;
        public static final int chaizi = 2131689522;
        public static final int change_voice_btn = 2131689523;
        public static final int change_volume_btn = 2131689524;
        public static final int chat_ai = 2131689525;
        public static final int check_releation = 2131689527;
        public static final int check_screen = 2131689528;
        public static final int chemistry = 2131689529;
        public static final int china_weather = 2131689530;
        public static final int circle_trangle = 2131689531;
        public static final int circularboard = 2131689532;
        public static final int cloud_cirecle_bg = 2131689535;
        public static final int color_query = 2131689537;
        public static final int colorexchange = 2131689538;
        public static final int common_preview = 2131689539;
        public static final int common_save_btn = 2131689540;
        public static final int compass_taichi = 2131689541;
        public static final int compass_third = 2131689542;
        public static final int constellation = 2131689543;
        public static final int current_weather = 2131689549;
        public static final int daoshuri = 2131689550;
        public static final int dashboard_angle = 2131689551;
        public static final int dashboard_angle_second = 2131689552;
        public static final int dashboard_github = 2131689553;
        public static final int dashboard_html = 2131689554;
        public static final int dashboard_hyperlink = 2131689555;
        public static final int dashboard_mecard_battery = 2131689556;
        public static final int dashboard_mecard_qrcode = 2131689557;
        public static final int dashboard_morse_code = 2131689558;
        public static final int dashboard_morse_code2 = 2131689559;
        public static final int dashboard_qrcode = 2131689560;
        public static final int dashboard_ruler = 2131689561;
        public static final int dashboard_ruler2 = 2131689562;
        public static final int dashboard_tanscoding = 2131689563;
        public static final int dashboard_torch = 2131689564;
        public static final int dashboard_weather = 2131689565;
        public static final int data_caculate = 2131689566;
        public static final int decimal_caculate = 2131689567;
        public static final int dianjita = 2131689568;
        public static final int dianzimuyu = 2131689569;
        public static final int doodle_draw = 2131689571;
        public static final int douban_movie = 2131689572;
        public static final int douyin_image = 2131689573;
        public static final int dribble = 2131689574;
        public static final int easy_draw = 2131689575;
        public static final int eat_what = 2131689576;
        public static final int ershisijieqi = 2131689578;
        public static final int every_day_read = 2131689579;
        public static final int every_english = 2131689580;
        public static final int exchange_blue_icon = 2131689581;
        public static final int exchange_iv2 = 2131689582;
        public static final int exchange_iv3 = 2131689583;
        public static final int exchange_iv4 = 2131689584;
        public static final int exchange_orange = 2131689585;
        public static final int exchange_rate = 2131689586;
        public static final int fadingjiejiari = 2131689588;
        public static final int feedback_icon = 2131689590;
        public static final int fire_flower = 2131689591;
        public static final int fuhaodaquan = 2131689592;
        public static final int game_btn = 2131689595;
        public static final int game_store = 2131689596;
        public static final int geguoshoudu = 2131689599;
        public static final int getcolorpen = 2131689601;
        public static final int gif_maker_icon = 2131689602;
        public static final int good_words = 2131689604;
        public static final int goodcalendar = 2131689605;
        public static final int google_image = 2131689606;
        public static final int gpu_camear_icon = 2131689607;
        public static final int gradientboard = 2131689608;
        public static final int green_bg = 2131689610;
        public static final int guichuzifushengcheng = 2131689613;
        public static final int han_pinyin = 2131689614;
        public static final int hanshuhuitu = 2131689615;
        public static final int help_book = 2131689617;
        public static final int history_image = 2131689619;
        public static final int house_calcaute = 2131689620;
        public static final int hupu_image = 2131689622;
        public static final int ic_camera = 2131689623;
        public static final int ic_clear = 2131689624;
        public static final int ic_close = 2131689625;
        public static final int ic_compare = 2131689626;
        public static final int ic_launcher = 2131689627;
        public static final int ic_launcher_appstore_icon = 2131689628;
        public static final int ic_launcher_splash_round = 2131689629;
        public static final int ic_ok = 2131689630;
        public static final int ic_switch_camera = 2131689632;
        public static final int icloud_flag = 2131689633;
        public static final int id_card_check = 2131689636;
        public static final int image_photo = 2131689637;
        public static final int ip_location = 2131689646;
        public static final int it_image = 2131689647;
        public static final int jiaotong = 2131689648;
        public static final int jiazigu = 2131689649;
        public static final int jiehunjinianri = 2131689650;
        public static final int katong_image = 2131689651;
        public static final int ke36_image = 2131689653;
        public static final int kege_image = 2131689654;
        public static final int length_caculate = 2131689657;
        public static final int lishichaodai = 2131689669;
        public static final int logo_2345 = 2131689671;
        public static final int logoshengcheng = 2131689672;
        public static final int lol_image = 2131689673;
        public static final int love_words = 2131689675;
        public static final int low_man = 2131689676;
        public static final int lucky_wheel = 2131689677;
        public static final int magic_blue_icon = 2131689680;
        public static final int magic_filter_icon = 2131689681;
        public static final int magic_fliter_camera = 2131689682;
        public static final int magic_green_icon = 2131689683;
        public static final int main_calcaulte_date = 2131689685;
        public static final int main_compass = 2131689686;
        public static final int main_compass2 = 2131689687;
        public static final int main_gravity = 2131689688;
        public static final int main_led_screen = 2131689689;
        public static final int main_light = 2131689690;
        public static final int main_magn = 2131689691;
        public static final int main_orien = 2131689692;
        public static final int main_orien2 = 2131689693;
        public static final int main_show_time = 2131689694;
        public static final int main_voice = 2131689696;
        public static final int menu_btn = 2131689699;
        public static final int metal_detection_image = 2131689700;
        public static final int mini_english = 2131689701;
        public static final int mirror_image = 2131689702;
        public static final int mobile_scene = 2131689703;
        public static final int moji_logo = 2131689704;
        public static final int moyu_image = 2131689706;
        public static final int my_tools = 2131689707;
        public static final int new_paper = 2131689708;
        public static final int new_paper_pic = 2131689709;
        public static final int office_notice = 2131689711;
        public static final int open_qq = 2131689715;
        public static final int other_app_store = 2131689716;
        public static final int panda = 2131689717;
        public static final int pandaparallax = 2131689718;
        public static final int pc_scene = 2131689719;
        public static final int periodictable = 2131689720;
        public static final int permission_sdk = 2131689723;
        public static final int phone_call = 2131689726;
        public static final int phone_info = 2131689727;
        public static final int phone_number = 2131689728;
        public static final int photo_maker = 2131689729;
        public static final int photos_dim = 2131689730;
        public static final int photos_empty = 2131689731;
        public static final int photos_image1 = 2131689732;
        public static final int photos_image2 = 2131689733;
        public static final int photos_image3 = 2131689734;
        public static final int photos_image_nine = 2131689735;
        public static final int photos_text = 2131689736;
        public static final int photos_water = 2131689737;
        public static final int pianokeyboard = 2131689738;
        public static final int picture_pixel = 2131689739;
        public static final int picture_sketch = 2131689740;
        public static final int pictureedit = 2131689741;
        public static final int ps_icon_bg = 2131689747;
        public static final int ps_tag_bg = 2131689748;
        public static final int qiche = 2131689749;
        public static final int qrcode_btn = 2131689750;
        public static final int qrcode_scan = 2131689751;
        public static final int qrcode_scan2 = 2131689752;
        public static final int query_book = 2131689753;
        public static final int random_number = 2131689754;
        public static final int reduce_btn = 2131689755;
        public static final int reduce_btn_icon = 2131689756;
        public static final int reduce_voice_btn = 2131689757;
        public static final int relatives_call = 2131689758;
        public static final int report_email = 2131689759;
        public static final int resource_bg = 2131689760;
        public static final int rotate_bg_icon = 2131689764;
        public static final int rubbish = 2131689765;
        public static final int scene_list = 2131689768;
        public static final int schedule_icon = 2131689769;
        public static final int search_btn = 2131689771;
        public static final int secaimingan = 2131689772;
        public static final int select_title_bg = 2131689773;
        public static final int set_effect_btn = 2131689775;
        public static final int setting_iv_icon = 2131689776;
        public static final int settings = 2131689777;
        public static final int shaoshupai = 2131689778;
        public static final int share_tech_btn = 2131689779;
        public static final int shilijiance1 = 2131689781;
        public static final int shilijiance2 = 2131689782;
        public static final int simply_calcaulte = 2131689783;
        public static final int sketchboard = 2131689785;
        public static final int small_digit = 2131689786;
        public static final int smile_joke = 2131689787;
        public static final int sound_clean_image = 2131689791;
        public static final int special_text = 2131689792;
        public static final int speed_caculate = 2131689793;
        public static final int squareboard = 2131689795;
        public static final int suijimi = 2131689796;
        public static final int suiyue_image = 2131689797;
        public static final int temperature_caculate = 2131689803;
        public static final int time_caculate = 2131689804;
        public static final int top_shuimo = 2131689806;
        public static final int toutiao_news = 2131689807;
        public static final int transfan = 2131689809;
        public static final int update_notice = 2131689811;
        public static final int video_to_voice = 2131689813;
        public static final int video_wallpaper = 2131689814;
        public static final int videowallper = 2131689815;
        public static final int volume_caculate = 2131689818;
        public static final int wallpaper_all_photo = 2131689819;
        public static final int wallpaper_photo = 2131689820;
        public static final int wangyi_logo = 2131689821;
        public static final int wangzhe = 2131689822;
        public static final int water_imitate = 2131689823;
        public static final int weather_icon = 2131689824;
        public static final int web_collect = 2131689827;
        public static final int wechat = 2131689828;
        public static final int weibo_news = 2131689829;
        public static final int weight_caculate = 2131689830;
        public static final int wenbenchayi = 2131689831;
        public static final int white_and_black = 2131689832;
        public static final int wifi_check = 2131689834;
        public static final int word_figure = 2131689835;
        public static final int work_calender = 2131689836;
        public static final int yinghua_image = 2131689837;
        public static final int youdao_image = 2131689838;
        public static final int zhihu_image = 2131689839;
        public static final int zip_picture_icon = 2131689840;
        public static final int zishutongji = 2131689841;
        public static final int zoom_big_mirror = 2131689842;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886316;
        public static final int versionName = 2131886996;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131951631;
        public static final int AppTheme = 2131951632;
        public static final int BaseAppTheme = 2131951909;
        public static final int Theme_MaterialStyle = 2131952353;
        public static final int Theme_Tools_AppBarOverlay = 2131952358;
        public static final int Theme_Tools_PopupOverlay = 2131952360;
        public static final int dialog_custom = 2131952835;
        public static final int footbar = 2131952838;
        public static final int main_bottom_item = 2131952843;

        private style() {
        }
    }

    private R() {
    }
}
