/*
 * Shows flash-sale goods as a grid inside a ViewSwitcher whose two RecyclerView children take
 * turns on screen. setData stores the goods, column count, price type and effect flag, then
 * initScroll either fills the visible child once or starts a main-thread loop that fills the
 * current child with a page, waits five seconds, calls showNext and advances currentScrollCount.
 * getTakeList slices each page from data by that offset. Attaching reruns initScroll, detaching
 * cancels the loop, and onMeasure derives the height from the width.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutNbyxFlashSaleGoodsSwitcherBinding
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.utils.ext.setPointFormat
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.widget.itemdecoration.NormalGridItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 首页闪购栏目下商品切换
 */
class NBYXFlashSaleGoodsSwitcherView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : this(context, null) {}

    /**
     * Inflated into this view on first access, which is the init call from the constructor, so the
     * switcher exists before any other method runs.
     */
    private val bind: LayoutNbyxFlashSaleGoodsSwitcherBinding by lazy {
        LayoutNbyxFlashSaleGoodsSwitcherBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    private var scrollJob: Job? = null
    private val data = mutableListOf<HomeOperateGoodsModel.GoodsInfo>()
    /**
     * Index of the first item on the page; getTakeList takes it modulo data.size and stopScroll
     * resets it to 0.
     */
    private var currentScrollCount = 0//当前滚动偏移量
    // 是否开启效果
    private var enableEffect = true

    // 切换时间 默认5秒
    private val showTime: Long = 5000

    // 价格类型 2原价 3促销价 其余不展示价格
    private var groupType = 2
    // 商品显示数量
    private var itemCount: Int = 4

    /**
     * Each reattach starts again from the first page, or refills the static view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    /**
     * Both children are added only here; later calls change their layout manager, decoration and
     * adapter contents but never add or remove children.
     */
    private fun init() {

        // 设置动画
        bind.viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_in))
        bind.viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_out))

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // 添加两个子view
        bind.viewSwitcher.addView(generalChild(), params)
        bind.viewSwitcher.addView(generalChild(), params)
    }

    fun setData(data: HomeOperateGoodsModel?, maxCount: Int = 4) {

        // The effect is on only when dynamicEffect equals 2; a null model gives false.
        enableEffect = data?.dynamicEffect.let { it == 2 }

        val count = data?.entranceStyle ?: maxCount
        // Clamps to 1..4 and to maxCount: entranceStyle 0 gives 1, entranceStyle 6 with maxCount 4
        // gives 4, and a null model with maxCount 3 gives 3.
        itemCount = min(maxCount, if (count < 1) 1 else min(count, 4))
        requestLayout()

        val records = data?.contents?.records ?: emptyList()

        // Cancels a running loop before the list is replaced, so it does not resume against the
        // new list with an old offset.
        stopScroll()

        this.data.clear()

        // With no records the list stays empty and nothing is redrawn, so the children keep their
        // previous contents.
        if (records.isNotEmpty() && data != null) {
            groupType = data.groupType
            this.data.addAll(records)
            // initScroll applies the effect and count checks before starting the loop.
            initScroll()
        }
    }

    private fun initScroll() {
        if (data.isEmpty()) return // 什么都没有 不执行滚动
        // 开启效果且商品数多于展示数量时才滚动 否则只展示当前数据
        if (!enableEffect || data.size <= itemCount) {
            stopScroll()
            val items = getTakeList()
            val nextRv = bind.viewSwitcher.currentView as RecyclerView
            initView(items, nextRv)
            return
        }
        startScroll()
    }

    private fun startScroll() {
        stopScroll()
        val mainScope = MainScope()
        // 开启滚动需要结合滚动动画
        scrollJob = mainScope.launch {
            currentScrollCount = 0
            // 开启无限滚动 直到被手动关闭
            while (isActive) {
                val items = getTakeList()
                val nextRv = bind.viewSwitcher.currentView as RecyclerView
                initView(items, nextRv)

                // 滚动一次
                delay(showTime) // 每5s滚动一次 滚动1圈所有时间取决于滚动效果or商品总量
                // Brings in the other child with the translate animations; the next pass fills
                // that child, which is now currentView.
                bind.viewSwitcher.showNext()

                // item的数量不等于 条目就重置 等于就需要接着累加滚动次数
                if (items.size != itemCount) currentScrollCount = 0
                else currentScrollCount += itemCount
            }
        }
    }

    /**
     * With one column each page has one item, so the offset grows by 1 and wraps through the
     * modulo: 3 goods show 0, 1, 2, 0 in turn.
     */
    private fun getTakeList(): List<HomeOperateGoodsModel.GoodsInfo> {
        // 单个商品时直接取当前位置
        if (itemCount == 1) return mutableListOf(data[currentScrollCount % data.size])

        // 当前区域的起始位置
        val startIndex = currentScrollCount % data.size

        // 当前区域内的数量
        val items = mutableListOf<HomeOperateGoodsModel.GoodsInfo>()
        repeat(itemCount) { i ->
            val index = startIndex + i

            // 到达列表末尾时 返回不足一屏的数据
            if (index == data.size) return items

            items.add(data[index % data.size])
        }
        return items
    }

    private fun stopScroll() {
        currentScrollCount = 0

        if (scrollJob?.isActive == true) scrollJob?.cancel()
    }

    private fun initView(data: List<HomeOperateGoodsModel.GoodsInfo>, rv: RecyclerView) {
        rv.layoutManager = GridLayoutManager(context, itemCount)

        // 清除之前的分割线
        repeat(rv.itemDecorationCount) { rv.removeItemDecorationAt(it) }

        // 添加条目分割线
        val gap = 10f.dp()
        val gap2 = 4f.dp()
        // Grids of 2 or fewer columns get a 4dp gap, wider grids 10dp.
        val itemCountGap = if (itemCount <= 2) gap2 else gap
        rv.addItemDecoration(
            NormalGridItemDecoration(
                itemCount,
                itemCountGap,
                false,
                false
            )
        )

        (rv.adapter as GoodsAdapter).setNewInstance(data.toMutableList())
    }

    private fun generalChild(): RecyclerView = RecyclerView(context).apply {
        id = generateViewId()
        layoutManager = GridLayoutManager(context, itemCount)
        adapter = GoodsAdapter()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With more than 2 columns a 330dp width gives (330-30)/4+7 = 82dp plus vertical padding;
        // with 2 or fewer it is (width-4dp)/2+7dp plus padding.
        val expectedHeight = if (itemCount <= 2) {
            (width - 4f.dp()) / 2 + 7f.dp() + paddingBottom + paddingTop // 2列
        } else {
            (width - 30f.dp()) / 4 + 7f.dp() + paddingBottom + paddingTop // 4列
        }
        setMeasuredDimension(
            width,
            expectedHeight
        )
    }

    private inner class GoodsAdapter :
        BaseQuickAdapter<HomeOperateGoodsModel.GoodsInfo, BaseViewHolder>(R.layout.item_nbyx_flash_sale_goods) {

        override fun convert(holder: BaseViewHolder, item: HomeOperateGoodsModel.GoodsInfo) {
            setPrice(holder.getView(R.id.goods_price_tv), item, groupType)
            holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.entranceImg)
            ShapeCreator.create().setCornerRadius(8f).setSolidColor("#FFFFEBEA".parseColor()).into(holder.getView(R.id.goods_price_tv))
        }
    }


    /**
     * Type 2 shows price, type 3 shows lowPromPrice; any other type, or a null or empty price,
     * sets INVISIBLE so the cell keeps its space.
     */
    private fun setPrice(textView: TextView, data: HomeOperateGoodsModel.GoodsInfo, groupType: Int) {
        when(groupType) {
            2 -> {
                textView.text = "¥${data.price?.setPointFormat()}"
                textView.visibility = if (data.price.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

            }

            3 -> {
                textView.text = "¥${data.lowPromPrice?.setPointFormat()}"
                textView.visibility = if (data.lowPromPrice.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                textView.visibility = View.INVISIBLE
            }
        }

    }
}
