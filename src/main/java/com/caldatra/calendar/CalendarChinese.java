/*
 * Builds the day facts of a Gregorian month for 1901 to 2099 from a few independent computations,
 * all keyed to the integer Julian day number from julianDay. solarToLunar walks the packed
 * LUNAR_INFO month lengths forward from 1900-01-31. dayCycle and the mansion index are plain
 * remainders of the day number. termDay finds each solar term by iterating sunLongitude, a
 * truncated VSOP87 series. dayInfo combines these into one DayInfo, and loadMonth fills the shared
 * static dayMapInfo with one per day; that map holds only the month loaded last, so callers must
 * read it before the next loadMonth.
 */
package com.caldatra.calendar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Chinese calendar for 1901 to 2099: solar to lunar by the month table, solar terms from the sun's
 * longitude, stems and branches of the day, and the day facts of the month CalendarView shows.
 */
public class CalendarChinese {

    /**
     * Dates in January 1901 can still fall in lunar year 1900, whose entry is LUNAR_INFO[0]; lunar
     * year 2099 is the last entry, index 199.
     */
    public static final int MIN_YEAR = 1901;
    public static final int MAX_YEAR = 2099;

    /**
     * STEMS are indexed by a remainder mod 10, BRANCHES and ANIMALS by a remainder mod 12, with
     * ANIMALS[i] the animal of BRANCHES[i].
     */
    public static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Index 0 is Sunday, matching (jd + 1) % 7 in dayInfo.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * MONTHS[m - 1] names lunar month m; the 闰 prefix is added by the callers.
     */
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /**
     * dayName reads DAY_TENS at day / 10 and DIGITS at day % 10.
     */
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /** From 小寒 (sun at 285°) on, two a Gregorian month. */
    public static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** 纳音 of the 60 day pillars, one name for each pair. */
    private static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    /** The 28 mansions from 角, and whether each is a good (吉) or bad (凶) day. */
    private static final String[] MANSIONS = {"角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹", "斗木獬", "牛金牛", "女土蝠",
            "虚日鼠", "危月燕", "室火猪", "壁水貐", "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌", "觜火猴",
            "参水猿", "井木犴", "鬼金羊", "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"};
    /**
     * Character i is the luck of MANSIONS[i], so both have 28 entries and share the index computed
     * in dayInfo.
     */
    private static final String MANSION_LUCK = "吉凶凶吉凶吉吉吉凶凶凶凶吉吉凶吉吉凶吉凶吉吉凶凶凶吉凶吉";

    /**
     * Lunar years 1900 to 2099: bits 15..4 set when month 1..12 has 30 days, the low 4 bits the
     * leap month (0 for none), bit 16 set when that leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252};

    /** Earth's heliocentric longitude, truncated VSOP87 (Meeus table 32.A): amplitude, phase, frequency. */
    private static final double[][] L0 = {{175347046, 0, 0}, {3341656, 4.6692568, 6283.07585}, {34894, 4.6261, 12566.1517},
            {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715}, {2676, 4.4181, 7860.4194},
            {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698}, {1273, 2.0371, 529.691}, {1199, 1.1096, 1577.3435},
            {990, 5.233, 5884.927}};
    /**
     * L1 to L3 are multiplied by tau, tau squared and tau cubed in sunLongitude; the constant term
     * of L1 times tau carries Earth's mean motion, and the other terms are periodic corrections,
     * all in units of 1e-8 radian.
     */
    private static final double[][] L1 = {{628331966747.0, 0, 0}, {206059, 2.678235, 6283.07585}, {4303, 2.6351, 12566.1517},
            {425, 1.59, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344}};
    private static final double[][] L2 = {{52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}};
    private static final double[][] L3 = {{289, 5.844, 6283.076}, {35, 0, 0}};

