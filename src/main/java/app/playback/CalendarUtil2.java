/*
 * Computes how many days a month has from a year and a one-based month, using Calendar.
 */
package app.playback;

import java.util.Calendar;

public class CalendarUtil2 {

    /**
     * 使用Calendar类获取指定年月的最后一天
     *
     * @param year 年
     * @param month 月，从1开始
     * @return 该月的天数
     */

    public static int getMaxDayOfMonth(int year, int month) {
        // 获取Calendar类的实例
        Calendar c = Calendar.getInstance();
        // Month 2 becomes index 1; fixing day 1 keeps the current day-of-month from rolling into
        // the next month.
        c.set(year, month -1 , 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

}
