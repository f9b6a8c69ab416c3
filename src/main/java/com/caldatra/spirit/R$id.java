/*
 * Holds a flat table of named int identifiers and nothing else: every member is a public static
 * final int field set from a literal, and the only other member is a private no-argument
 * constructor. Other code reads a value by writing the class name and the field name, so the field
 * name is what callers depend on. Each field is a constant variable, so the Java compiler copies
 * its value into any class that refers to it. A changed value here therefore reaches a caller only
 * after that caller is recompiled too. Nothing changes at run time and no call order applies.
 */
package com.caldatra.spirit;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor created
 * from outside, and every use goes through the static fields. Java rejects two fields with exactly
 * the same name in one class. Names are case-sensitive, though, so names that differ only in case
 * or punctuation are separate fields with their own values. A new entry must not reuse an existing
 * name exactly.
 */
public final class R$id {
    /**
     * Declaration order does not follow numeric order: this field holds 2131361916, while the next
     * one holds the smaller 2131361861. Code that walks these fields by reflection can rely on
     * neither order, because Class.getDeclaredFields returns fields in no particular order.
     * Lookups have to go by name or by value.
     */
    public static final int action_settings = 2131361916;
    /**
     * This field has the lowest value in the class, 2131361861, and the highest is 2131364069, a
     * span of 2208. Every value is positive and sits at least 16119578 below Integer.MAX_VALUE
     * (2147483647). The numbers are identifiers, not quantities: adding two of them, for example
     * 2131361861 + 2131361861 = 4262723722, goes past the int range and wraps to -32243574.
     */
    public static final int ac_button = 2131361861;
    public static final int addBtn = 2131361922;
    public static final int albumLayout = 2131361925;