    /** What the calendar page shows for one day. */
    public static class DayInfo {
        public int sYear;
        public int sMonth;
        public int sDay;
        /** 日, 一 … 六 */
        public String week;
        /**
         * Lunar month 1 to 12 and day 1 to 30; isleap is 1 in a leap month, else 0.
         */
        public int lMonth;
        public int lDay;
        public int isleap;
        /** Month name without 闰, e.g. 正月. */
        public String yinmonth;
        /** Month name with 闰 and its length, e.g. 闰四月小. */
        public String lMonthName;
        public String lDayName;
        /**
         * Animal of the branch six places after the day's branch, the opposite one in the cycle of
         * twelve.
         */
        public String chong_animal;
        /** 纳音 of the day pillar. */
        public String wxDay;
        /**
         * The day's mansion from MANSIONS; ji_xiong holds its one-character luck from
         * MANSION_LUCK.
         */
        public String xin_su;
        public String ji_xiong;
        /** Solar term of the day, or null. */
        public String term;
        /** Lunar festival, solar term or solar festival, in that order; null when none. */
        public String holiday;
    }

    /**
     * Shared by every caller and every CalendarView; each loadMonth clears it first, so it never
     * mixes two months.
     */
    private static final Map<String, DayInfo> dayMapInfo = new HashMap<>();

    /** Days of the month loaded last by loadMonth, keyed "01" to "31". */
    public static Map<String, DayInfo> getDayMapInfo() {
        return dayMapInfo;
    }

    /** Fills getDayMapInfo() with the days of the Gregorian year and month (1-12). */
    public static void loadMonth(int year, int month) {
        // Without the clear, keys 29 to 31 of a longer month loaded before would survive into a
        // shorter one.
        dayMapInfo.clear();
        int days = daysInMonth(year, month);
        for (int d = 1; d <= days; d++) {
            // Keys are zero-padded to two digits, e.g. day 7 is "07"; CalendarView builds its
            // lookup keys the same way.
            dayMapInfo.put((d < 10 ? "0" : "") + d, dayInfo(year, month, d));
        }
    }

    /** Index 0-9 of the day's heavenly stem; CalendarConstant.caixi is read at this value % 5. */
    public int getCaiXi(int year, int month, int day) {
        // Because 甲子 is cycle 0 and stems repeat every ten, cycle % 10 is the stem, e.g. cycle 47
        // gives 7, 辛.
        return dayCycle(year, month, day) % 10;
    }

    /**
     * Each call runs solarToLunar's walk from 1900 and up to two termDay iterations, so loadMonth
     * repeats this for every day of the month.
     */
    private static DayInfo dayInfo(int year, int month, int day) {
        DayInfo info = new DayInfo();
        info.sYear = year;
        info.sMonth = month;
        info.sDay = day;
        int jd = julianDay(year, month, day);
        // 2000-01-01, a Saturday, has jd 2451545, and (2451545 + 1) % 7 = 6, 六.
        info.week = WEEKS[(jd + 1) % 7];
        int[] lunar = solarToLunar(year, month, day);
        info.lMonth = lunar[1];
        info.lDay = lunar[2];
        info.isleap = lunar[3];
        info.yinmonth = MONTHS[lunar[1] - 1];
        // A leap month's length comes from bit 16 and an ordinary month's from its own bit, so the
        // 大/小 suffix follows the month the date is in.
        int monthLength = lunar[3] == 1 ? leapDays(lunar[0]) : monthDays(lunar[0], lunar[1]);
        info.lMonthName = (lunar[3] == 1 ? "闰" : "") + info.yinmonth + (monthLength == 30 ? "大" : "小");
        info.lDayName = dayName(lunar[2]);
        int cycle = dayCycle(year, month, day);
        // E.g. cycle 0 (甲子, branch 子) gives ANIMALS[6], 马.
        info.chong_animal = ANIMALS[(cycle + 6) % 12];
        // Consecutive day pillars share one 纳音, so cycle / 2 maps 0 to 59 onto the 30 names; the
        // trailing space is part of the value.
        info.wxDay = NAYIN[cycle / 2] + " ";
        // The mansions run on without a break and keep step with the week: 房, 虚, 昴 and 星 fall on Sundays.
        int mansion = (jd + 11) % 28;
        info.xin_su = MANSIONS[mansion];
        info.ji_xiong = String.valueOf(MANSION_LUCK.charAt(mansion));
        // Gregorian month k holds terms 2k-2 and 2k-1 (March: 4 惊蛰 and 5 春分), so only these two
        // are tested.
        int term = month * 2 - 2;
        if (termDay(year, term) == day) info.term = TERMS[term];
        else if (termDay(year, term + 1) == day) info.term = TERMS[term + 1];
        // Leap months get no lunar festival, so the fifth day of a leap fifth month is not 端午节.
        String lunarFestival = lunar[3] == 1 ? null : lunarFestival(lunar[0], lunar[1], lunar[2]);
        // The first match wins: a lunar festival hides a term or solar festival on the same day,
        // and a term hides a solar festival.
        info.holiday = lunarFestival != null ? lunarFestival : info.term != null ? info.term : solarFestival(month, day);
        return info;
    }

