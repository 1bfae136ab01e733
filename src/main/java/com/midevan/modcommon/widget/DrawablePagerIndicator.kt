/*
 * The pager's scroll callbacks turn the title positions from onPositionDataProvide into a centre x
 * that onDraw reads; until positions arrive, both skip their work. setDrawable can be called at
 * any time and asks for a redraw. onPageSelected and onPageScrollStateChanged do nothing, so the
 * place comes only from scroll offsets.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * MagicIndicator indicator that draws a picture, at its own size, centred under the selected
 * title and sliding along as the pager scrolls.
 */
class DrawablePagerIndicator(context: Context) : View(context), IPagerIndicator {

    private var drawable: Drawable? = null
    private var positions: List<PositionData> = emptyList()
    private var centerX = 0f

    fun setDrawable(@DrawableRes resId: Int) {
        drawable = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Indexes are clamped, so on the last page the next entry is that page itself and the
        // indicator stays put.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val from = (current.mLeft + current.mRight) / 2f
        val to = (next.mLeft + next.mRight) / 2f
        // Linear blend: centres 50 and 150 with an offset of 0.25 give 75.
        centerX = from + (to - from) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = drawable ?: return
        if (positions.isEmpty()) return
        val w = d.intrinsicWidth
        val h = d.intrinsicHeight
        val left = (centerX - w / 2f).toInt()
        // Pinned to the view's bottom edge at the drawable's intrinsic size, with the left edge
        // taken from the centre.
        d.setBounds(left, height - h, left + w, height)
        d.draw(canvas)
    }
}
