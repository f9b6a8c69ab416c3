/*
 * Lists the periods of the current day in an XiCaiAdapter, pairing each with values from one row
 * of CalendarConstant.caixi and an optional per-period luck string. onCreate picks the row from
 * today's date and builds the lists from a string-array resource and comma-separated strings. The
 * only button notifies an OnCommonDialogListener and closes the dialog, and losing window focus
 * also closes it.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.calendar.CalendarChinese;
import com.caldatra.calendar.CalendarConstant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapter.XiCaiAdapter;

/**
 * Description： 财喜时辰列表的Dialog
 *
 */
public class CalendarDialog extends Dialog {
    private Context context;
    private OnCommonDialogListener commonDialogListener;
    private TextView dialogContent;
    private ListView listView;
    private String sureStr;
    private String jixiongValue;

    private XiCaiAdapter calendarXiCaiAdapter;

    public CalendarDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_caixi_god_layout);
        // 设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);
        // 底部透明，不影响布局中其他背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        listView = (ListView) findViewById(R.id.caixilist);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        TextView sureBtn = (TextView) findViewById(R.id.submit);

        // The row is the one of the day the dialog opens. % 5 keeps index in 0..4 as long as
        // getCaiXi returns a non-negative value, and caixi needs at least that many rows.
        int[] today = CalendarChinese.today();
        int index = calendarChinese.getCaiXi(today[0], today[1], today[2]) % 5;
        List<String> timeList = Arrays.asList(context.getResources().getStringArray(R.array.xicaiTime));
        // Columns 0 and 1 of the chosen row each hold a comma-separated string, and each piece
        // becomes one list entry.
        List<String> caixiorgList = Arrays.asList(CalendarConstant.caixi[index][0].split(","));
        List<String> caixiL = Arrays.asList(CalendarConstant.caixi[index][1].split(","));
        // Without jixiongValue, a list of empty strings as long as timeList is used. With it, the
        // entry count follows the comma pieces, and String.split drops trailing empty pieces, so
        // "a,b,," gives only two entries.
        List<String> jixiongList = jixiongValue == null ? Collections.nCopies(timeList.size(), "") : Arrays.asList(jixiongValue.split(","));
        calendarXiCaiAdapter = new XiCaiAdapter(context, timeList, caixiL, caixiorgList, jixiongList);
        listView.setAdapter(calendarXiCaiAdapter);
        sureBtn.setText(R.string.sure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCommonDialogListener() != null) {
                    getCommonDialogListener().selectSure();
                }
                dismiss();
            }
        });
    }

    /**
     * This field is initialised while the dialog is constructed, so it already exists when
     * onCreate computes the row index.
     */
    private CalendarChinese calendarChinese = new CalendarChinese();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus, such as another window coming to the front, closes the dialog without
        // calling the listener.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Only this constructor sets jixiongValue; without it each period's luck is left blank.
     */
    public CalendarDialog(Context context, String jixiongValue) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.jixiongValue = jixiongValue;
    }

}
