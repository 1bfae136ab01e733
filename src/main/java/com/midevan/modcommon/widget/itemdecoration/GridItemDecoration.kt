/*
 * Gives GridLayoutManager cells horizontal insets: the outer columns get horizonPadding at the
 * list edges, and neighbouring cells are split by horizonGap. Each cell also gets verticalSpace
 * above or below it. Full-width items get only the edge padding. A spanCount of 2 has its own
 * branch, and every other spanCount uses the three-column formulas.
 */
package com.midevan.modcommon.widget.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.utils.ext.dp

class GridItemDecoration(
    private val spanCount: Int,
    private val horizonPadding: Int = dp(12F),
    private val horizonGap: Int = dp(8F),
    private val verticalSpace: Int = dp(8F),
    private val isTopSpace: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast needs a GridLayoutManager; any other layout params throw ClassCastException.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        if (layoutParams.spanSize == spanCount) {
            outRect.left = horizonPadding
            outRect.right = horizonPadding
        } else {
            // spanIndex is the column where the cell starts.
            val position = layoutParams.spanIndex % spanCount
            if (spanCount == 2) {
                //两列情况，只需要计算左列和右列
                if (position == 0) {
                    outRect.left = horizonPadding
                    // Each neighbour takes half the gap; an odd gap such as 9 gives 4 on each side
                    // after integer division.
                    outRect.right = horizonGap / 2
                } else {
                    outRect.left = horizonGap / 2
                    outRect.right = horizonPadding
                }
            } else {
                //三列
                if (position == 0) {
                    //左列
                    outRect.left = horizonPadding
                    // With three columns, each column's left+right total is 2/3 of (padding+gap), so
                    // all cells stay equal width, and the offsets meeting at each gap add up to one
                    // gap before Int truncation.
                    outRect.right = ((2 * horizonGap - horizonPadding) / 3f).toInt()
                } else if (position == spanCount - 1) {
                    //最后一列
                    outRect.left = ((2 * horizonGap - horizonPadding) / 3f).toInt()
                    outRect.right = horizonPadding
                } else {
                    //中间列
                    outRect.left = ((horizonGap + horizonPadding) / 3f).toInt()
                    // With padding 36 and gap 24, the outer cells get 36 and 4, and the middle
                    // cell gets 20 and 20; every cell totals 40, and each gap adds up to 24.
                    outRect.right = ((horizonGap + horizonPadding) / 3f).toInt()
                }
            }
        }
        // Each cell gets space on one side only, so with isTopSpace the first row also has space
        // above it; otherwise the last row has space below it.
        if (isTopSpace) {
            //顶部间距
            outRect.top = verticalSpace
            outRect.bottom = 0
        } else {
            //底部间距
            outRect.top = 0
            outRect.bottom = verticalSpace
        }
    }

}