    /**
     * albumName (2131361926) and albumPart (2131361927) are adjacent values under names that start
     * alike. Because they are different constants, a slip between the two names still compiles but
     * yields the other identifier.
     */
    public static final int albumName = 2131361926;
    public static final int albumPart = 2131361927;
    public static final int all_time_tv = 2131361938;
    public static final int analyTv = 2131361941;
    public static final int app_bar = 2131362220;
    public static final int aqTv = 2131362222;
    public static final int author = 2131362226;
    public static final int b1 = 2131362231;
    public static final int b2 = 2131362232;
    public static final int b3 = 2131362233;
    public static final int back_bg1 = 2131362235;
    public static final int back_bg2 = 2131362236;
    public static final int back_bg3 = 2131362237;
    /**
     * back_btn (2131362238) and back_button (2131362239) are two separate constants with different
     * values, even though the names read almost the same. Code that expects one of them will not
     * match a value taken from the other.
     */
    public static final int back_btn = 2131362238;
    public static final int back_button = 2131362239;
    public static final int back_off = 2131362240;
    public static final int background_iv = 2131362241;
    public static final int ball = 2131362242;
    public static final int ball_container = 2131362243;
    public static final int battery_bar = 2131362252;
    public static final int battery_layout = 2131362253;
    public static final int battery_level = 2131362254;
    public static final int battery_percent = 2131362255;
    public static final int battery_tv = 2131362256;
    public static final int bg_image = 2131362260;
    public static final int bj = 2131362261;
    public static final int bj1 = 2131362262;
    public static final int blue_iv = 2131362266;
    /**
     * The bnt0 to bnt7 run holds the consecutive values 2131362267 through 2131362274, so bnt0 + k
     * equals the field bntk for k from 0 to 7. The btn_0 family further down uses a different
     * prefix spelling and different numbers, so the two families never share a value.
     */
    public static final int bnt0 = 2131362267;
    public static final int bnt1 = 2131362268;
    public static final int bnt2 = 2131362269;
    public static final int bnt3 = 2131362270;
    public static final int bnt4 = 2131362271;
    public static final int bnt5 = 2131362272;
    public static final int bnt6 = 2131362273;
    public static final int bnt7 = 2131362274;
    public static final int bottomLayout = 2131362277;
    public static final int brown_bg = 2131362286;
    public static final int btnPlay = 2131362291;
    public static final int btnPlayChange = 2131362292;
    public static final int btnRecord = 2131362293;
    public static final int btnSave = 2131362294;
    /**
     * btn_0 to btn_9 hold the consecutive values 2131362295 through 2131362304, so btn_0 + k gives
     * the digit field for k from 0 to 9. For example, 2131362295 + 7 = 2131362302, which is btn_7.
     * The run does not stop at 9: btn_0 + 10 = 2131362305, which is btn_a, not a digit field.
     */
    public static final int btn_0 = 2131362295;
    public static final int btn_1 = 2131362296;
    public static final int btn_2 = 2131362297;
    public static final int btn_3 = 2131362298;
    public static final int btn_4 = 2131362299;
    public static final int btn_5 = 2131362300;
    public static final int btn_6 = 2131362301;
    public static final int btn_7 = 2131362302;
    public static final int btn_8 = 2131362303;
    public static final int btn_9 = 2131362304;
    /**
     * The letter fields are not consecutive. btn_a is 2131362305, btn_b 2131362307, btn_c
     * 2131362308, btn_d 2131362313, btn_e 2131362318 and btn_f 2131362322. Letter arithmetic
     * therefore fails: btn_a + 3 = 2131362308 lands on btn_c, not btn_d.
     */
    public static final int btn_a = 2131362305;
    public static final int btn_add = 2131362306;
    public static final int btn_b = 2131362307;
    public static final int btn_c = 2131362308;
    public static final int btn_calculate = 2131362309;
    public static final int btn_clr = 2131362311;
    public static final int btn_d = 2131362313;
    public static final int btn_delete = 2131362314;
    /**
     * btn_div (2131362315) and btn_divide (2131362316) are distinct. The same holds for
     * btn_eq/btn_equal (2131362320/2131362321) and btn_mul/btn_multiply (2131362329/2131362330).
     * Because each is a constant variable, each can be a case label in a switch, and having both
     * members of a pair as labels in one switch compiles, since their values differ.
     */
    public static final int btn_div = 2131362315;
    public static final int btn_divide = 2131362316;
    public static final int btn_e = 2131362318;
    public static final int btn_each = 2131362319;
    public static final int btn_eq = 2131362320;
    public static final int btn_equal = 2131362321;
    public static final int btn_f = 2131362322;
    public static final int btn_h = 2131362323;
    public static final int btn_image = 2131362324;
    public static final int btn_lb = 2131362325;
    public static final int btn_ls = 2131362326;
    public static final int btn_m = 2131362327;
    /**
     * btn_minus (2131362328) and btn_sub (2131362341) also differ, as do btn_add (2131362306) and
     * btn_calculate (2131362309) against the equals fields above. Any dispatch that handles one
     * name of such a pair does not handle the other.
     */
    public static final int btn_minus = 2131362328;
    public static final int btn_mul = 2131362329;
    public static final int btn_multiply = 2131362330;
    public static final int btn_negate = 2131362331;
    public static final int btn_ob = 2131362333;
    public static final int btn_os = 2131362334;
    public static final int btn_point = 2131362335;
    public static final int btn_pt = 2131362336;
    public static final int btn_s = 2131362337;
    public static final int btn_scan = 2131362338;
    public static final int btn_search = 2131362339;
    public static final int btn_search2 = 2131362340;
    public static final int btn_sub = 2131362341;
    public static final int btn_w = 2131362342;
    public static final int button1 = 2131362343;
    public static final int button2 = 2131362344;
    public static final int button3 = 2131362345;
    public static final int calendarLayout = 2131362353;
    public static final int calendarView = 2131362354;
    public static final int calendar_layout = 2131362355;
    public static final int camera_iv = 2131362359;
    /**
     * The name is spelled camera_swicth, and callers must use that exact spelling. Renaming the
     * field stops every class that names it from compiling until they are changed. Classes that
     * were already compiled keep the copied value, because the constant is inlined.
     */
    public static final int camera_swicth = 2131362360;
    public static final int cancel = 2131362361;
    public static final int cancel_bt = 2131362363;
    public static final int card = 2131362366;
    public static final int card1 = 2131362367;
    public static final int card2 = 2131362368;
    public static final int card3 = 2131362369;
    public static final int card4 = 2131362370;
    public static final int card5 = 2131362371;
    /**
     * cardview1 to cardview4 (2131362372 to 2131362375) follow straight after card1 to card5
     * (2131362367 to 2131362371). The two families are separate: card1 and cardview1 differ by 5.
     */
    public static final int cardview1 = 2131362372;
    public static final int cardview2 = 2131362373;
    public static final int cardview3 = 2131362374;
    public static final int cardview4 = 2131362375;
    public static final int center = 2131362378;
    public static final int center_iv = 2131362385;
    public static final int changeBtn = 2131362390;
    public static final int change_bg_ll = 2131362391;
    public static final int change_bg_tv = 2131362392;
    public static final int change_btn = 2131362393;
    public static final int change_icon_ll = 2131362394;
    public static final int change_icon_title_ll = 2131362395;
    public static final int change_icon_tv = 2131362396;
    public static final int change_image = 2131362397;
    public static final int checkBtn = 2131362400;
    public static final int chineseTv = 2131362404;
    public static final int chronometer = 2131362410;
    public static final int cityTv = 2131362416;
    public static final int clean_all_iv = 2131362418;
    public static final int clean_bg_tv = 2131362419;
    public static final int close_iv = 2131362427;
    public static final int cloud2Tv = 2131362429;
    public static final int cloudTv = 2131362430;
    public static final int collectRadio = 2131362433;
    public static final int collect_iv = 2131362434;
    public static final int color = 2131362436;
    public static final int compare_iv = 2131362443;
    public static final int compass = 2131362444;
    public static final int compass_image = 2131362445;
    public static final int compass_layout = 2131362446;
    public static final int confirm_bt = 2131362449;
    public static final int content = 2131362454;
    public static final int contentTv = 2131362456;
    public static final int copy = 2131362464;
    public static final int copyTv = 2131362465;
    public static final int core_list_refresh_id = 2131362468;
    public static final int core_list_view_id = 2131362469;
    public static final int current_progress_text_view = 2131362475;
    public static final int current_tv = 2131362476;
    public static final int dataTv = 2131362482;
    public static final int date = 2131362485;
    public static final int date_btn = 2131362489;
    public static final int date_ll = 2131362490;
    public static final int daughter = 2131362494;
    public static final int dcmView = 2131362496;
    public static final int degree = 2131362506;
    public static final int delete_bt = 2131362507;
    public static final int delete_iv = 2131362508;
    public static final int detail_btn = 2131362519;
    /**
     * dialogContent1 to dialogContent6 run consecutively from 2131362521 to 2131362526, so
     * dialogContent1 + (n - 1) gives dialogContentn for n from 1 to 6. The next value, 2131362527,
     * belongs to dialog_bottom_btn_sheet_save, not to a seventh content field.
     */
    public static final int dialogContent1 = 2131362521;
    public static final int dialogContent2 = 2131362522;
    public static final int dialogContent3 = 2131362523;
    public static final int dialogContent4 = 2131362524;
    public static final int dialogContent5 = 2131362525;
    public static final int dialogContent6 = 2131362526;
    public static final int dialog_bottom_btn_sheet_save = 2131362527;
    public static final int dialog_bottom_btn_sheet_share = 2131362528;
    public static final int dialog_bottomimg = 2131362529;
    public static final int direction = 2131362537;
    public static final int discreteSeekBar = 2131362543;
    public static final int doodleView = 2131362553;
    public static final int draw_color = 2131362564;
    public static final int draw_type = 2131362565;
    public static final int editLayout = 2131362573;

