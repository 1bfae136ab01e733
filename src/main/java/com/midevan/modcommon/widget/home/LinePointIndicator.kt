/*
 * Draws a row of dots for a pager, with the current page drawn as a longer pill. onPageSelected
 * stores the page count and index, asks for a new measure only when the count changes and redraws
 * every time. onMeasure sizes the width for one pill and the remaining dots, matching the x steps
 * that onDraw takes. The sizes come from dp values set in init.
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

/**
 * Indicator of round points, the current page drawn as a longer line in the accent colour. It
 * follows page changes only; auto-play start and stop leave it as it is.
 */
class LinePointIndicator : View, IOperateIndicator {
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pointSize = 0f
    private var lineLength = 0f
    private var spaceLength = 0f
    private var pointNum = 0
    private var currentIndex = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        pointSize = DisplayUtils.dp2px(context, 4f).toFloat()
        lineLength = DisplayUtils.dp2px(context, 12f).toFloat()
        spaceLength = DisplayUtils.dp2px(context, 4f).toFloat()

        // Round caps make drawPoint a circle of diameter pointSize and extend each end of a line
        // by half of pointSize.
        normalPaint.strokeCap = Paint.Cap.ROUND
        normalPaint.strokeWidth = pointSize
        normalPaint.color = Color.parseColor("#ffffff")
        // Alpha 204 of 255 gives white dots at about 80% opacity.
        normalPaint.alpha = 204

        selectedPaint.strokeCap = Paint.Cap.ROUND
        selectedPaint.strokeWidth = pointSize
        selectedPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    override fun onPageSelected(pagerSize: Int, position: Int) {
        if (pointNum != pagerSize) {
            pointNum = pagerSize
            // The width depends on the page count, so only a count change needs a new measure.
            requestLayout()
        }
        currentIndex = position
        invalidate()
    }

    override fun startSmooth() {}

    override fun stopSmooth() {}

    override fun getView(): View = this

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page needs no indicator.
        if (pointNum <= 1) return
        // Drawing at half the stroke width keeps the round caps inside the view, which is
        // pointSize tall.
        val half = pointSize / 2
        var x = half
        for (i in 0 until pointNum) {
            if (i == currentIndex) {
                // The segment is shortened by pointSize because the two caps add it back; with 4dp
                // points and a 12dp line, an 8dp segment is drawn and shows 12dp long.
                canvas.drawLine(x, half, x + lineLength - pointSize, half, selectedPaint)
                x += lineLength + spaceLength
            } else {
                canvas.drawPoint(x, half, normalPaint)
                x += pointSize + spaceLength
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One line plus (pointNum - 1) points, with a space between neighbours.
        val width = if (pointNum <= 0) 0 else
            (lineLength + (pointNum - 1) * (pointSize + spaceLength) + 0.5f).toInt()
        setMeasuredDimension(width, pointSize.toInt())
    }
}
