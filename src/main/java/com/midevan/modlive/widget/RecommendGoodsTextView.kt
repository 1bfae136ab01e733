/*
 * Draws a text label with a 60-second countdown ring and the remaining seconds beside it, and
 * falls back to plain TextView drawing once the count is 0 or below. startCountDown launches a
 * coroutine that lowers countDown by one each second, stores it in mCurrent and schedules a
 * redraw. When it reaches 0, the listener set through setAddCountDownListener is posted to the UI
 * thread and the job ends. Detaching cancels the job and records whether it was still running, so
 * a later reattach resumes from the remaining count.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getFont

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 推荐商品textview
 */
class RecommendGoodsTextView : AppCompatTextView {


    /**
     * The text and a 25dp slot for the ring are centred together: dp20 is the ring's diameter, dp5
     * is its gap from the text, and dp15 is the horizontal centre of the seconds label.
     */
    private val dp25 = dp(25f)
    private val dp20 = dp(20f)
    private val dp15 = dp(15f)
    private val dp5 = dp(5f)

    private val progressPaint = Paint().apply {
        color = Color.WHITE//进度条颜色
        strokeWidth = dp(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
    }
    private val progressRectF = RectF()
    private var mCurrent = 0//当前秒数
    /**
     * Stays at 60 to match startCountDown, so the first tick, 59, draws a sweep of 354 degrees.
     */
    private var mTotal = 60f//总时间
    private val colorGray = Color.parseColor("#4DFFFFFF")
    private val colorWhite = Color.parseColor("#FFFFFF")
    private val timePaint = TextPaint().apply {
        textSize = dp(10f).toFloat()
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        typeface = Font.D_DIN_EXP_BOLD.getFont()
    }

    private var countDown = 60//倒计时秒数
    private var overAction: () -> Unit = {}
    private var countDownJob: Job? = null
    /**
     * Set only when a detach cancels a job that is still active, so that onAttachedToWindow
     * resumes the countdown instead of starting over.
     */
    private var stoppedByDetach = false

    //开始倒计时
    fun startCountDown() {
        countDown = 60
        runCountDown()
    }

    /**
     * Counts down from countDown: 60 from startCountDown, or where onDetachedFromWindow stopped.
     */
    private fun runCountDown() {
        canceledTimeCounter()
        countDownJob = GlobalScope.launch(getExceptionHandler()) {
            while (isActive) {
                // The decrement runs before the first delay, so 59 is shown immediately.
                countDown--
                setCurrentTime(countDown)
                if (countDown <= 0) {
                    // The loop runs on GlobalScope's default background dispatcher, so post moves
                    // the listener onto the UI thread.
                    post {
                        overAction.invoke()
                    }
                    // Cancels this job, so the following delay throws and the loop ends.
                    cancel()
                }
                delay(1000L)
            }
        }
    }

    private fun canceledTimeCounter() {
        countDownJob?.cancel()
        countDownJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Goes on with a countdown that the last detach stopped before it reached 0.
        if (stoppedByDetach) {
            stoppedByDetach = false
            runCountDown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This is read before cancelling; a job that already ended at 0 is inactive at this point
        // and will not be resumed.
        stoppedByDetach = countDownJob?.isActive == true
        canceledTimeCounter()
    }

    fun setAddCountDownListener(action: () -> Unit) {
        overAction = action
    }

    private fun setCurrentTime(current: Int) {
        mCurrent = current
        postInvalidate()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // mCurrent starts at 0, so normal TextView drawing is used until a countdown begins.
        if (mCurrent <= 0) {
            super.onDraw(canvas)
            return
        }
        // The text is centred within the width minus the ring slot: with width 200, a 25 slot and
        // text 75 wide, the text starts at 50 and ends at 125, and the ring starts at 130.
        val contentTextWidth = paint.measureText(text.toString())
        canvas.drawText(
            text.toString(),
            (canvas.width - dp25 - contentTextWidth) / 2,
            (canvas.height - paint.descent() - paint.ascent()) / 2,
            paint
        )
        progressRectF.set(
            (canvas.width - dp25 + contentTextWidth) / 2 + dp5, ((canvas.height - dp20) / 2).toFloat(),
            (canvas.width - dp25 + contentTextWidth) / 2 + dp25,
            ((canvas.height + dp20) / 2).toFloat()
        )
        //绘制底部圆弧
        progressPaint.color = colorGray
        canvas.drawArc(progressRectF, 0f, 360f, false, progressPaint)
        //绘制进度圆弧
        progressPaint.color = colorWhite
        // The white arc covers the time that remains, measured from 12 o'clock: with mCurrent 45
        // the start angle is -90+90=0 and the sweep is 270, leaving the quarter for the 15 elapsed
        // seconds grey.
        canvas.drawArc(
            progressRectF,
            -90 + (mTotal - mCurrent) / mTotal * 360,
            mCurrent / mTotal * 360,
            false,
            progressPaint
        )
        //绘制秒数
        canvas.drawText(
            mCurrent.toString() + "s",
            (canvas.width - dp25 + contentTextWidth) / 2 + dp15,
            (canvas.height - timePaint.descent() - timePaint.ascent()) / 2,
            timePaint
        )
    }

}
