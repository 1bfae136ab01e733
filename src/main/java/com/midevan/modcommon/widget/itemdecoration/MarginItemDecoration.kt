package com.midevan.modcommon.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Margin before each item along the list's direction (top for vertical lists, start for
 * horizontal ones): [firstMargin] dp before the first item, [itemMargin] dp before every other.
 */
class MarginItemDecoration(
    context: Context,
    itemMargin: Int,
    firstMargin: Int
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val itemMarginPx = (itemMargin * density + 0.5f).toInt()
    private val firstMarginPx = (firstMargin * density + 0.5f).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val margin = if (parent.getChildAdapterPosition(view) == 0) firstMarginPx else itemMarginPx
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = margin
        } else {
            outRect.top = margin
        }
    }
}