    /** {lunar year, month, day, 1 when a leap month else 0} of a Gregorian date from 1900-01-31 on. */
    public static int[] solarToLunar(int year, int month, int day) {
        // Offset 0 gives lunar 1900, month 1, day 1; for an earlier date the offset is negative,
        // neither loop subtracts, and the day comes out below 1.
        int offset = julianDay(year, month, day) - julianDay(1900, 1, 31);
        int lYear = 1900;
        // Whole lunar years are subtracted until the remainder fits in one; a lunar year past 2099
        // would index past the end of LUNAR_INFO.
        while (offset >= yearDays(lYear)) {
            offset -= yearDays(lYear);
            lYear++;
        }
        int leap = leapMonth(lYear);
        int lMonth = 1;
        boolean isLeap = false;
        // This ends because offset is now below yearDays(lYear), which is the sum of the month
        // lengths walked here.
        while (true) {
            int days = isLeap ? leapDays(lYear) : monthDays(lYear, lMonth);
            if (offset < days) break;
            offset -= days;
            // The leap month comes right after the ordinary month of the same number.
            if (!isLeap && lMonth == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                lMonth++;
            }
        }
        // offset is the 0-based day within the month, hence + 1.
        return new int[]{lYear, lMonth, offset + 1, isLeap ? 1 : 0};
    }

    /** Stem and branch of a (lunar) year, e.g. 2024 gives 甲辰. */
    public static String yearStemBranch(int year) {
        // Year 4 is 甲子, so year - 4 is 0 for it; years below 4 would give negative indexes.
        return STEMS[(year - 4) % 10] + BRANCHES[(year - 4) % 12];
    }

    /** Place 0-59 of the day in the sixty-day cycle, 0 being 甲子 (1949-10-01 was one). */
    public static int dayCycle(int year, int month, int day) {
        // 1949-10-01 has jd 2433191, and 2433191 + 49 = 2433240, a multiple of 60.
        return (julianDay(year, month, day) + 49) % 60;
    }

    /** Day of month of solar term n (0 小寒 … 23 冬至) in the given year, Beijing time; terms 2k and 2k+1 fall in month k+1. */
    public static int termDay(int year, int n) {
        int month = n / 2 + 1;
        // E.g. n 0 gives 285, n 5 (春分) gives 0, n 23 gives 270.
        double target = (285 + 15 * n) % 360;
        // The first guess is the 6th or the 21st; julianDay's integer is noon of that day and is
        // used directly as an ephemeris day.
        double jde = julianDay(year, month, n % 2 == 0 ? 6 : 21);
        for (int i = 0; i < 8; i++) {
            // Each step moves the guess by the remaining angle at the sun's mean rate of 360
            // degrees per 365.2422 days; the count of eight is fixed, with no convergence test.
            double diff = target - sunLongitude(jde);
            // Wraps the difference into -180 to 180, since sunLongitude is not reduced mod 360;
            // e.g. target 0 and longitude 359.5 give -359.5, wrapped to 0.5.
            diff -= 360 * Math.floor((diff + 180) / 360);
            jde += diff * 365.2422 / 360;
        }
        // TT to UT with a parabolic delta T, then to Beijing time (UTC+8).
        double u = (year - 1820) / 100.0;
        double jd = jde - (-20 + 32 * u * u) / 86400 + 8 / 24.0;
        // Julian days begin at noon, so floor(jd + 0.5) is the day number of the Beijing civil
        // date; subtracting the 1st's number and adding 1 gives the day of month.
        return (int) Math.floor(jd + 0.5) - julianDay(year, month, 1) + 1;
    }

