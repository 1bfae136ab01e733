/*
 * Sets column insets and a vertical space for StaggeredGridLayoutManager cells, and can paint
 * lineColor behind each non-full-span cell and its inset area. onDraw repeats the getItemOffsets
 * formulas so that its rectangle matches the cell plus its offsets; changing one without the other
 * makes the painted area drift. Full-span items get the default offsets and no rectangle. With the
 * default transparent lineColor, onDraw paints nothing.
 */
package com.midevan.modcommon.widget.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.midevan.modcommon.utils.ext.dp

class StaggeredGridItemDecoration(
    private val spanCount: Int = 2,
    private val horizonPadding: Int = dp(12F),
    private val horizonGap: Int = dp(8F),
    private val verticalSpace: Int = dp(8F),
    private val isTopSpace: Boolean = true,
    private val lineColor: Int = Color.TRANSPARENT,
    // false: the outer columns get no padding at the list's edges
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * Created lazily, so no Paint is allocated while lineColor is transparent and onDraw returns
     * early.
     */
    private val paint by lazy {
        Paint().apply {
            color = lineColor
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast needs a StaggeredGridLayoutManager; any other layout params throw
        // ClassCastException.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (layoutParams.isFullSpan) {
            // The base implementation leaves all four offsets at zero for full-span items.
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        if (isTopSpace) {
            //顶部间距
            outRect.top = verticalSpace
            outRect.bottom = 0
        } else {
            //底部间距
            outRect.top = 0
            outRect.bottom = verticalSpace
        }
        val position = layoutParams.spanIndex % spanCount
        outRect.left = if (position == 0) {
            //左列
            if (includeEdge) horizonPadding else 0
        } else {
            // Inner edges split horizonGap between neighbours. With spanCount 3 and gap 24, the
            // columns get right 8, left 16 and right 16, then left 8, so each gap totals 24.
            horizonGap - position * horizonGap / spanCount
        }
        outRect.right = if (position == spanCount - 1) {
            //最后一列
            if (includeEdge) horizonPadding else 0
        } else {
            (position + 1) * horizonGap / spanCount
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A transparent color would draw nothing visible, so the loop is skipped.
        if (lineColor == Color.TRANSPARENT) {
            super.onDraw(c, parent, state)
            return
        }
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val layoutParams = child.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (layoutParams.isFullSpan) {
                // A full-span child gets no rectangle; the loop moves on to the next child.
                super.onDraw(c, parent, state)
                continue
            }
            // Declared var because the right-edge branch below increments it.
            var position = layoutParams.spanIndex % spanCount

            val left = child.left - if (position == 0) {
                if (includeEdge) horizonPadding else 0
            } else {
                horizonGap - position * horizonGap / spanCount
            }
            val top = if (isTopSpace) {
                child.top - verticalSpace
            } else {
                child.top
            }
            val right = child.right + if (position == spanCount - 1) {
                if (includeEdge) horizonPadding else 0
            } else {
                // ++position gives position + 1, matching the right inset in getItemOffsets; the
                // variable is not read again after this.
                ++position * horizonGap / spanCount
            }
            val bottom = if (isTopSpace) {
                child.bottom
            } else {
                child.bottom + verticalSpace
            }
            // ItemDecoration.onDraw runs before the children draw, so the rectangle shows behind
            // the cell and fills its inset area.
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }

}