    public static final int edit_content = 2131362574;

    public static final int edit_search_context = 2131362576;

    public static final int edit_title = 2131362577;

    public static final int englishTv = 2131362591;

    public static final int equal = 2131362594;

    public static final int et_age = 2131362597;
    public static final int et_all = 2131362598;
    public static final int et_all_end = 2131362599;
    /**
     * This name reads et_all_tilte, while the matching field et_year_factor_title spells title
     * normally. A caller that writes et_all_title fails to compile, because only the spelling
     * shown here exists.
     */
    public static final int et_all_tilte = 2131362600;
    public static final int et_display = 2131362601;
    public static final int et_height = 2131362602;
    public static final int et_weight = 2131362603;
    public static final int et_year = 2131362604;
    public static final int et_year_factor = 2131362605;
    public static final int et_year_factor_end = 2131362606;
    public static final int et_year_factor_title = 2131362607;
    public static final int exchangeLock = 2131362608;
    public static final int exchangeWall = 2131362609;
    public static final int expandListView = 2131362661;
    public static final int fab = 2131362664;
    public static final int fab_play = 2131362665;
    /**
     * The six fag_base64 fields take 2131362667 to 2131362672 in a row. The five fag_md5 fields
     * continue straight on from 2131362673 to 2131362677. A range check such as value >=
     * fag_base64_clear && value <= fag_base64_result covers exactly the base64 group and none of
     * the md5 ones.
     */
    public static final int fag_base64_clear = 2131362667;
    public static final int fag_base64_deal = 2131362668;
    public static final int fag_base64_decode = 2131362669;
    public static final int fag_base64_encode = 2131362670;
    public static final int fag_base64_input = 2131362671;
    public static final int fag_base64_result = 2131362672;
    public static final int fag_md5_clear = 2131362673;
    public static final int fag_md5_deal = 2131362674;
    public static final int fag_md5_encode = 2131362675;
    public static final int fag_md5_input = 2131362676;
    public static final int fag_md5_result = 2131362677;
    public static final int father = 2131362678;
    public static final int file_length_text_view = 2131362682;
    public static final int file_name_text_view = 2131362684;
    public static final int filter_name_tv = 2131362694;
    public static final int flash_ll = 2131362716;
    public static final int flashlight_dialog_layout_cancel = 2131362717;
    public static final int flashlight_dialog_layout_seek_bar = 2131362718;
    public static final int flashlight_dialog_layout_start = 2131362719;
    public static final int flashlight_switch = 2131362720;
    public static final int front_flash_light = 2131362737;
    /**
     * gery_bg (2131362747) is declared after gery1_bg and gery2_bg but holds the highest of the
     * three values. Name order, value order and declaration order disagree here as well.
     */
    public static final int gery1_bg = 2131362745;
    public static final int gery2_bg = 2131362746;
    public static final int gery_bg = 2131362747;
    public static final int github_address_clear_input_btn = 2131362752;
    public static final int github_address_copy_result_btn = 2131362753;
    public static final int github_address_input_txt = 2131362754;
    public static final int github_address_parse_btn = 2131362755;
    public static final int github_address_result_txt = 2131362756;
    public static final int go = 2131362758;
    public static final int god_btn = 2131362759;
    public static final int gold_iv = 2131362760;
    public static final int gpu_image = 2131362762;
    public static final int gpuimage = 2131362764;
    public static final int graphite_bg = 2131362767;
    public static final int green_iv = 2131362768;
    public static final int health_BatteryInfo = 2131362779;
    public static final int history_iv = 2131362783;
    public static final int holidayCircle = 2131362785;
    public static final int holidaySize = 2131362786;
    public static final int holidaySizeAdd = 2131362787;
    public static final int holidaySizeNumber = 2131362788;
    public static final int holidaySizereduce = 2131362789;
    public static final int holidayText = 2131362790;
    public static final int holidayTitle = 2131362791;
    public static final int horizontal_layout = 2131362795;
    public static final int html_get_clear_input = 2131362800;
    public static final int html_get_code_card_view = 2131362801;
    public static final int html_get_code_copy_fab = 2131362802;
    public static final int html_get_code_result = 2131362803;
    public static final int html_get_generate_btn = 2131362804;
    public static final int html_get_input = 2131362805;
    public static final int humidityTv = 2131362806;
    public static final int husband = 2131362807;
    public static final int image = 2131362814;
    public static final int imageAnim = 2131362815;
    public static final int imageView = 2131362816;
    public static final int imageView3 = 2131362817;
    public static final int image_layout = 2131362820;
    public static final int imageview1 = 2131362832;
    public static final int imageview2 = 2131362833;
    public static final int img = 2131362834;
    public static final int input = 2131362842;
    public static final int inputNameEditText = 2131362843;
    public static final int inputNameLayout = 2131362844;
    public static final int inputWebEditText = 2131362845;
    public static final int inputWebLayout = 2131362846;
    public static final int iv_add_note = 2131362860;
    public static final int iv_close = 2131362861;
    public static final int iv_del = 2131362862;
    public static final int iv_down = 2131362863;
    public static final int iv_image1 = 2131362865;
    public static final int iv_image2 = 2131362866;
    public static final int iv_image3 = 2131362867;
    public static final int iv_image4 = 2131362868;
    public static final int iv_image5 = 2131362869;
    public static final int iv_image6 = 2131362870;
    public static final int iv_image7 = 2131362871;
    public static final int iv_image8 = 2131362872;
    public static final int iv_image9 = 2131362873;
    public static final int iv_ok = 2131362875;
    public static final int iv_result = 2131362879;
    public static final int iv_search = 2131362880;
    public static final int iv_sex_1 = 2131362881;
    public static final int iv_sex_2 = 2131362882;
    public static final int iv_switch_view = 2131362883;
    public static final int iv_tab_title = 2131362885;
    public static final int iv_user_head = 2131362886;
    public static final int jdt = 2131362887;
    public static final int ji_tv = 2131362889;
    public static final int jieqi_btn = 2131362890;
    public static final int jieri_btn = 2131362891;
    public static final int layout = 2131362902;
    public static final int layout_images = 2131362904;
    public static final int layout_time = 2131362907;
    public static final int layout_title = 2131362908;
    /**
     * left_30_iv is 2131362912, and its counterpart right_30_iv much further down is 2131363362.
     * Paired names are not placed at a fixed distance from each other.
     */
    public static final int left_30_iv = 2131362912;
    public static final int left_btn = 2131362913;
    public static final int left_iv = 2131362916;
    public static final int levelView = 2131362919;
    public static final int level_BatteryInfo = 2131362920;
    public static final int light_blue_iv = 2131362923;
    public static final int light_image = 2131362924;
    public static final int lineView = 2131362931;
    public static final int linear = 2131362933;
    public static final int linear14 = 2131362935;
    public static final int linear19 = 2131362936;
    public static final int linear20 = 2131362937;
    public static final int linear3 = 2131362938;
    public static final int linear4 = 2131362939;
    public static final int linear5 = 2131362940;
    public static final int linear6 = 2131362941;
    public static final int linear9 = 2131362942;
    /**
     * linearLayout (2131362943) is separate from the linear family. Inside that family the values
     * follow lexical name order, not numeric suffix order: linear14 is 2131362935, below linear3
     * at 2131362938. linear1, declared near the end of the class, is 2131362934.
     */
    public static final int linearLayout = 2131362943;
    public static final int list_layout = 2131362948;
    public static final int little_brother = 2131362949;
    public static final int little_sister = 2131362950;
    public static final int live_wallpaper = 2131362951;
    public static final int lj = 2131362952;
    public static final int ll_sex_1 = 2131362958;
    public static final int ll_sex_2 = 2131362959;
    public static final int ll_top = 2131362961;
    public static final int logo_card = 2131362977;
    public static final int loop = 2131362979;
    public static final int loop_month = 2131362980;
    public static final int loop_week = 2131362981;
    public static final int looplayout = 2131362982;
    public static final int luckPanLayout = 2131362985;
    public static final int lunarAdd = 2131362990;
    public static final int lunarNumber = 2131362991;
    public static final int lunarTv = 2131362992;
    public static final int lunar_day_tv = 2131362993;
    public static final int lunar_yearmonth_tv = 2131362994;
    public static final int lunarreduce = 2131362995;
    public static final int lv_scan = 2131362997;
    public static final int mImageView1 = 2131362998;
    public static final int mImageView2 = 2131362999;
    public static final int mLayout1 = 2131363000;
    public static final int mLayout2 = 2131363001;
    public static final int mMenu1 = 2131363002;
    public static final int mTVa = 2131363003;
    public static final int mTVb = 2131363004;
    public static final int mTVc = 2131363005;
    public static final int mTVg = 2131363006;
    public static final int mTVr = 2131363007;
    public static final int mTVx = 2131363008;
    public static final int mTVy = 2131363009;
    public static final int magnetic_image = 2131363011;
    public static final int magnetic_main_length = 2131363012;
    public static final int mainCheckBox = 2131363013;
    public static final int mainView = 2131363014;
    public static final int main_activity_back = 2131363015;
    public static final int main_activity_color = 2131363016;
    public static final int main_activity_reset = 2131363017;
    public static final int main_activity_save = 2131363018;
    public static final int main_activity_stroke_width = 2131363019;

