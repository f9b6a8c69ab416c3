/*
 * Builds, once at class load, a table of good and bad hours for each of the sixty day pillars, and
 * turns those entries into readable lists. It also maps a clock hour to its two-hour period.
 */
package com.caldatra.base.utils;

import com.caldatra.calendar.CalendarChinese;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Good (吉) and bad (凶) hours of a day: the twelve hour gods, 青龙 first, start at an hour fixed by
 * the branch of the day.
 */
public class CalendarLookup {
    /** 青龙 明堂 天刑 朱雀 金匮 天德 白虎 玉堂 天牢 玄武 司命 勾陈 */
    private static final String GOD_LUCK = "吉吉凶凶吉吉凶吉凶凶吉凶";

    /** Day pillar (e.g. 甲子) to 吉 or 凶 for each hour 子 to 亥, comma-separated. */
    public static final Map<String, String> jiXiong = new HashMap<>();

    static {
        // Taking the stem from i % 10 and the branch from i % 12 yields each of the sixty valid
        // pillars exactly once.
        for (int i = 0; i < 60; i++) {
            int branch = i % 12;
            // 青龙 is at 申 on 子午 days, 戌 on 丑未, 子 on 寅申, 寅 on 卯酉, 辰 on 辰戌 and 午 on 巳亥 days.
            int start = (2 * (branch % 6) + 8) % 12;
            StringBuilder hours = new StringBuilder();
            for (int h = 0; h < 12; h++) {
                if (h > 0) hours.append(',');
                // This is the index of the god standing at hour h. Example: on a 子 day (start 8),
                // hour 申 (8) gets index 0, which is 青龙 and so 吉.
                hours.append(GOD_LUCK.charAt((h - start + 12) % 12));
            }
            jiXiong.put(CalendarChinese.STEMS[i % 10] + CalendarChinese.BRANCHES[branch], hours.toString());
        }
    }

    /** {good hours, bad hours} of a jiXiong value, each written as a list like [子, 丑, 辰]. */
    public static String[] getJiXiongStringArray(String value) {
        String[] marks = value.split(",");
        List<String> ji = new ArrayList<>();
        List<String> xiong = new ArrayList<>();
        // The position of each mark is its hour, so the marks must be in 子 to 亥 order, as the
        // static table writes them.
        for (int h = 0; h < marks.length; h++) {
            (marks[h].equals("吉") ? ji : xiong).add(CalendarChinese.BRANCHES[h]);
        }
        return new String[]{ji.toString(), xiong.toString()};
    }

    /** Branch of the two-hour period of a 0-23 hour: 子 for 23 and 0, 丑 for 1 and 2, and so on. */
    public static String getShichengName(int hour) {
        // Shifting the hour by one first puts 23 and 0 together. Example: 23 gives 24 / 2 = 12,
        // and 12 % 12 = 0, which is 子; 3 gives 2, which is 寅.
        return CalendarChinese.BRANCHES[(hour + 1) / 2 % 12];
    }
}
