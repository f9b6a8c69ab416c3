/*
 * Shows a full-screen, cancellable list of today's caixi entries. Today's date goes through
 * getCaiXi, and the result modulo 5 picks a row of CalendarConstant.caixi. That row's two
 * comma-separated columns, the xicaiTime resource labels and the optional jixiong values are
 * handed to XiCaiAdapter. The confirm button notifies the optional listener and then dismisses.
 * Any loss of window focus also dismisses.
 */
package com.caldatra.base.widget.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.calendar.CalendarConstant;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.calendar.CalendarChinese;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapter.XiCaiAdapter;

public class CaixiGodDialog extends Dialog {

	private Context context;
	private CalendarChinese calendarChineseSimply = new CalendarChinese();
	private ListView listView;
	private TextView dialogContent;
	private String jixiongValue;
	private XiCaiAdapter calendarXiCaiAdapter;
	private String sureStr;
	private OnCommonDialogListener commonDialogListener;

	public OnCommonDialogListener getCommonDialogListener() {
 		return commonDialogListener;
 	}

	/**
	 * jixiongValue is a comma-separated string with one entry per row of the list.
	 */
	public CaixiGodDialog(Context context,String jixiongValue) {
		super(context, R.style.ScheduleExitDialog);
		this.context = context;
		this.jixiongValue=jixiongValue;
	}

	/**
	 * This constructor leaves jixiongValue null and uses the default dialog theme.
	 */
	public CaixiGodDialog(Context context) {
  		super(context);
  		this.context = context;
   	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_caixi_god_layout);
		setCanceledOnTouchOutside(true);// 外部点击取消
		setCancelable(true);
 		getWindow().setBackgroundDrawable(new ColorDrawable(0));
 		// The window fills the screen in both directions.
 		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);// 使屏幕进一步扩展
		listView = (ListView) findViewById(R.id.caixilist);
 		dialogContent = (TextView) findViewById(R.id.dialog_content);
 		TextView submitTv = (TextView) findViewById(R.id.submit);
 		// The table row is the one of the day the dialog opens.
 		int[] today = CalendarChinese.today();
 		int caixiIndex=calendarChineseSimply.getCaiXi(today[0], today[1], today[2]);
 		List<String> xicaiTime = Arrays.asList(context.getResources().getStringArray(R.array.xicaiTime));
        // The remainder keeps the row in 0..4 for a non-negative index. For example, an index of 7
        // selects row 2.
        int ss=caixiIndex%5;
        // Column 0 of the row feeds fuxiFang and column 1 feeds xishen. The adapter takes xishen
        // before fuxiFang, so keep that argument order.
        List<String> fuxiFang = Arrays.asList(CalendarConstant.caixi[ss][0].split(","));
        List<String> xishen = Arrays.asList(CalendarConstant.caixi[ss][1].split(","));
		// The single-argument constructor gives no jixiongValue, so each period's luck is left blank.
		List<String> jixiong = jixiongValue == null ? Collections.nCopies(xicaiTime.size(), "") : Arrays.asList(jixiongValue.split(","));
 		calendarXiCaiAdapter = new XiCaiAdapter(context,
 				xicaiTime, xishen, fuxiFang,jixiong);
       	listView.setAdapter(calendarXiCaiAdapter);
       	submitTv.setText(R.string.sure);
	    submitTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional, and the dialog closes whether one is set or not.
				if(commonDialogListener != null) {
					commonDialogListener.selectSure();
				}
				dismiss();
			}
		});

	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
 		// Any focus loss closes the dialog, for example when another window comes on top. It does
 		// not matter how the dialog was left.
 		if (!hasFocus) {
			dismiss();
 		}
	}

	public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
		this.commonDialogListener = commonDialogListener;
	}
}