    /**
     * The six main_activity fields, back through type, run consecutively from 2131363015 to
     * 2131363020. That is why main_activity_type sits one above main_activity_stroke_width even
     * though blank lines separate them.
     */
    public static final int main_activity_type = 2131363020;

    public static final int memory_bar = 2131363057;
    public static final int memory_tv = 2131363058;
    public static final int menu2_layout = 2131363060;
    public static final int menu_layout = 2131363063;
    public static final int menu_type = 2131363070;
    public static final int menu_type0 = 2131363071;
    public static final int menu_type1 = 2131363072;
    public static final int menu_type2 = 2131363073;
    public static final int menu_type3 = 2131363074;
    public static final int menu_type4 = 2131363075;
    public static final int menu_type5 = 2131363076;
    public static final int metalDetect = 2131363078;
    public static final int mineRadio = 2131363081;
    public static final int minus_iv = 2131363085;
    public static final int mirror_view = 2131363087;
    /**
     * The eight morse_code fields take 2131363105 to 2131363112 in lexical name order. That places
     * morse_code_decode_btn (2131363109) before morse_code_down_txt (2131363110), and
     * morse_code_encode_btn (2131363111) before morse_code_up_txt (2131363112).
     */
    public static final int morse_code_clear_down = 2131363105;
    public static final int morse_code_clear_up = 2131363106;
    public static final int morse_code_copy_down = 2131363107;
    public static final int morse_code_copy_up = 2131363108;
    public static final int morse_code_decode_btn = 2131363109;
    public static final int morse_code_down_txt = 2131363110;
    public static final int morse_code_encode_btn = 2131363111;
    public static final int morse_code_up_txt = 2131363112;
    public static final int mother = 2131363113;
    public static final int move_down_iv = 2131363115;
    public static final int move_up_iv = 2131363116;
    public static final int mp3url = 2131363117;
    public static final int music_play_view = 2131363143;
    public static final int music_seekBar = 2131363144;
    public static final int mutual_view = 2131363146;
    public static final int mv = 2131363147;
    public static final int myTextView1 = 2131363148;
    public static final int myTextView2 = 2131363149;
    public static final int myTextView3 = 2131363150;
    public static final int myTextView4 = 2131363151;
    public static final int mybox = 2131363152;
    public static final int name = 2131363153;
    public static final int nameTv = 2131363154;
    public static final int name_layout = 2131363155;
    public static final int news = 2131363178;
    public static final int no_loop = 2131363181;
    /**
     * The field is spelled note_edite, and callers must match that spelling exactly.
     */
    public static final int note_edite = 2131363186;