    /** Apparent geocentric longitude of the sun in degrees at Julian ephemeris day jde. */
    static double sunLongitude(double jde) {
        // tau counts Julian millennia from J2000.0 (JD 2451545.0) and t Julian centuries, the
        // units the series and the angles below expect.
        double tau = (jde - 2451545.0) / 365250;
        double t = tau * 10;
        // Nested form of L0 + L1·tau + L2·tau² + L3·tau³; dividing by 1e8 gives radians.
        double l = (series(L0, tau) + tau * (series(L1, tau) + tau * (series(L2, tau) + tau * series(L3, tau)))) / 1e8;
        double omega = Math.toRadians(125.04452 - 1934.136261 * t);
        double sunMean = Math.toRadians(280.4665 + 36000.7698 * t);
        double moonMean = Math.toRadians(218.3165 + 481267.8813 * t);
        double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * sunMean) - 0.23 * Math.sin(2 * moonMean) + 0.21 * Math.sin(2 * omega);
        // Earth's longitude + 180° gives the sun's; then nutation, aberration and the FK5 correction, in arcseconds.
        return Math.toDegrees(l) + 180 + (nutation - 20.4898 - 0.09033) / 3600;
    }

    private static double series(double[][] terms, double tau) {
        double sum = 0;
        // Each row adds A·cos(B + C·tau), with A the amplitude, B the phase and C the frequency.
        for (double[] term : terms) sum += term[0] * Math.cos(term[1] + term[2] * tau);
        return sum;
    }

    /** Julian day number of a Gregorian date. */
    public static int julianDay(int year, int month, int day) {
        // a is 1 for January and February, so the counted year starts in March and the leap day
        // falls at its end; e.g. 2000-01-01 gives a 1, y 6799, m 10 and 2451545.
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    public static int daysInMonth(int year, int month) {
        // December is fixed at 31 so month + 1 never passes 12; other months are the difference of
        // two day numbers, so leap Februaries give 29 with no leap-year test.
        return month == 12 ? 31 : julianDay(year, month + 1, 1) - julianDay(year, month, 1);
    }

    /** 初一 … 初十, 十一 … 二十, 廿一 … 三十. */
    public static String dayName(int day) {
        // DIGITS[0] is 十, so without these cases 10 would read 十十 and 20 廿十; otherwise 1 gives 初一,
        // 15 十五 and 21 廿一.
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    /** Month name for 初一 cells, e.g. 正月 or 闰四月. */
    public static String monthName(int month, boolean leap) {
        return (leap ? "闰" : "") + MONTHS[month - 1];
    }

    static int leapMonth(int year) {
        // 0 means the year has no leap month.
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    static int leapDays(int year) {
        if (leapMonth(year) == 0) return 0;
        // Years without a leap month return 0, which yearDays adds without effect.
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    static int monthDays(int year, int month) {
        // Month 1 tests 0x8000 (bit 15) and month 12 tests 0x10 (bit 4).
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    static int yearDays(int year) {
        // 348 is twelve months of 29 days; the loop adds one for each of the twelve bits 0x8000 to
        // 0x10 that marks a 30-day month.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[year - 1900] & bit) != 0) sum++;
        }
        return sum + leapDays(year);
    }

    private static String lunarFestival(int year, int month, int day) {
        // Tested before the switch because the last day of 腊月 is the 29th or the 30th depending on
        // the year.
        if (month == 12 && day == monthDays(year, 12)) return "除夕";
        // month * 100 + day gives one key per date, e.g. the 15th of month 8 is 815.
        switch (month * 100 + day) {
            case 101: return "春节";
            case 115: return "元宵节";
            case 202: return "龙抬头";
            case 505: return "端午节";
            case 707: return "七夕";
            case 715: return "中元节";
            case 815: return "中秋节";
            case 909: return "重阳节";
            case 1208: return "腊八节";
            case 1223: return "小年";
            default: return null;
        }
    }

    private static String solarFestival(int month, int day) {
        switch (month * 100 + day) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1225: return "圣诞节";
            default: return null;
        }
    }

    /** Today as {year, month 1-12, day}. */
    public static int[] today() {
        // Uses the device's default time zone; Calendar.MONTH is 0-based, hence + 1.
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
