package com.midevan.modcommon.widget.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list.
 *
 * @param location gap between two neighbouring items, in px; filled with [lineColor] when one is
 * given, so a gap of 1 with a colour is a divider line
 * @param lineColor colour of the gap, or null to leave it empty
 * @param spaceSize left and right inset of every item, in px
 * @param space extra space above every item, the first one included, in px
 */
class LinearItemDecoration(
    private val location: Int,
    private val lineColor: Int? = null,
    private val spaceSize: Int = 0,
    private val space: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        if (lineColor != null) color = lineColor
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spaceSize
        outRect.right = spaceSize
        outRect.top = space + if (position > 0) location else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (lineColor == null || location <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val bottom = child.top - params.topMargin - space
            c.drawRect(
                child.left.toFloat(),
                (bottom - location).toFloat(),
                child.right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