    public static final int old_brother = 2131363200;
    public static final int old_sister = 2131363201;
    public static final int orange_iv = 2131363209;
    public static final int paletteView = 2131363218;
    public static final int pathName1 = 2131363227;
    public static final int pathName2 = 2131363228;
    public static final int pathName3 = 2131363229;

    public static final int permissionTv = 2131363238;
    public static final int permission_ll = 2131363240;

    /**
     * phone_iv has no numeric suffix and is followed by phone_iv2 to phone_iv5 (2131363242 to
     * 2131363246). phone_tv, by contrast, starts at phone_tv1 and runs to phone_tv6 (2131363247 to
     * 2131363252). There is no phone_iv1 or phone_tv field to refer to.
     */
    public static final int phone_iv = 2131363242;
    public static final int phone_iv2 = 2131363243;
    public static final int phone_iv3 = 2131363244;
    public static final int phone_iv4 = 2131363245;
    public static final int phone_iv5 = 2131363246;
    public static final int phone_tv1 = 2131363247;
    public static final int phone_tv2 = 2131363248;
    public static final int phone_tv3 = 2131363249;
    public static final int phone_tv4 = 2131363250;
    public static final int phone_tv5 = 2131363251;
    public static final int phone_tv6 = 2131363252;
    public static final int photo_btn = 2131363253;
    public static final int placeTv = 2131363256;
    public static final int play = 2131363257;
    public static final int play_iv = 2131363258;

    public static final int plugged_BatteryInfo = 2131363260;
    public static final int plumb_bg_iv = 2131363261;
    public static final int pointer_img = 2131363262;
    public static final int preview_battery = 2131363267;
    public static final int preview_view = 2131363269;

    public static final int progress_bar = 2131363272;
    public static final int protractor_iv = 2131363276;

    public static final int qd = 2131363295;
    public static final int qj = 2131363296;
    public static final int qj1 = 2131363297;
    public static final int qrcode_diy_code_content_input = 2131363299;
    public static final int qrcode_diy_code_create_qrcode_btn = 2131363300;
    public static final int radix_convert_btn = 2131363317;
    public static final int radix_input_txt = 2131363318;
    public static final int radix_result = 2131363319;
    public static final int radix_source = 2131363320;
    public static final int radix_target = 2131363321;
    public static final int record_audio_chronometer_time = 2131363324;
    public static final int record_audio_fab_record = 2131363325;
    public static final int record_audio_iv_close = 2131363326;
    public static final int recycleView = 2131363330;

