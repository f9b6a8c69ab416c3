/*
 * Shows a popup with year, month and day pickers inflated through data binding. The constructor
 * sets ranges and listeners and stores the starting date. show copies the stored date into the
 * pickers, updates the day range and drops the popup below an anchor. A change of year or month
 * recomputes the last day, and Confirm dismisses the popup and passes the three values to the
 * callback.
 */
package com.caldatra.base.widget.calendarchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.caldatra.base.R;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorSolarBinding;

import java.util.Calendar;
import java.util.HashMap;

/** Popup that picks a solar date (year, month, day) and hands it to its callback. */
public class CalendarSelectorSolar {
    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> result);
    }

    private final PopupWindow popupWindow;
    private final PopupWindowCalendarSelectorSolarBinding binding;
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;

    public CalendarSelectorSolar(Context context, int year, int month, int day, ICalendarSelectorCallBack callBack) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_calendar_selector_solar, null, false);
        // The last argument makes the popup focusable, so it takes input and a touch outside or
        // the back key dismisses it.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Years run from 1900 to 2100; the day picker gets its maximum only when updateDays runs.
        binding.sspYear.setMinValue(1900);
        binding.sspYear.setMaxValue(2100);
        binding.sspMonth.setMinValue(1);
        binding.sspMonth.setMaxValue(12);
        binding.sspDay.setMinValue(1);
        // Either change can alter the month's length, so both recompute the day range.
        binding.sspYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        binding.sspMonth.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        binding.tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            HashMap<String, String> result = new HashMap<>();
            result.put("year", binding.sspYear.getValue() + "年");
            result.put("month", binding.sspMonth.getValue() + "月");
            // Each value is a string: the number followed by 年, 月 or 日, under the keys "year",
            // "month" and "day".
            result.put("day", binding.sspDay.getValue() + "日");
            popupWindow.dismiss();
            // The popup is already dismissed when the callback runs.
            callBack.transmitPeriod(result);
        });
        mSelectedYear = year;
        mSelectedMonth = month;
        // These are only stored here; they reach the pickers at show, as do values from the
        // setters below.
        mSelectedDay = day;
    }

    /**
     * Takes effect only at the next show.
     */
    public void setmSelectedYear(int year) {
        mSelectedYear = year;
    }

    public void setmSelectedMonth(int month) {
        mSelectedMonth = month;
    }

    public void setmSelectedDay(int day) {
        mSelectedDay = day;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, and day 1 keeps set from rolling into another
        // month, so getActualMaximum measures the chosen month.
        calendar.clear();
        // Calendar months start at 0 while the picker shows 1 to 12, hence the minus one; a
        // leap-year February gives 29.
        calendar.set(binding.sspYear.getValue(), binding.sspMonth.getValue() - 1, 1);
        binding.sspDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show(View anchor) {
        binding.sspYear.setValue(mSelectedYear);
        binding.sspMonth.setValue(mSelectedMonth);
        // Year and month are set first, so the day range matches them before the stored day goes
        // in.
        updateDays();
        binding.sspDay.setValue(mSelectedDay);
        popupWindow.showAsDropDown(anchor);
    }
}
