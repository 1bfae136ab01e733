/*
 * Draws a row of rounded bars for a paged banner. The current page is a long bar whose
 * accent-coloured overlay grows over five seconds. Pages before it are short bars, and pages after
 * it are short bars shifted right to clear the long one. onPageSelected sets the count and index
 * and restarts the fill, and startSmooth runs a 50 ms ticker that writes currentTime and
 * invalidates. onDraw turns currentTime into the overlay length, and onMeasure sizes the view from
 * pointNum, so a change in count needs a new layout pass.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OperateIndicator : View, IOperateIndicator {
    private val bgPaint = Paint()
    private val fgPaint = Paint()
    /**
     * Milliseconds for the current bar's overlay to fill; onDraw divides currentTime by it, so at
     * 2500 the overlay covers half of selectedLength.
     */
    private val changePagerTime = 5000F
    /**
     * Ticker step in milliseconds: each step adds this to the elapsed time and then delays by it,
     * so a full fill takes about 100 emissions.
     */
    private val pointSmoothSpeed = 50L
    private var paintWidth = 0f
    /**
     * Line ends are inset by this half stroke so the round caps stay inside the view, and lines
     * are drawn at this y so the stroke fills the measured height.
     */
    private var paintHalfWidth = 0f
    private var pointNum = 0           //实际个数
    private var selectedLength = 0f   //选中状态长度
    private var unSelectedLength = 0f   //未选中状态长度
    private var spaceLength = 0f    //条形块间距
    /**
     * Set from onPageSelected even when it is not below pointNum; in that case every bar is drawn
     * short.
     */
    private var currentIndex = 0
    /**
     * Milliseconds of fill shown for the current bar, from 0 up to changePagerTime; startSmooth
     * resets it and the ticker advances it.
     */
    private var currentTime = 0L
    /**
     * Kept so stopSmooth can cancel the running ticker before a new one starts or when the view
     * leaves the window.
     */
    private var timer: Job? = null

    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        selectedLength = DisplayUtils.dp2px(context, 12f).toFloat()
        unSelectedLength = DisplayUtils.dp2px(context, 6f).toFloat()
        spaceLength = DisplayUtils.dp2px(context, 6f).toFloat()
        paintWidth = DisplayUtils.dp2px(context, 3f).toFloat()
        paintHalfWidth = paintWidth / 2

        bgPaint.strokeCap = Paint.Cap.ROUND
        bgPaint.isDither = true
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = Color.parseColor("#ffffff")
        bgPaint.alpha = 204
        bgPaint.strokeWidth = paintWidth

        fgPaint.strokeCap = Paint.Cap.ROUND
        fgPaint.isDither = true
        fgPaint.style = Paint.Style.FILL
        fgPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
        fgPaint.strokeWidth = paintWidth
    }

    override fun onPageSelected(pagerSize: Int, position: Int) {
        // A changed count alters the measured width, so a layout pass is requested on a later
        // main-thread turn.
        if (pointNum != pagerSize) {
            pointNum = pagerSize
            post {
                requestLayout()
            }
        }
        currentIndex = position
        // A position past the count is stored, but the fill timer is left as it is.
        if (position >= pointNum) {
            return
        }
        startSmooth()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSmooth()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSmooth()
    }

    override fun startSmooth() {
        // Resetting first makes the new page's overlay start empty, and stopSmooth then cancels an
        // earlier ticker so it stops writing currentTime.
        currentTime = 0
        stopSmooth()

        // Each call creates its own MainScope, so the collector runs on the main thread where
        // invalidate is called and the fields are written; flowOn moves only the emitting loop to
        // Dispatchers.IO.
        timer = MainScope().launch {
            flow {
                var elapsed = 0L
                // The loop ends when the job is cancelled or the view is detached, so a detached
                // indicator stops ticking.
                while (this@launch.isActive && isAttachedToWindow) {
                    elapsed += pointSmoothSpeed
                    delay(pointSmoothSpeed)
                    emit(elapsed)
                }
            }.flowOn(Dispatchers.IO)
                .cancellable()
                .collect {
                    // Values up to 5000 are shown. The first value above that, 5050, cancels the
                    // whole job, leaving the overlay drawn full until the next startSmooth.
                    if (it > changePagerTime) {
                        this@launch.cancel()
                    } else {
                        currentTime = it
                        invalidate()
                    }
                }
        }
    }

    override fun stopSmooth() {
        val t = timer
        if (t != null && t.isActive) {
            timer?.cancel()
        }
    }

    override fun getView(): View {
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one page nothing is drawn, though onMeasure still gives the view a width.
        if (pointNum <= 1) {
            return
        }
        // Bar slots are unSelectedLength + spaceLength apart, which is 12 dp. With three pages and
        // index 1, page 0 spans 1.5 to 7.5 dp and page 1 spans 13.5 to 25.5 dp. Page 2 is pushed
        // right by the long bar's extra 6 dp and spans 31.5 to 37.5 dp.
        for (i in (0 until pointNum)) {
            when {
                i == currentIndex -> {
                    canvas.drawLine(
                        paintHalfWidth + i * (unSelectedLength + spaceLength),
                        paintHalfWidth,
                        paintHalfWidth + i * (unSelectedLength + spaceLength) + selectedLength,
                        paintHalfWidth,
                        bgPaint
                    )
                    // The overlay shares the long bar's start, and its length is selectedLength
                    // scaled by currentTime / changePagerTime.
                    canvas.drawLine(
                        paintHalfWidth + i * (unSelectedLength + spaceLength),
                        paintHalfWidth,
                        paintHalfWidth + i * (unSelectedLength + spaceLength) + selectedLength * (currentTime / changePagerTime),
                        paintHalfWidth,
                        fgPaint
                    )
                }
                i < currentIndex -> {
                    canvas.drawLine(
                        paintHalfWidth + i * (unSelectedLength + spaceLength),
                        paintHalfWidth,
                        paintHalfWidth + i * (unSelectedLength + spaceLength) + unSelectedLength,
                        paintHalfWidth,
                        bgPaint
                    )
                }
                else -> {
                    // Bars after the long one shift right by selectedLength - unSelectedLength, so
                    // the gap after the long bar stays spaceLength.
                    canvas.drawLine(
                        paintHalfWidth + i * (unSelectedLength + spaceLength) + (selectedLength - unSelectedLength),
                        paintHalfWidth,
                        paintHalfWidth + i * (unSelectedLength + spaceLength) + (selectedLength - unSelectedLength) + unSelectedLength,
                        paintHalfWidth,
                        bgPaint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is the pointNum slots, plus the long bar's extra, minus the trailing space,
        // plus both half-stroke caps, rounded by adding 0.5. For three pages that is 36 + 6 - 6 +
        // 3 = 39 dp, which matches the last bar's end at 37.5 plus its 1.5 cap. The height is one
        // stroke width.
        val width = (pointNum * (unSelectedLength + spaceLength) + (selectedLength - unSelectedLength) - spaceLength + 2 * paintHalfWidth + 0.5f).toInt()
        setMeasuredDimension(width, paintWidth.toInt())
    }

}