    /**
     * recycleView (2131363330), recyclerView (2131363332) and recyclerview (2131363342) are three
     * distinct fields. They differ only in spelling or case, so choosing the wrong one still
     * compiles but gives a different value.
     */
    public static final int recyclerView = 2131363332;
    /**
     * recyclerView1 to recyclerView9 run from 2131363333 to 2131363341. The next integer after
     * them, 2131363342, is the lowercase recyclerview, so recyclerView1 + 9 does not produce a
     * numbered field.
     */
    public static final int recyclerView1 = 2131363333;
    public static final int recyclerView2 = 2131363334;
    public static final int recyclerView3 = 2131363335;
    public static final int recyclerView4 = 2131363336;
    public static final int recyclerView5 = 2131363337;
    public static final int recyclerView6 = 2131363338;
    public static final int recyclerView7 = 2131363339;
    public static final int recyclerView8 = 2131363340;
    public static final int recyclerView9 = 2131363341;
    public static final int recyclerview = 2131363342;
    public static final int red_iv = 2131363344;
    public static final int reduceBtn = 2131363345;
    public static final int refreshBtn = 2131363346;
    public static final int reset_btn = 2131363354;
    public static final int result = 2131363356;
    public static final int right_30_iv = 2131363362;

    public static final int right_btn = 2131363363;
    public static final int right_iv = 2131363366;
    public static final int rom_bar = 2131363370;
    public static final int rom_tv = 2131363371;
    public static final int root = 2131363372;
    public static final int root_layout = 2131363375;
    public static final int root_view = 2131363376;
    public static final int rotatePan = 2131363377;
    public static final int rotate_left = 2131363379;
    public static final int rotate_right = 2131363380;
    public static final int rt_year_int = 2131363387;
    public static final int rt_year_int_end = 2131363388;
    public static final int rt_year_int_tv = 2131363389;
    public static final int rtv_msg_tip = 2131363390;
    public static final int rulerView = 2131363391;
    public static final int ruler_text_hint = 2131363393;
    public static final int ruler_view = 2131363394;
    public static final int runtime_BatteryInfo = 2131363395;
    public static final int rv = 2131363396;
    public static final int rv1 = 2131363397;
    public static final int rv_group = 2131363398;
    public static final int save = 2131363400;
    public static final int saveBtn = 2131363401;
    public static final int save_btn = 2131363402;
    public static final int save_iv = 2131363403;
    public static final int sb_zoom = 2131363407;
    public static final int scale_BatteryInfo = 2131363409;
    public static final int scrollView = 2131363418;
    public static final int sd = 2131363420;
    public static final int seekbar = 2131363431;
    public static final int seekbar1 = 2131363432;
    public static final int seekbar2 = 2131363433;
    public static final int seekbar3 = 2131363434;
    public static final int selectLayout = 2131363435;
    public static final int selectRadio = 2131363436;

    public static final int select_date = 2131363438;

    public static final int select_time = 2131363440;
    public static final int setting_btn = 2131363445;
    public static final int setting_iv = 2131363446;
    public static final int shareBtn = 2131363449;
    public static final int show_Tv = 2131363459;
    public static final int singerTv = 2131363542;
    public static final int size = 2131363544;
    /**
     * solarNumber and solarreduce use the spelling solar, while their sibling is declared as
     * soloarAdd (2131363562). Callers must use each spelling as it stands.
     */
    public static final int solarNumber = 2131363553;
    public static final int solarTv = 2131363554;
    public static final int solar_day_tv = 2131363555;
    public static final int solar_week_tv = 2131363556;
    public static final int solar_weekofday_tv = 2131363557;
    public static final int solar_yearmonth_tv = 2131363558;
    public static final int solarreduce = 2131363559;
    public static final int soloarAdd = 2131363562;
    public static final int son = 2131363563;
    public static final int songTv = 2131363564;
    public static final int soundDiscView = 2131363565;

    public static final int sp_select1 = 2131363567;
    public static final int sp_select2 = 2131363568;

    public static final int speed_iv = 2131363576;
    public static final int speed_tv = 2131363577;
    public static final int srl = 2131363591;
    public static final int status_BatteryInfo = 2131363612;
    public static final int status_bar = 2131363613;
    public static final int submit = 2131363622;
    public static final int submitBtn = 2131363623;
    public static final int subtitle = 2131363625;
    public static final int suo = 2131363627;
    public static final int surface = 2131363631;
    public static final int surfaceView = 2131363632;
    public static final int svg_black = 2131363634;
    public static final int svg_blue = 2131363635;
    public static final int svg_gold = 2131363636;
    public static final int svg_green = 2131363637;
    public static final int svg_light_blue = 2131363638;
    public static final int svg_orange = 2131363639;
    public static final int svg_red = 2131363640;

    public static final int sw_sex = 2131363641;


