/*
 * Wraps a full-size ViewPager2 and reports the current page and the page count to a single
 * listener. The count is read from the adapter on each report, both when a page is selected and
 * when the adapter signals a data change. No report goes out while the adapter is absent or empty.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.midevan.modcommon.player.IxneLioPlayer
import com.midevan.modgoods.adapter.GoodsBannerAdapter

/**
 * The goods banner: swipes through a [GoodsBannerAdapter]'s pages and tells its listener the page
 * shown and the page count.
 */
class GoodsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnGoodsBannerListener {
        fun onPageChange(position: Int, total: Int)
        fun onTipSwitch(open: Boolean, view: View, move: Boolean)
        fun onBannerItemClick(position: Int, imageView: ImageView)
    }

    /**
     * -1, -1 mean MATCH_PARENT in both directions, so the pager fills this view.
     */
    private val pager = ViewPager2(context).also { addView(it, LayoutParams(-1, -1)) }
    private var listener: OnGoodsBannerListener? = null

    var adapter: GoodsBannerAdapter? = null
        set(value) {
            field = value
            pager.adapter = value
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Re-reports the current page with the new count; for example, data growing from 3
                // to 5 pages while on page 1 reports (1, 5).
                override fun onChanged() = pageChanged(pager.currentItem)
            })
        }

    /**
     * Null while no adapter is set.
     */
    val videoPlayer: IxneLioPlayer?
        get() = adapter?.videoPlayer

    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = pageChanged(position)
        })
    }

    private fun pageChanged(position: Int) {
        val total = adapter?.itemCount ?: 0
        // A total of 0 covers both a missing adapter and an empty one.
        if (total > 0) listener?.onPageChange(position, total)
    }

    fun setOnGoodsBannerListener(listener: OnGoodsBannerListener) {
        this.listener = listener
    }

    fun setUserDragging(enabled: Boolean) {
        // false blocks swiping only; setCurrentItem still moves the pager.
        pager.isUserInputEnabled = enabled
    }

    fun setCurrentItem(position: Int) {
        // Jumps without animation; onPageSelected still reports the page when it changes.
        pager.setCurrentItem(position, false)
    }
}
