/*
 * Draws one Gregorian month from CalendarChinese. showMonth fills the shared day map with
 * loadMonth, copies its entries into the days array, works out the first column and row count,
 * then asks for layout and a redraw. onDraw lays the days out in a seven-column grid below a
 * weekday header, using the text sizes and holiday mode read from ShareUtils once in the
 * constructor. Touches go through a GestureDetector: a mostly horizontal fling moves by one month,
 * and a tap maps its position back to a day and reports it to the click listener.
 */
package com.caldatra.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caldatra.calendar.utils.ShareUtils;

import java.util.HashMap;

/**
 * One month drawn as a week grid: the solar day over its lunar day, or over its festival or solar
 * term when the holiday mode is 1 (mode 0 marks such days with a dot). A sideways fling shows the
 * next or previous month, a tap selects a day.
 */
public class CalendarView extends View {
    private static final String[] WEEK_HEADER = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float density;
    private final float solarSize;
    private final float lunarSize;
    private final float holidaySize;
    /**
     * 1 shows the festival or term name in place of the lunar day; any other value keeps the lunar
     * day and marks such days with a dot.
     */
    private final int calendarType;
    private final int textColor;
    private final int lunarColor;
    private final int weekendColor;
    private final int selectColor;
    private final int holidayColor;
    private final int termColor;

    private int year;
    private int month;
    /**
     * 1-based day of the shown month; every showMonth resets it.
     */
    private int selectedDay;
    /** Column (0 = Sunday) of the 1st, and the number of week rows the month needs. */
    private int firstColumn;
    private int rows;
    /**
     * days[d - 1] is day d; it stays empty until the constructor's showMonth runs.
     */
    private CalendarChinese.DayInfo[] days = new CalendarChinese.DayInfo[0];

    private CalendarViewMonthOnSingleClicked onSingleClicked;
    private CalendarViewMonthOnShow onShow;