    public static final int switch_camera_iv = 2131363644;
    public static final int tab_layout = 2131363647;
    public static final int tabs = 2131363652;
    public static final int technology_BatteryInfo = 2131363668;
    public static final int tempTv = 2131363670;
    public static final int temperatureTv = 2131363671;
    public static final int temperature_BatteryInfo = 2131363672;


    /**
     * textInputEditText1 to textInputEditText4 equal 2131363681 + n (2131363682 to 2131363685),
     * and textInputLayout1 to textInputLayout4 equal 2131363686 + n. The unnumbered
     * textInputEditText (2131363681) and textInputLayout (2131363686) take the base values
     * themselves.
     */
    public static final int textInputEditText = 2131363681;
    public static final int textInputEditText1 = 2131363682;
    public static final int textInputEditText2 = 2131363683;
    public static final int textInputEditText3 = 2131363684;
    public static final int textInputEditText4 = 2131363685;
    public static final int textInputLayout = 2131363686;
    public static final int textInputLayout1 = 2131363687;
    public static final int textInputLayout2 = 2131363688;
    public static final int textInputLayout3 = 2131363689;
    public static final int textInputLayout4 = 2131363690;
    public static final int textView = 2131363695;
    /**
     * The textview fields follow lexical order, so textview1 is 2131363713, textview10 to
     * textview15 come next at 2131363714 to 2131363719, and textview2 only comes after that at
     * 2131363720. Computing textview1 + (n - 1) is therefore wrong for n = 2, which yields
     * textview10.
     */
    public static final int textview1 = 2131363713;
    public static final int textview10 = 2131363714;
    public static final int textview11 = 2131363715;
    public static final int textview12 = 2131363716;
    public static final int textview13 = 2131363717;
    public static final int textview14 = 2131363718;
    public static final int textview15 = 2131363719;
    public static final int textview2 = 2131363720;
    public static final int textview3 = 2131363721;
    public static final int textview4 = 2131363722;
    public static final int textview5 = 2131363723;
    public static final int textview6 = 2131363724;
    public static final int textview7 = 2131363725;
    public static final int textview8 = 2131363726;
    public static final int textview9 = 2131363727;
    public static final int tickerView = 2131363730;
    public static final int tip = 2131363732;
    public static final int tipTv = 2131363734;
    public static final int title = 2131363735;
    public static final int titleBtn = 2131363736;

    public static final int titleTip = 2131363739;
    public static final int titleTv = 2131363740;
    public static final int title_layout = 2131363745;
    public static final int title_tv = 2131363748;
    public static final int today_btn = 2131363805;
    public static final int toggle = 2131363806;

    public static final int top_menu = 2131363813;
    public static final int torch_btn = 2131363817;
    public static final int totalMetalProgress = 2131363818;
    public static final int tp1 = 2131363825;
    public static final int tp2 = 2131363826;
    public static final int tplj = 2131363827;
    public static final int transcoding_tab_layout = 2131363828;
    public static final int transcoding_view_pager = 2131363829;
    public static final int tvValue = 2131363843;
    public static final int tv_bmi = 2131363851;
    public static final int tv_cancel = 2131363853;
    public static final int tv_content = 2131363855;
    public static final int tv_delete = 2131363862;
    public static final int tv_divider = 2131363863;
    public static final int tv_group_name = 2131363867;
    public static final int tv_height = 2131363869;
    public static final int tv_init = 2131363872;
    public static final int tv_input = 2131363873;
    public static final int tv_item_code = 2131363875;
    public static final int tv_item_name = 2131363876;
    public static final int tv_name = 2131363886;
    public static final int tv_note_content = 2131363887;
    public static final int tv_note_count = 2131363888;
    public static final int tv_note_last_time = 2131363889;
    public static final int tv_note_title = 2131363890;
    public static final int tv_note_update_time = 2131363891;
    public static final int tv_order_by = 2131363892;
    public static final int tv_path = 2131363895;
    public static final int tv_path_ps = 2131363896;
    public static final int tv_result = 2131363901;
    public static final int tv_results = 2131363902;
    public static final int tv_save = 2131363903;
    public static final int tv_sex = 2131363905;
    public static final int tv_sure = 2131363906;
    public static final int tv_tab_title = 2131363907;
    public static final int tv_title = 2131363910;
    public static final int tv_unit = 2131363912;
    public static final int tv_unit1 = 2131363913;
    public static final int tv_unit2 = 2131363914;
    public static final int tv_user = 2131363916;
    public static final int tv_value1 = 2131363917;
    public static final int tv_value2 = 2131363918;
    public static final int tv_weight = 2131363919;

