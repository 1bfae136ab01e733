/*
 * Shows a pager position as a number followed by "/total", filling two text views of an inflated
 * binding; setIndex(5, 0) shows "1" and "/5" because current is zero-based.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.midevan.modcommon.databinding.LayoutCustomNumberIndicatorBinding

class NumberPagerIndicator : FrameLayout {
    /**
     * Lazy, so the layout is inflated into this frame on the first setIndex call; until then the
     * view has no children.
     */
    private val bind by lazy { LayoutCustomNumberIndicatorBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(mContext: Context) : super(mContext) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    private fun init() {

    }

    fun setIndex(total: Int, current: Int) {
        bind.currentPageTv.text = (current + 1).toString()
        bind.totalPageTv.text = "/$total"
    }
}
