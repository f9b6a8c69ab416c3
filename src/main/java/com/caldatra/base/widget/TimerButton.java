/*
 * A button that counts down seconds after being pressed. start() or onCreate() disables it and
 * schedules a Timer task that posts a message every second to a main-looper Handler. The handler
 * redraws the remaining seconds and subtracts 1000 ms from the shared time field. Once time drops
 * below zero, it re-enables the button, restores textBefore and cancels the timer. initTimer()
 * must run before each schedule call, because a cancelled Timer cannot be scheduled again.
 */
package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

import com.caldatra.base.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class TimerButton extends Button {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Static, so all instances share it; onCreate() restarts only when it is non-empty, and
     * nothing in this class adds entries.
     */
    public static Map<String, Long> map = new HashMap<>();
    /**
     * Milliseconds; the display shows this divided by 1000, so the default shows 60.
     */
    private long lenght = 60 * 1000;// 默认时间间隔
    private String textAfter = "";
    private String textBefore = "重新获取验证码";

    private final String TIME = "time";
    private final String CTIME = "ctime";

    private Context mContext;

    public TimerButton(Context context) {
        super(context);
        mContext = context;
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    // 跟踪倒计时
    private long time;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With lenght 60000 the ticks show 60, 59 … 0; after the tick that shows 0, time
            // becomes -1000 and the reset runs, so there are 61 ticks.
            TimerButton.this.setText("重新获取 (" + String.format("%s%s", time / 1000, textAfter) + "s)");
            TimerButton.this.setTextColor(mContext.getResources().getColor(R.color.login_gery_bg));
            time -= 1000;
            if (time < 0) {
                // 重置
                TimerButton.this.setEnabled(true);
                TimerButton.this.setText(textBefore);
                TimerButton.this.setTextColor(mContext.getResources().getColor(R.color.color_green_txt));
                clearTimer();
            }
        }
    };

    /**
     * Nulls both fields after cancelling, so the next initTimer() builds fresh objects.
     */
    private void clearTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initTimer() {
        time = this.lenght;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so view updates are handed to the main-looper handler.
                handler.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Restarts a full countdown from lenght, not from the remaining time, and consumes the map
     * entries.
     */
    public void onCreate() {
        if (map == null) {
            return;
        }
        if (map.size() <= 0) {
            return;
        }
        map.clear();
        // True for a new instance, where the field defaults to 0, or after a finished countdown,
        // where it ends at -1000.
        if (time <= 0) {
            initTimer();
            this.time = Math.abs(this.time);
            timer.schedule(timerTask, 0, 1000);

            this.setText(String.format("%s%s", time / 1000, textAfter));
            this.setTextColor(mContext.getResources().getColor(R.color.login_gery_bg));// 不可点击的颜色
            this.setEnabled(false);
        }
    }

    public void onDestroy() {
        if (map == null) {
            map = new HashMap<String, Long>();
        }
        clearTimer();
    }

    public void setEnable(Boolean enable) {
        if (enable) {
            this.setTextColor(mContext.getResources().getColor(R.color.color_green_txt));
            this.setEnabled(true);
        } else {
            this.setTextColor(mContext.getResources().getColor(R.color.login_gery_bg));
            this.setEnabled(false);
        }
    }

    /**
     * Takes effect at the next initTimer(), not in a running countdown.
     */
    public TimerButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public TimerButton setTextAfter(String text) {
        this.textAfter = text;
        return this;
    }

    /**
     * Also shows the text immediately, unlike setTextAfter.
     */
    public TimerButton setTextBefore(String text) {
        this.textBefore = text;
        this.setText(text);
        return this;
    }

    public void start() {
        // Must precede setText so time already holds lenght; with zero delay, the first tick shows
        // that same value again.
        initTimer();
        this.setText(String.format("%s%s", time / 1000, textAfter));
        this.setTextColor(mContext.getResources().getColor(R.color.color_green_txt));
        timer.schedule(timerTask, 0, 1000);
        this.setEnabled(false);
    }
}