    public static final int tvl_horz = 2131363920;
    public static final int tvl_vertical = 2131363921;
    public static final int tvv_horz = 2131363922;
    public static final int tvv_vertical = 2131363923;
    public static final int txt1 = 2131363927;
    public static final int txt2 = 2131363928;
    /**
     * The type fields interleave with their layout fields: type1 2131363929, type1_layout
     * 2131363930, type2 2131363931, type2Tv 2131363932, type2_layout 2131363933, type3 2131363934.
     * Because type2Tv is inserted, the step pattern shifts by one from type3 onward, and type9
     * ends at 2131363946 rather than 2131363945.
     */
    public static final int type1 = 2131363929;
    public static final int type1_layout = 2131363930;
    public static final int type2 = 2131363931;
    public static final int type2Tv = 2131363932;
    public static final int type2_layout = 2131363933;
    public static final int type3 = 2131363934;
    public static final int type3_layout = 2131363935;
    public static final int type4 = 2131363936;
    public static final int type4_layout = 2131363937;
    public static final int type5 = 2131363938;
    public static final int type5_layout = 2131363939;
    public static final int type6 = 2131363940;
    public static final int type6_layout = 2131363941;
    public static final int type7 = 2131363942;
    public static final int type7_layout = 2131363943;
    public static final int type8 = 2131363944;
    public static final int type8_layout = 2131363945;
    public static final int type9 = 2131363946;
    public static final int type9_layout = 2131363947;
    public static final int typeTv = 2131363948;
    public static final int vertical_layout = 2131363977;
    public static final int videoView = 2131363979;

    /**
     * view_pager (2131363991) is declared before viewFinder even though it is numerically larger
     * (viewFinder is 2131363987). viewpager (2131363998) is yet another distinct field.
     */
    public static final int view_pager = 2131363991;

    public static final int viewFinder = 2131363987;
    public static final int viewpager = 2131363998;
    public static final int voiceBtn = 2131364001;
    public static final int voiceLayout1 = 2131364002;
    public static final int voiceLayout2 = 2131364003;
    public static final int voltage_BatteryInfo = 2131364004;
    public static final int wallpaper_layout = 2131364008;
    public static final int wave_progress = 2131364010;
    public static final int wave_tv = 2131364011;
    public static final int wave_tv2 = 2131364012;
    public static final int wave_tv3 = 2131364013;
    public static final int wave_tv4 = 2131364014;
    public static final int weatherTv = 2131364016;
    /**
     * webView (2131364018) and webview (2131364021) differ only in case and are separate constants
     * with separate values.
     */
    public static final int webView = 2131364018;
    public static final int webview = 2131364021;
    public static final int weekTv = 2131364022;
    public static final int weiyu = 2131364023;
    public static final int wheelpicker = 2131364026;
    public static final int white_iv = 2131364028;
    public static final int wife = 2131364030;
    public static final int windTv = 2131364032;
    public static final int wuxing_tv = 2131364045;
    public static final int wz = 2131364046;
    public static final int wz1 = 2131364047;
    public static final int xz = 2131364053;
    public static final int xztp = 2131364054;
    public static final int yi_tv = 2131364058;
    public static final int ys = 2131364060;
    public static final int ys1 = 2131364061;
    public static final int yz = 2131364062;
    public static final int zoom_view = 2131364066;
    /**
     * zxingview (2131364067) and zxingview2 (2131364068) are adjacent. There is no zxingview1, so
     * the unnumbered field stands in the place a first member would take.
     */
    public static final int zxingview = 2131364067;
    public static final int zxingview2 = 2131364068;
    public static final int zz = 2131364069;

    /**
     * Every field from here to the end holds a value below 2131364069, the largest declared above.
     * This last block is ordered neither by name nor by value: for example, end (2131362588) comes
     * after bt_takepicture (2131362287), and the later left (2131362909) sits between them.
     */
    public static final int bt_takepicture = 2131362287;

    /**
     * Short general names such as end, left, middle, none, parent, right and start are ordinary
     * fields. If they are brought in by static import, a local variable or parameter with the same
     * name, such as start, shadows the imported field inside its scope. The unqualified name then
     * means the local.
     */
    public static final int end = 2131362588;

    public static final int left = 2131362909;

    public static final int middle = 2131363080;

    public static final int none = 2131363182;

    public static final int parent = 2131363221;


    public static final int right = 2131363359;

    public static final int start = 2131363603;

    /**
     * textView2 (2131363696) is one above textView (2131363695). It does not belong to the
     * lowercase textview family, whose textview2 is 2131363720.
     */
    public static final int textView2 = 2131363696;

    public static final int marquee = 2131363027;
    public static final int linear1 = 2131362934;
    public static final int linear_title = 2131362944;
    public static final int ll_unit = 2131362962;
    /**
     * ll_mirror_container (2131362955) and ll_protractor_container (2131362957) are declared after
     * ll_unit (2131362962) but hold smaller values. Declaration position gives no hint of numeric
     * order.
     */
    public static final int ll_mirror_container = 2131362955;
    public static final int ll_protractor_container = 2131362957;
    public static final int title_rl = 2131363746;

    /**
     * titleLayout (2131363738), title_layout (2131363745) and title_rl (2131363746) are three
     * distinct fields. titleLayout and title_layout differ only in underscore and case, so each
     * caller must name the one it means.
     */
    public static final int titleLayout = 2131363738;
    /**
     * toolbar (2131363807) and toolbar_layout (2131363808) are consecutive, and both sit above
     * today_btn and toggle (2131363805 and 2131363806) declared earlier in the class.
     */
    public static final int toolbar = 2131363807;
    public static final int toolbar_layout = 2131363808;

    /**
     * The private constructor has an empty body, and the class itself never calls it, so ordinary
     * code never creates an instance. Every field is static, so none of them needs an object to be
     * read.
     */
    private R$id() {
    }
}
