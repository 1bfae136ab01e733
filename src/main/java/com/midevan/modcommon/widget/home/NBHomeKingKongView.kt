/*
 * Shows a horizontally paged strip of shortcut items in a ViewPager2 that resizes itself as the
 * user swipes. setData computes the second-page height, splits the list into at most two pages and
 * hands them to the adapter, and item clicks are routed through itemClickAction. A page-change
 * callback drives the indicator and recomputes the pager's size from the scroll offset. The size
 * moves between a narrower, shorter first page and a full-width second page whose height comes
 * from calculateHeight.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.midevan.modcommon.databinding.LayoutNbHomeKingKongBinding
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.adapter.NBHomeKingKongAdapter

class NBHomeKingKongView<T> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Height for the second page, set only by calculateHeight; it stays 0 until setData runs.
     */
    private var kingkongMaxHeight: Int = 0
    private var kingkongWidth: Int = 0

    //页面跳转回调
    internal var itemClickAction: (HomeKingKongModel) -> Unit = {}

    private val bind: LayoutNbHomeKingKongBinding by lazy {
        LayoutNbHomeKingKongBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter: NBHomeKingKongAdapter by lazy {
        NBHomeKingKongAdapter {
            itemClickAction(it)
        }
    }

    /**
     * Height the pager takes while it rests on the first page.
     */
    private var kingkongMinHeight: Int = dp(80f, context)


    /**
     * Amount in dp by which the first page is narrower than the container.
     */
    private var firstPageWidthInset = 24f


    init {
        // Posted so that the root has been measured before its width is read; the pager then takes
        // the first-page size.
        bind.vpKingkong.post {
            kingkongWidth = bind.root.width
            setViewPageLayoutParams(0, 0)
        }
        bind.vpKingkong.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The indicator needs the page count plus the fractional offset to animate between
                // dots.
                bind.indicator.smooth(adapter.data.size, position, positionOffset)
                setViewPageLayoutParams(position, positionOffsetPixels)
            }
        })
        bind.vpKingkong.adapter = adapter
        bind.vpKingkong.offscreenPageLimit = 2
    }

    /**
     * @param kingkongs 悬浮金刚位数据
     * @param itemClickAction 页面跳转逻辑
     */
    fun setData(
        kingkongs: List<HomeKingKongModel>,
        itemClickAction: (HomeKingKongModel) -> Unit,
    ) {
        calculateHeight(kingkongs)
        this.itemClickAction = itemClickAction
        val datas = arrayListOf<List<HomeKingKongModel>>()
        // The first page holds five items and the second holds the rest. Five or fewer items
        // stay on a single page.
        if (kingkongs.size > 5) {
            datas.add(kingkongs.subList(0, 5))
            datas.add(kingkongs.subList(5, kingkongs.size))
        } else
            datas.add(kingkongs)
        adapter.setNewInstance(datas)
    }

    private fun setViewPageLayoutParams(position: Int, positionOffsetPixels: Int) {
        val params = bind.vpKingkong.layoutParams
        // 滑动过程中按偏移比例在第一页和第二页的尺寸之间过渡
        params.height = when {
            position == 0 && positionOffsetPixels == 0 -> {
                kingkongMinHeight
            }
            position == 1 -> {
                kingkongMaxHeight
            }
            else -> {
                // Height grows in proportion to how far the first page has scrolled. For example,
                // with min 200px, max 320px, width 1000px and offset 500px, the height is
                // 120*500/1000+200 = 260px.
                val differentHeight = kingkongMaxHeight - kingkongMinHeight
                (differentHeight.toFloat() * positionOffsetPixels / kingkongWidth).toInt() + kingkongMinHeight
            }
        }
        params.width = when {
            position == 0 && positionOffsetPixels == 0 -> {
                kingkongWidth - dp(firstPageWidthInset, context)
            }
            position == 1 -> {
                kingkongWidth
            }
            else -> {
                // Width grows from the container width minus the inset up to the full width, at
                // the same scroll ratio as the height.
                val differentWidth = dp(firstPageWidthInset, context)
                kingkongWidth - differentWidth + (dp(firstPageWidthInset, context).toFloat() * positionOffsetPixels / kingkongWidth).toInt()
            }
        }
        bind.vpKingkong.layoutParams = params
    }

    /**
     * 用数据计算容器高度
     */
    private fun calculateHeight(data: List<HomeKingKongModel>) {

        // Counts groups of five after the first five items, rounding up. For example, 12 items
        // leave 7, which gives 2; fewer than five items give 1.
        val pageCount = if (data.size >= 5) {
            if ((data.size - 5) % 5 == 0)
                (data.size - 5) / 5
            else
                (data.size - 5) / 5 + 1
        } else
            1

        // Takes items after the first five whose isSmall is 1. Fewer than five such items count as
        // no small rows.
        val smallData = data.drop(5).filter { it.isSmall == 1 }
        val simpleCount = if (smallData.isEmpty() || smallData.size < 5)
            0
        else
            if (smallData.size % 5 == 0)
                smallData.size / 5
            else
                smallData.size / 5 + 1

        // Normal rows are 80dp tall and small rows 68dp. For example, 12 items with 5 small ones
        // give 2 rows, 1 of them small, so 80dp + 68dp.
        kingkongMaxHeight =
            dp(80f, context) * (pageCount - simpleCount) + dp(68f, context) * simpleCount
    }
}
