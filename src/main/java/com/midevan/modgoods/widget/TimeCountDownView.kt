/*
 * Shows a day/hour/minute/second countdown inside a FrameLayout whose child views come from
 * LayoutTimeCountdownBinding, inflated in onFinishInflate. setCountdownTime builds a
 * CountDownTimerUtils with a one-second step. Its onTick splits the remaining milliseconds into
 * units and writes them to the bound text views. setCountdownColor recolors those same views. The
 * live timer is kept in countDownUtils so that a new time, or detaching from the window, can
 * cancel it. Both setters use bind, so they must run after inflation.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.modcommon.utils.CountDownTimerUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.LayoutTimeCountdownBinding

class TimeCountDownView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Set only in onFinishInflate; as a lateinit property it throws if read earlier.
     */
    private lateinit var bind: LayoutTimeCountdownBinding

    private var countDownUtils: CountDownTimerUtils? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutTimeCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** 倒计时颜色 */
    fun setCountdownColor(res: Int = R.color.color_count_down_1) {
        // The default argument resets to color_count_down_1; the day unit label is not recolored
        // here.
        bind.tvDay.setTextColor(color(res, context))
        bind.tvHour.setTextColor(color(res, context))
        bind.tvMinute.setTextColor(color(res, context))
        bind.tvSecond.setTextColor(color(res, context))
    }

    /** 初始化倒计时时间 */
    fun setCountdownTime(time: Long?) {
        // A null time leaves any running timer and the shown digits as they are.
        time?.let {
            // Each call cancels the previous timer before making a new one, so only one timer
            // writes the views.
            countDownUtils?.cancel()
            countDownUtils = CountDownTimerUtils(it, 1000).apply {
                setOnTimeChangeListener(object : CountDownTimerUtils.OnTimeChangeListener {
                    override fun onTick(mTime: Long) {
                        // Example: mTime 90061000 gives second 90061, day 1, hour 25 - 24 = 1,
                        // minute (90061 - 3600 - 86400) / 60 = 1 and remainSecond 1.
                        val second = mTime / 1000
                        val day = second / (60 * 60 * 24)
                        val hour = second / (60 * 60) - 24 * day
                        val minute = (second - hour * 60 * 60 - 24 * day * 60 * 60) / 60
                        val remainSecond =
                            second - minute * 60 - hour * 60 * 60 - 24 * day * 60 * 60
                        // The day number and its unit are hidden once less than a day remains, so
                        // only hours, minutes and seconds show.
                        if (day > 0) {
                            bind.flDay.visibility = VISIBLE
                            bind.tvDayUnit.visibility = VISIBLE
                            bind.tvDay.text = day.toString()
                        } else {
                            bind.flDay.visibility = GONE
                            bind.tvDayUnit.visibility = GONE
                        }
                        // %02d pads to two digits, so 5 shows as 05; hour stays below 24 because
                        // whole days were taken out.
                        bind.tvHour.text =
                            String.format("%02d", hour)
                        bind.tvMinute.text =
                            String.format("%02d", minute)
                        bind.tvSecond.text =
                            String.format("%02d", remainSecond)
                    }

                    override fun onFinish() {}
                })
                execut()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer when the view leaves the window, so onTick no longer writes to these
        // views.
        countDownUtils?.cancel()
    }
}