    /**
     * Settings and colours are read only here, so a changed setting appears in a newly built view;
     * the view opens on the current month.
     */
    public CalendarView(Context context) {
        super(context);
        Resources res = context.getResources();
        density = res.getDisplayMetrics().density;
        solarSize = ShareUtils.getSolarSize(context, res.getDimension(R.dimen.dp_26));
        lunarSize = ShareUtils.getLunarSize(context, res.getDimension(R.dimen.dp_22));
        holidaySize = ShareUtils.getHolidaySize(context, res.getDimension(R.dimen.dp_12));
        calendarType = ShareUtils.getCalenderType(context);
        textColor = ContextCompat.getColor(context, R.color.main_view_color);
        lunarColor = ContextCompat.getColor(context, R.color.svg_gery);
        weekendColor = ContextCompat.getColor(context, R.color.svg_red);
        selectColor = ContextCompat.getColor(context, R.color.svg_blue);
        holidayColor = ContextCompat.getColor(context, R.color.svg_red);
        termColor = ContextCompat.getColor(context, R.color.svg_green);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent claim the gesture, so the
                // view keeps receiving the moves and the up event that flings and taps need.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings return false and change nothing.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // A leftward fling has negative velocityX and moves forward a month; showMonth
                // handles the year wrap.
                showMonth(year, month + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
        int[] today = CalendarChinese.today();
        showMonth(today[0], today[1]);
    }

    public void setCalendarViewMonthOnSingleClicked(CalendarViewMonthOnSingleClicked listener) {
        onSingleClicked = listener;
    }

    public void setCalendarViewMonthOnShow(CalendarViewMonthOnShow listener) {
        onShow = listener;
    }

    /** Shows the current month with today selected. */
    public void showToday() {
        int[] today = CalendarChinese.today();
        showMonth(today[0], today[1]);
    }

    /**
     * Loads the month (month may run one past either end of the year) into
     * CalendarChinese.getDayMapInfo() and selects today in the current month, else the 1st. Months
     * outside the lunar table's years are ignored.
     */
    private void showMonth(int y, int m) {
        // E.g. flinging back from January 2024 asks for month 0, which becomes December 2023.
        if (m < 1) {
            y--;
            m = 12;
        } else if (m > 12) {
            y++;
            m = 1;
        }
        // Outside 1901 to 2099 the call returns early, and the shown month, the selection and days
        // stay as they were.
        if (y < CalendarChinese.MIN_YEAR || y > CalendarChinese.MAX_YEAR) return;
        year = y;
        month = m;
        int[] today = CalendarChinese.today();
        selectedDay = today[0] == y && today[1] == m ? today[2] : 1;
        CalendarChinese.loadMonth(y, m);
        // The array keeps this month's DayInfo objects even after a later loadMonth refills the
        // shared map.
        days = new CalendarChinese.DayInfo[CalendarChinese.daysInMonth(y, m)];
        for (int d = 1; d <= days.length; d++) {
            days[d - 1] = CalendarChinese.getDayMapInfo().get((d < 10 ? "0" : "") + d);
        }
        // This is the same formula as the weekday in CalendarChinese, so column 0 is Sunday.
        firstColumn = (CalendarChinese.julianDay(y, m, 1) + 1) % 7;
        // Rounds up the cells from the 1st's column to the last day; e.g. a 31-day month starting
        // in column 6 needs (6 + 31 + 6) / 7 = 6 rows.
        rows = (firstColumn + days.length + 6) / 7;
        // The row count sets the measured height, so a layout pass is needed besides the redraw.
        requestLayout();
        invalidate();
        // Runs after loadMonth, so the listener can read the new month from getDayMapInfo().
        if (onShow != null) onShow.callback();
    }

    private void selectAt(float x, float y) {
        float cellWidth = getWidth() / 7f;
        float top = y - headerHeight();
        if (top < 0 || cellWidth <= 0) return;
        // Row from the height, column from the width; e.g. with firstColumn 3, a tap in row 0,
        // column 5 is index 5, day 3.
        int index = (int) (top / cellHeight()) * 7 + (int) (x / cellWidth);
        int day = index - firstColumn + 1;
        // Taps on the empty cells before the 1st, after the last day, or below the grid are
        // ignored.
        if (day < 1 || day > days.length) return;
        selectedDay = day;
        invalidate();
        if (onSingleClicked != null) {
            HashMap<String, String> selected = new HashMap<>();
            selected.put("sYear", String.valueOf(year));
            selected.put("sMonth", String.valueOf(month));
            selected.put("sDay", String.valueOf(day));
            onSingleClicked.callback(selected);
        }
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float cellHeight() {
        // Sized for the solar and lunar lines plus 16dp; holiday text uses the lunar line's room.
        return solarSize + lunarSize + 16 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height covers the header and all rows; the width is taken as given.
        int height = (int) Math.ceil(headerHeight() + rows * cellHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight();
        float header = headerHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14 * density);
        for (int c = 0; c < 7; c++) {
            paint.setColor(c == 0 || c == 6 ? weekendColor : textColor);
            canvas.drawText(WEEK_HEADER[c], cellWidth * (c + 0.5f), header / 2 + 5 * density, paint);
        }
        int[] today = CalendarChinese.today();
        for (int d = 1; d <= days.length; d++) {
            CalendarChinese.DayInfo info = days[d - 1];
            int index = firstColumn + d - 1;
            int column = index % 7;
            float left = column * cellWidth;
            float top = header + (index / 7) * cellHeight;
            float cx = left + cellWidth / 2;
            float cy = top + cellHeight / 2;
            boolean selected = d == selectedDay;
            // One dp under half the smaller cell side, so circles in neighbouring cells do not
            // touch.
            float radius = Math.min(cellWidth, cellHeight) / 2 - density;
            if (selected) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(selectColor);
                canvas.drawCircle(cx, cy, radius, paint);
            } else if (today[0] == year && today[1] == month && today[2] == d) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.5f * density);
                paint.setColor(selectColor);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);

            String second;
            float secondSize;
            int secondColor;
            if (calendarType == 1 && info.holiday != null) {
                second = info.holiday;
                secondSize = holidaySize;
                // holiday equals term only when no lunar festival came first, so the colour tells
                // a solar term from a festival.
                secondColor = info.holiday.equals(info.term) ? termColor : holidayColor;
            } else {
                // On the first day of a lunar month the month name, with 闰 when leap, replaces 初一.
                second = info.lDay == 1 ? CalendarChinese.monthName(info.lMonth, info.isleap == 1) : info.lDayName;
                secondSize = lunarSize;
                secondColor = lunarColor;
            }
            // Centres the two lines, with a 2dp gap between them, on the cell centre.
            float textTop = cy - (solarSize + secondSize + 2 * density) / 2;

            paint.setTextSize(solarSize);
            paint.setColor(selected ? Color.WHITE : column == 0 || column == 6 ? weekendColor : textColor);
            // The baseline sits 0.85 of the text size below the line's top.
            canvas.drawText(String.valueOf(d), cx, textTop + solarSize * 0.85f, paint);

            paint.setTextSize(secondSize);
            float textWidth = paint.measureText(second);
            // Long names are shrunk to fit their cell.
            if (textWidth > cellWidth * 0.92f) paint.setTextSize(secondSize * cellWidth * 0.92f / textWidth);
            paint.setColor(selected ? Color.WHITE : secondColor);
            canvas.drawText(second, cx, textTop + solarSize + 2 * density + secondSize * 0.85f, paint);

            if (calendarType != 1 && info.holiday != null) {
                paint.setColor(info.holiday.equals(info.term) ? termColor : holidayColor);
                // A small dot in the cell's top-right corner, coloured as the names are in mode 1.
                canvas.drawCircle(left + cellWidth - 7 * density, top + 7 * density, 3 * density, paint);
            }
        }
    }
}
