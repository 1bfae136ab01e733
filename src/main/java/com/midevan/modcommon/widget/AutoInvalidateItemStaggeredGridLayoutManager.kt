/*
 * A staggered grid layout manager tied to one RecyclerView. Its constructor marks that view
 * fixed-size and turns gap handling off. Each time scrolling goes idle, it redraws that view's
 * item decorations.
 */
package com.midevan.modcommon.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AutoInvalidateItemStaggeredGridLayoutManager : StaggeredGridLayoutManager {

    val recyclerView: RecyclerView

    constructor(spanCount: Int, orientation: Int, recyclerView: RecyclerView)
            : super(spanCount, orientation) {
        this.recyclerView = recyclerView
        recyclerView.setHasFixedSize(true)
        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.invalidateItemDecorations()
        }
    }


}
