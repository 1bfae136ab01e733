/*
 * A RecyclerView that installs a two-column vertical staggered grid with gap handling off. When
 * scrolling goes idle, it refreshes the item decorations and, if the layout manager is still
 * staggered, recomputes the span assignments.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AutoInvalidateItemRecyclerView : RecyclerView {
    /**
     * This constructor calls super directly rather than the two-argument constructor, so each
     * constructor calls init itself.
     */
    constructor(context: Context) : super(context,null) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            invalidateItemDecorations()
            val layoutManager = layoutManager
            // The type check is needed because a caller may replace the layout manager after init.
            if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.invalidateSpanAssignments()
            }
        }
    }

    /**
     * Runs after the super constructor, so it replaces any layout manager set before it.
     */
    fun init() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        this.layoutManager = layoutManager
    }
}
