package com.caldatra.calendar;

/**
 * Master class of all the resource items
 * */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int current_day_background = 0x7f060102;
        public static final int current_day_color = 0x7f060103;
        public static final int lunar_festival_color = 0x7f06020a;
        public static final int select_day_background = 0x7f06047c;
        public static final int solar_festival_color = 0x7f060496;
        public static final int solar_terms_color = 0x7f060497;
        public static final int white_color = 0x7f0604f2;

        private color() {
        }
    }

    public static final class dimen {
        public static final int calendarViewMonth_capSize = 0x7f07008b;
        public static final int calendarViewMonth_nongSize = 0x7f07008c;
        public static final int calendarViewMonth_solarSize = 0x7f07008d;
        public static final int calendar_view_big_margin = 0x7f07008e;
        public static final int calendar_view_canvas_size = 0x7f07008f;
        public static final int calendar_view_canvas_size_big = 0x7f070090;
        public static final int calendar_view_circle_circler = 0x7f070091;
        public static final int calendar_view_normal_margin = 0x7f070092;
        public static final int calendar_view_small_margin = 0x7f070093;
        public static final int dp_10 = 0x7f0700f4;
        public static final int dp_11 = 0x7f070100;
        public static final int dp_12 = 0x7f07010b;
        public static final int dp_13 = 0x7f070116;
        public static final int dp_13_5 = 0x7f070122;
        public static final int dp_14 = 0x7f070123;
        public static final int dp_15 = 0x7f07012e;
        public static final int dp_16 = 0x7f070139;
        public static final int dp_17 = 0x7f070145;
        public static final int dp_18 = 0x7f070150;
        public static final int dp_19 = 0x7f07015d;
        public static final int dp_20 = 0x7f07016b;
        public static final int dp_21 = 0x7f070177;
        public static final int dp_22 = 0x7f070182;
        public static final int dp_23 = 0x7f07018d;
        public static final int dp_24 = 0x7f070198;
        public static final int dp_25 = 0x7f0701a3;
        public static final int dp_26 = 0x7f0701af;
        public static final int dp_27 = 0x7f0701ba;
        public static final int dp_28 = 0x7f0701c5;
        public static final int dp_29 = 0x7f0701d1;
        public static final int dp_30 = 0x7f0701de;
        public static final int dp_31 = 0x7f0701e9;
        public static final int dp_32 = 0x7f0701f4;
        public static final int dp_33 = 0x7f0701ff;
        public static final int dp_34 = 0x7f07020a;
        public static final int dp_35 = 0x7f070215;
        public static final int dp_36 = 0x7f070220;
        public static final int dp_37 = 0x7f070223;
        public static final int dp_38 = 0x7f070228;
        public static final int dp_39 = 0x7f07022c;
        public static final int dp_40 = 0x7f07022f;
        public static final int dp_41 = 0x7f070231;
        public static final int dp_42 = 0x7f070233;
        public static final int dp_43 = 0x7f070236;
        public static final int dp_44 = 0x7f070238;
        public static final int dp_45 = 0x7f070239;
        public static final int dp_46 = 0x7f07023b;
        public static final int dp_47 = 0x7f07023d;
        public static final int dp_48 = 0x7f070240;
        public static final int dp_49 = 0x7f070241;
        public static final int dp_50 = 0x7f070245;
        public static final int dp_51 = 0x7f070247;
        public static final int dp_52 = 0x7f070249;
        public static final int dp_53 = 0x7f07024b;
        public static final int dp_54 = 0x7f07024d;
        public static final int dp_55 = 0x7f07024e;
        public static final int dp_56 = 0x7f070250;
        public static final int dp_57 = 0x7f070251;
        public static final int dp_58 = 0x7f070252;
        public static final int dp_59 = 0x7f070253;
        public static final int dp_60 = 0x7f070255;
        public static final int dp_8 = 0x7f070270;
        public static final int dp_9 = 0x7f07027b;
        public static final int sp_1 = 0x7f070473;
        public static final int sp_10 = 0x7f070474;
        public static final int sp_11 = 0x7f070476;
        public static final int sp_12 = 0x7f070477;
        public static final int sp_13 = 0x7f070478;
        public static final int sp_14 = 0x7f070479;
        public static final int sp_15 = 0x7f07047a;
        public static final int sp_18 = 0x7f07047d;
        public static final int sp_2 = 0x7f07047f;
        public static final int sp_24 = 0x7f070484;
        public static final int sp_3 = 0x7f070488;
        public static final int sp_5 = 0x7f070491;
        public static final int sp_6 = 0x7f070493;
        public static final int sp_8 = 0x7f070495;
        public static final int sp_9 = 0x7f070496;
        public static final int y_circle_offset_4 = 0x7f0704e6;
        public static final int y_circle_offset_5 = 0x7f0704e7;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int calendar_date_shape_circle_blue = 0x7f080163;
        public static final int calendar_date_shape_circle_light_blue = 0x7f080164;

        private drawable() {
        }
    }
}
