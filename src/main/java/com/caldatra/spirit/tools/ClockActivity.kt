/*
 * Shows a clock that keeps the screen on and rewrites the time and date every second. A Timer
 * thread runs the task, which hands the work to the UI thread through runOnUiThread because views
 * may only change there. Tapping the layout flips inverted and animates the background and both
 * texts between two swapped colors. onDestroy cancels the timer.
 */
package com.caldatra.spirit.tools

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityClockBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import com.robinhood.ticker.TickerUtils

@Route(path = "/spirit/ClockActivity")
class ClockActivity : BaseVBNoSensorActivity<ActivityClockBinding>(R.layout.activity_clock) {
    /**
     * Starts false, so the first tap takes the else branch.
     */
    private var inverted: Boolean = false
    private val timer: Timer = Timer()
    override fun onPreInit() {
        // 设置屏幕为保持唤醒状态
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initFavoriteButton()
        initBackButton()

        //设置时间控件的动画
        binding.timeTicker.setAnimationInterpolator(OvershootInterpolator())
        binding.timeTicker.setCharacterLists(TickerUtils.provideNumberList())

        // Makes new formatters on each call, so the date line is rewritten every second as well.
        fun updateTexts(activity: ClockActivity) {
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            val date = Date()
            activity.binding.timeTicker.text = simpleDateFormat.format(date)

            val simpleDateFormat1 = SimpleDateFormat("yyyy年MM月dd日")
            val date1 = Date()
            activity.binding.dateText.text = simpleDateFormat1.format(date1)
        }

        val mTimerTask: TimerTask = object : TimerTask() {
            @SuppressLint("SimpleDateFormat")
            override fun run() {
                runOnUiThread(Runnable { updateTexts(this@ClockActivity) })
            }
        }

        // With no delay the first update runs at once; the fixed rate keeps later runs on the
        // one-second schedule even if one runs late.
        timer.scheduleAtFixedRate(mTimerTask, 0, 1000)
        binding.clockLayout.setOnClickListener {
            this.toggleColors()
        }
    }

    /**
     * Each branch starts three separate 800 ms animators. ArgbEvaluator blends each color channel
     * on its own instead of stepping through the packed integer.
     */
    private fun toggleColors() {
        if (inverted) {
            inverted = false
            //背景颜色
            val backgroundColorAnim = ObjectAnimator.ofInt(binding.clockLayout, "BackgroundColor",
                *intArrayOf(-1, -16777216)
            )
            // The animator reaches setBackgroundColor by reflection from the property name; the
            // text animators reach setTextColor the same way.
            backgroundColorAnim.duration = 800
            backgroundColorAnim.setEvaluator(ArgbEvaluator())
            backgroundColorAnim.repeatMode = ValueAnimator.RESTART
            backgroundColorAnim.start()
            // 时间字体颜色
            val timeColorAnim = ObjectAnimator.ofInt(binding.timeTicker, "TextColor", *intArrayOf(-16777216, -1))
            timeColorAnim.duration = 800
            timeColorAnim.setEvaluator(ArgbEvaluator())
            timeColorAnim.repeatMode = ValueAnimator.RESTART
            timeColorAnim.start()
            // 日期字体颜色
            val dateColorAnim = ObjectAnimator.ofInt(binding.dateText, "TextColor", *intArrayOf(-16777216, -1))
            dateColorAnim.duration = 800
            dateColorAnim.setEvaluator(ArgbEvaluator())
            dateColorAnim.repeatMode = ValueAnimator.RESTART
            dateColorAnim.start()
        } else {
            // This branch runs the colors the opposite way, so two taps bring back the first
            // colors.
            inverted = true
            //背景颜色
            val backgroundColorAnim = ObjectAnimator.ofInt(binding.clockLayout, "BackgroundColor",
                *intArrayOf(-16777216, -1)
            )
            backgroundColorAnim.duration = 800
            backgroundColorAnim.setEvaluator(ArgbEvaluator())
            backgroundColorAnim.repeatMode = ValueAnimator.RESTART
            backgroundColorAnim.start()
            // 时间字体颜色
            val timeColorAnim = ObjectAnimator.ofInt(binding.timeTicker, "TextColor", *intArrayOf(-1, -16777216))
            timeColorAnim.duration = 800
            timeColorAnim.setEvaluator(ArgbEvaluator())
            timeColorAnim.repeatMode = ValueAnimator.RESTART
            timeColorAnim.start()
            // 日期字体颜色
            val dateColorAnim = ObjectAnimator.ofInt(binding.dateText, "TextColor", *intArrayOf(-1, -16777216))
            dateColorAnim.duration = 800
            dateColorAnim.setEvaluator(ArgbEvaluator())
            dateColorAnim.repeatMode = ValueAnimator.RESTART
            dateColorAnim.start()
        }
    }

    override fun onDestroy() {
        // Stops the timer thread so no more updates are posted once the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }

}
