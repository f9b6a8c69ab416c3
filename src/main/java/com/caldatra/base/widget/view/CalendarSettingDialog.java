/*
 * Lets the user adjust three calendar font sizes (solar, lunar and holiday) and choose between two
 * holiday display modes, saving each change through ShareUtils at once. Sizes are stored in pixels
 * but shown and stepped in dp. Each plus or minus click checks a bound, changes the counter by
 * one, stores the new dp value converted to pixels, and then reads the stored value back into the
 * counter. The mode toggles also show or hide the holiday size controls. The submit button only
 * notifies the listener and raises Constans.needRefresh, because every setting has already been
 * saved.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.utils.Constans;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.CommonUtil;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.utils.LogUtils;
import com.caldatra.calendar.utils.ShareUtils;

/**
 * Description： 日历显示设置（字体大小、节假日显示方式）的Dialog
 *
 */
public class CalendarSettingDialog extends Dialog {
    private Context context;
    private OnCommonDialogListener commonDialogListener;

    /**
     * Log tag used by the size handlers to trace each new counter value.
     */
    private String TAG = CalendarSettingDialog.class.getSimpleName();

    /**
     * These hold the current sizes in dp. They start at 0, but onCreate overwrites them from the
     * stored values before any click handler can run.
     */
    private int numberSolar = 0;
    private int numberlunar = 0;
    private int numberholidaySize = 0;

