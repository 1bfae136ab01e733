package com.midevan.modcommon.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Rounded bar drawn behind the selected title of a MagicIndicator navigator, sliding to the next
 * title as the pager scrolls. Sizes are in px and may be given as Int or Float.
 *
 * [mode]: 0 spans the whole title view, 1 spans the title's text, 2 is [lineWidth] wide and
 * centred on the title, 3 is [lineWidth] wide and ends where the title's text ends.
 */
class CustomLinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = 0
    var lineHeight: Number = 3 * context.resources.displayMetrics.density
    var lineWidth: Number = 0
    var roundRadius: Number = 0
    var yOffset: Number = 0

    /** The bar's colour; several colours given to [setColors] are used page by page. */
    var colors: Int
        get() = colorList.firstOrNull() ?: 0
        set(value) {
            colorList = listOf(value)
            invalidate()
        }

    private var colorList: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setColors(vararg colors: Int) {
        colorList = colors.toList()
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val from = lineRange(current)
        val to = lineRange(next)
        val left = from.first + (to.first - from.first) * positionOffset
        val right = from.second + (to.second - from.second) * positionOffset
        val bottom = height - yOffset.toFloat()
        rect.set(left, bottom - lineHeight.toFloat(), right, bottom)
        if (colorList.isNotEmpty()) {
            paint.color = colorList[position.coerceAtLeast(0) % colorList.size]
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /** Left and right end of the bar under one title. */
    private fun lineRange(data: PositionData): Pair<Float, Float> {
        val width = lineWidth.toFloat()
        return when (mode) {
            1 -> data.mContentLeft.toFloat() to data.mContentRight.toFloat()
            2 -> {
                val center = (data.mLeft + data.mRight) / 2f
                center - width / 2 to center + width / 2
            }
            3 -> data.mContentRight - width to data.mContentRight.toFloat()
            else -> data.mLeft.toFloat() to data.mRight.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = roundRadius.toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
