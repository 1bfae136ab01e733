/*
 * Takes each item's column as its adapter position modulo spanCount, then splits spacing so every
 * cell's left and right insets add up to the same total.
 */
package com.midevan.modcommon.widget.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NormalGridItemDecoration(
    private val spanCount: Int,
    private val spacing:Int,
    private val includeEdge:Boolean = false,
    private val showVertical:Boolean = true
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        val column = position % spanCount

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get 30/10, 20/20 and 10/30, so the
            // outer edges and both inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }

        if(showVertical){
            // Only the first row gets top spacing; later rows rely on the bottom spacing of the
            // row above.
            if (position < spanCount) {
                outRect.top = spacing
            }

            outRect.bottom = spacing
        }
    }
}