    public CalendarSettingDialog(Context context) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_setting_layout);
        // 设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);
        // 底部透明，不影响布局中其他背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ColorTextViewCircleBg holidayCircle = (ColorTextViewCircleBg) findViewById(R.id.holidayCircle);
        ColorTextViewCircleBg holidayText = (ColorTextViewCircleBg) findViewById(R.id.holidayText);
        ImageView soloarAdd = (ImageView) findViewById(R.id.soloarAdd);
        ImageView solarreduce = (ImageView) findViewById(R.id.solarreduce);
        TextView solarNumber = (TextView) findViewById(R.id.solarNumber);
        ImageView lunarreduce = (ImageView) findViewById(R.id.lunarreduce);
        ImageView lunarAdd = (ImageView) findViewById(R.id.lunarAdd);
        TextView lunarNumber = (TextView) findViewById(R.id.lunarNumber);

        TextView holidaySize = (TextView) findViewById(R.id.holidaySize);
        ImageView holidaySizereduce = (ImageView) findViewById(R.id.holidaySizereduce);
        ImageView holidaySizeAdd = (ImageView) findViewById(R.id.holidaySizeAdd);
        TextView holidaySizeNumber = (TextView) findViewById(R.id.holidaySizeNumber);

        // The (int) cast truncates the stored pixel size, which is then converted to dp for
        // display. The dp_26, dp_22 and dp_12 dimensions are passed along with each read.
        numberSolar = CommonUtil.px2dip(context, (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26)));
        solarNumber.setText(numberSolar + "");
        numberlunar = CommonUtil.px2dip(context, (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22)));
        lunarNumber.setText(numberlunar + "");
        numberholidaySize = CommonUtil.px2dip(context, (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12)));
        holidaySizeNumber.setText(numberholidaySize + "");

        soloarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is refused only when the counter is above 29, so a click at 29 still
                // goes through and 30 is the largest value this button produces. If the stored
                // size is already above the range, for example 35, this button only toasts while
                // the minus button can still lower it.
                if (numberSolar > 29) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                } else {
                    numberSolar++;
                    LogUtils.d(TAG, "temp " + numberSolar);
                    ShareUtils.setSolarSize(context, CommonUtil.dp2px(context, numberSolar));
                    // Reading the stored value back, rather than keeping the incremented int,
                    // makes the counter match what was actually saved after the dp to pixel to dp
                    // round trip.
                    numberSolar = CommonUtil.px2dip(context, (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26)));
                    solarNumber.setText(numberSolar + "");
                }
            }
        });
        solarreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is refused below 16, so a click at 16 lowers the size to 15, and the
                // next click at 15 only shows the toast; 15 is the smallest value reached this
                // way.
                if (numberSolar < 16) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                } else {
                    numberSolar--;
                    LogUtils.d(TAG, "temp " + numberSolar);
                    ShareUtils.setSolarSize(context, CommonUtil.dp2px(context, numberSolar));
                    numberSolar = CommonUtil.px2dip(context, (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26)));
                    solarNumber.setText(numberSolar + "");
                }
            }
        });
        lunarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the solar pattern with lunar bounds: a click is refused above 19, so
                // clicks step up to at most 20.
                if (numberlunar > 19) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                } else {
                    numberlunar++;
                    LogUtils.d(TAG, "temp " + numberlunar);
                    ShareUtils.setLunarSize(context, CommonUtil.dp2px(context, numberlunar));
                    numberlunar = CommonUtil.px2dip(context, (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22)));
                    lunarNumber.setText(numberlunar + "");
                }
            }
        });
        lunarreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is refused below 11, so 10 is the lowest lunar size reached by clicking.
                if (numberlunar < 11) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                } else {
                    numberlunar--;
                    LogUtils.d(TAG, "temp " + numberlunar);
                    ShareUtils.setLunarSize(context, CommonUtil.dp2px(context, numberlunar));
                    numberlunar = CommonUtil.px2dip(context, (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22)));
                    lunarNumber.setText(numberlunar + "");
                }
            }
        });
        holidaySizeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is refused above 14, so the holiday size steps up to at most 15.
                if (numberholidaySize > 14) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                } else {
                    numberholidaySize++;
                    LogUtils.d(TAG, "temp " + numberholidaySize);
                    ShareUtils.setHolidaySize(context, CommonUtil.dp2px(context, numberholidaySize));
                    numberholidaySize = CommonUtil.px2dip(context, (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12)));
                    holidaySizeNumber.setText(numberholidaySize + "");
                }
            }
        });
        holidaySizereduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is refused below 9, so 8 is the lowest holiday size reached by clicking.
                if (numberholidaySize < 9) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                } else {
                    numberholidaySize--;
                    LogUtils.d(TAG, "temp " + numberholidaySize);
                    ShareUtils.setHolidaySize(context, CommonUtil.dp2px(context, numberholidaySize));
                    numberholidaySize = CommonUtil.px2dip(context, (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12)));
                    holidaySizeNumber.setText(numberholidaySize + "");
                }
            }
        });

        // A stored type of 1 selects the holiday text toggle and shows the holiday size controls,
        // and any other value selects the circle toggle and hides them. INVISIBLE rather than GONE
        // keeps the controls' space, so the layout does not shift when the mode changes.
        if (ShareUtils.getCalenderType(context) == 1) {
            holidayCircle.resume(false);
            holidayCircle.setTextColor(context.getResources().getColor(R.color.svg_blue));
            holidayText.resume(true);

            holidaySizereduce.setVisibility(View.VISIBLE);
            holidaySizeAdd.setVisibility(View.VISIBLE);
            holidaySizeNumber.setVisibility(View.VISIBLE);
            holidaySize.setVisibility(View.VISIBLE);
        } else {
            holidayCircle.resume(true);
            holidayText.resume(false);
            holidayText.setTextColor(context.getResources().getColor(R.color.svg_blue));

            holidaySizereduce.setVisibility(View.INVISIBLE);
            holidaySizeAdd.setVisibility(View.INVISIBLE);
            holidaySizeNumber.setVisibility(View.INVISIBLE);
            holidaySize.setVisibility(View.INVISIBLE);
        }

        // Saves type 0 at once and puts the views into the same state that the else branch above
        // sets up at start.
        holidayCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holidayCircle.resume(true);
                holidayText.resume(false);
                holidayText.setTextColor(context.getResources().getColor(R.color.svg_blue));
                ShareUtils.setCalenderType(context, 0);

                holidaySizereduce.setVisibility(View.INVISIBLE);
                holidaySizeAdd.setVisibility(View.INVISIBLE);
                holidaySizeNumber.setVisibility(View.INVISIBLE);
                holidaySize.setVisibility(View.INVISIBLE);
            }
        });
        // Saves type 1 at once and mirrors the type-1 branch above, so the holiday size controls
        // become visible and usable.
        holidayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holidayCircle.resume(false);
                holidayCircle.setTextColor(context.getResources().getColor(R.color.svg_blue));
                holidayText.resume(true);
                ShareUtils.setCalenderType(context, 1);

                holidaySizereduce.setVisibility(View.VISIBLE);
                holidaySizeAdd.setVisibility(View.VISIBLE);
                holidaySizeNumber.setVisibility(View.VISIBLE);
                holidaySize.setVisibility(View.VISIBLE);
            }
        });

        View submitBtn = findViewById(R.id.submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCommonDialogListener() != null) {
                    getCommonDialogListener().selectSure();
                }
                // In this dialog the flag is set only here, after the listener runs. Closing by an
                // outside touch or by focus loss keeps the saved settings but leaves the flag
                // untouched.
                Constans.needRefresh = true;
                dismiss();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus dismisses the dialog without calling the listener. Size and mode changes
        // made so far stay saved, because each click stores them immediately.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

}
