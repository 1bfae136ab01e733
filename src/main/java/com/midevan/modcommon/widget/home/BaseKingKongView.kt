/*
 * Lays out a generic list of shortcut items in a RecyclerView grid that scrolls horizontally and
 * snaps page by page, with an indicator bound to the same list. setData chooses the layout.
 * Vertical mode uses a 5-span vertical grid when there are at most 10 items. Otherwise it uses a
 * horizontal grid whose span is columnSpanCount, with rowSpanCount cells sharing the view's width.
 * The inner adapter sizes every cell from that width and the current image size, then hands
 * binding to the open convert hook so subclasses can fill each item.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutKingKongViewBinding
import com.midevan.modcommon.utils.ext.dp

/**
 * @Description : 金刚区，封装通用样式
 */
open class BaseKingKongView<T> : FrameLayout {

    private var showSelected = false
    private val bind: LayoutKingKongViewBinding by lazy {
        LayoutKingKongViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
    private val adapter: KingKongChildAdapter by lazy {
        KingKongChildAdapter().apply {
            // The click handler reads the item from the adapter's data by position and passes it
            // to whatever itemClickAction setData stored last.
            setOnItemClickListener { adapter, _, position ->
                itemClickAction.invoke(
                    (adapter as BaseKingKongView<T>.KingKongChildAdapter).data[position],
                    position,
                )
            }
        }
    }
    private val pagerSnapHelper = PagerSnapHelper()
    /**
     * These defaults give 2 × 5 = 10 cells per page. columnSpanCount is the GridLayoutManager
     * span. rowSpanCount divides the view width between cells.
     */
    private var columnSpanCount = 2
    private var rowSpanCount = 5

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context) : this(context, null)

    /**
     * This stays a no-op until setData supplies a real action.
     */
    private var itemClickAction: (item: T, position: Int) -> Unit = { _, _ -> }

    private fun init() {
        bind.kingKongRv.layoutManager =
            GridLayoutManager(context, columnSpanCount, RecyclerView.HORIZONTAL, false)
        pagerSnapHelper.attachToRecyclerView(bind.kingKongRv)
        bind.indicator.setMode(1)
        bind.kingKongRv.adapter = adapter
        bind.indicator.bindRecyclerView(bind.kingKongRv)
    }

    /**
     * 设置数据源
     * [columnSpanCount] 列数
     * [isDefaultStrategy] 最大显示，列数2*行数5
     * [isVertical] 是否纵向展开（一般小于10个），默认横向可滚动
     */
    fun setData(
        data: List<T>,
        columnSpanCount: Int = 2,
        isDefaultStrategy: Boolean = true,
        isVertical: Boolean = false,
        showSelected: Boolean = false,
        itemClickAction: (item: T, position: Int) -> Unit,
    ) {
        this.itemClickAction = itemClickAction
        this.showSelected = showSelected
        if (isVertical) {
            // When vertical is requested with more than 10 items, the current layout manager is
            // kept. The vertical branch leaves rowSpanCount and this.columnSpanCount unchanged, so
            // cell widths and the indicator check use their earlier values.
            if (data.size <= 10) {
                bind.kingKongRv.layoutManager = GridLayoutManager(
                    context,
                    5,
                    RecyclerView.VERTICAL,
                    false,
                )
            }

        } else {
            // With the default strategy off and columnSpanCount 2, 7 items give 7 > 8 false, so 7
            // / 2 + 1 = 4 cells per width, while 9 items exceed 8 and give 5. An empty list gives
            // 0, which the adapter's width division turns into 1.
            rowSpanCount =
                if (isDefaultStrategy || data.size > columnSpanCount * 4) 5 else {
                    (data.size / columnSpanCount) + if (data.size % columnSpanCount == 0) 0 else 1
                }

            // The layout manager is rebuilt only when the span changes, which keeps the existing
            // one for repeated calls with the same count.
            if (this.columnSpanCount != columnSpanCount) {
                this.columnSpanCount = columnSpanCount
                bind.kingKongRv.layoutManager =
                    GridLayoutManager(context, this.columnSpanCount, RecyclerView.HORIZONTAL, false)
            }
        }
        // The data is copied into a new mutable list, so later changes to the caller's list do not
        // reach the adapter.
        adapter.setNewInstance(mutableListOf<T>().apply { addAll(data) })
        // The indicator is hidden when every item fits one page. With 2 and 5, 10 items hide it
        // and 11 show it. The parameter value is used here, not the field.
        bind.indicator.visibility =
            if (data.size <= columnSpanCount * rowSpanCount) GONE else VISIBLE
    }

    fun notifyAdapter() {
        adapter.notifyDataSetChanged()
    }

    fun setLabelTextColor(textColor: Int) {
        adapter.setLabelTextColor(textColor)
    }

    fun setItemImageSize(size: Int) {
        adapter.setImageSize(size)
    }

    fun setIndicatorColor(lineColor: Int) {
        bind.indicator.setIndicatorColor(lineColor)
    }

    /**
     * 子view适配个数变化，重新计算百分比
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cell widths are computed from measuredWidth at bind time, so rebinding after a resize
        // spreads cells over the new width.
        bind.kingKongRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Subclasses bind their own views here. The adapter has already set the cell width, icon size
     * and, unless showSelected is true, the label color.
     */
    open fun convert(holder: BaseViewHolder, item: T, showSelected: Boolean) {}

    inner class KingKongChildAdapter :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_kingkong_view) {
        private var itemLabelTextColor = Color.parseColor("#111111")
        private var imageSize = 52f.dp()

        fun setLabelTextColor(textColor: Int) {
            itemLabelTextColor = textColor
            notifyDataSetChanged()
        }

        fun setImageSize(size: Int) {
            imageSize = size
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: T) {
            holder.itemView.layoutParams =
                holder.itemView.layoutParams.apply {
                    // measuredWidth belongs to the outer view, so with a 1000 px width and
                    // rowSpanCount 5 each cell is 200 px wide.
                    width = measuredWidth / (if (rowSpanCount == 0) 1 else rowSpanCount)
                }
            holder.getView<View>(R.id.iv_icon).layoutParams =
                holder.getView<View>(R.id.iv_icon).layoutParams.apply {
                    width = imageSize
                    height = imageSize
                }
            // When showSelected is true the label color is left for the subclass's convert to set,
            // for example per selection state.
            if (!showSelected) {
                holder.setTextColor(R.id.tv_label, itemLabelTextColor)
            }
            this@BaseKingKongView.convert(holder, item, showSelected)
        }
    }
}
