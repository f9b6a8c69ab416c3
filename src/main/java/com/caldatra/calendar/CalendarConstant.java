package com.caldatra.calendar;

/** Directions of the god of wealth (财神) and of joy (喜神) for the twelve hours 子 to 亥, by the stem of the hour. */
public class CalendarConstant {

    /**
     * Row = day stem % 5 (甲己, 乙庚, 丙辛, 丁壬, 戊癸 days, which fix the hour stems); column 0 the 财神 and
     * column 1 the 喜神 direction of each hour, comma-separated.
     */
    public static final String[][] caixi = {
            {"东北,东北,西南,西南,正北,正北,正东,正东,正南,正南,东北,东北", "东北,西北,西南,正南,东南,东北,西北,西南,正南,东南,东北,西北"},
            {"西南,西南,正北,正北,正东,正东,正南,正南,东北,东北,西南,西南", "西南,正南,东南,东北,西北,西南,正南,东南,东北,西北,西南,正南"},
            {"正北,正北,正东,正东,正南,正南,东北,东北,西南,西南,正北,正北", "东南,东北,西北,西南,正南,东南,东北,西北,西南,正南,东南,东北"},
            {"正东,正东,正南,正南,东北,东北,西南,西南,正北,正北,正东,正东", "西北,西南,正南,东南,东北,西北,西南,正南,东南,东北,西北,西南"},
            {"正南,正南,东北,东北,西南,西南,正北,正北,正东,正东,正南,正南", "正南,东南,东北,西北,西南,正南,东南,东北,西北,西南,正南,东南"}};
}
