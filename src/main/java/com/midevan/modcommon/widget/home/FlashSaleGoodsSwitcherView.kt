/*
 * Shows marketing goods as pages of one or two items, each page a grid RecyclerView, with two such
 * pages built in the ViewSwitcher at construction. setData derives the page size (itemCount) from
 * entranceStyle and the animation switch from dynamicEffect, empties both pages and stores the
 * goods. initScroll then fills one static page when effects are off or everything fits, or starts
 * a coroutine that fills the visible page, waits 5 s and switches. currentScrollCount holds the
 * list offset of the next page and is reset by stopScroll, which setData, startScroll and
 * detaching all call. The inner adapter formats each price according to groupType.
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
import com.midevan.modcommon.databinding.LayoutFlashSaleGoodsSwitcherBinding
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.setPointFormat

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 首页营销强曝光的组件
 */
class FlashSaleGoodsSwitcherView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private val bind by lazy { LayoutFlashSaleGoodsSwitcherBinding.inflate(LayoutInflater.from(context), this, true) }
    private val data = mutableListOf<HomeOperateGoodsModel.GoodsInfo>()
    private var scrollJob: Job? = null
    /**
     * True only when the model's dynamicEffect is 2; a null model turns scrolling off.
     */
    private var enableEffect: Boolean = true
    private val showTime = 5000L
    private var groupType: Int = 2 //当前价格类型
    private var itemCount: Int = 2 //显示数据的个数，按照效果来，根据entranceStyle控制
    /**
     * Index in data of the first item on the page being built; it grows by itemCount after each
     * full page and returns to 0 after a short page.
     */
    private var currentScrollCount: Int = 0
    init {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }


    private fun init() {
        bind.viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, com.midevan.modcommon.R.anim.translate_in)
        bind.viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, com.midevan.modcommon.R.anim.translate_out)
        // Exactly two pages are added, so showNext alternates between them and each page is
        // refilled just before it becomes visible.
        bind.viewSwitcher.addView(generalChild(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        bind.viewSwitcher.addView(generalChild(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }


    /**
     * 设置数据集，自动开始轮播
     */
    fun setData(data: HomeOperateGoodsModel?) {
        enableEffect = data?.dynamicEffect == 2
        val entranceStyle = data?.entranceStyle ?: 2
        // Values 1 and 2 are kept, 3 or more becomes 2, 0 or below becomes 1, and a null model or
        // null style gives 2.
        itemCount = when (entranceStyle) {
            in 1..2 -> entranceStyle
            else -> if (entranceStyle > 2) 2 else 1
        }
        val contentList = data?.contentList ?: emptyList()
        stopScroll()
        this.data.clear()
        // Both pages get the new span count and are emptied, so goods from an earlier call are not
        // left on screen when the new list is empty.
        for (i in 0 until bind.viewSwitcher.childCount) {
            val rv = bind.viewSwitcher.getChildAt(i) as RecyclerView
            (rv.layoutManager as GridLayoutManager).spanCount = itemCount
            initView(mutableListOf(), rv)
        }
        // groupType is only updated when there is content; for an empty list the pages stay empty
        // and no loop runs, because stopScroll already ran.
        if (contentList.isNotEmpty() && data != null) {
            groupType = data.groupType
            this.data.addAll(contentList)
            // initScroll decides whether to show a static page or start scrolling.
            initScroll()
        }
    }


    private fun initScroll() {
        // Also reached on attach; with no data the pages keep whatever they show.
        if (data.isEmpty()) {
            //数据为空不滚动
            return
        } else if (!enableEffect || this.data.size <= itemCount) {
            stopScroll()
            // The static page starts at currentScrollCount, which stopScroll has just set to 0, so
            // it always shows the first itemCount goods.
            initView(getTakeList(), bind.viewSwitcher.currentView as RecyclerView)
        } else {
            //数据多于显示个数时
            //启动滚动
            startScroll()
        }
    }


    private fun startScroll() {
        stopScroll()
        this.scrollJob = MainScope().launch {
            currentScrollCount = 0
            while (this.isActive) {
                val takeList = getTakeList()
                initView(takeList, bind.viewSwitcher.currentView as RecyclerView)
                delay(showTime)
                bind.viewSwitcher.showNext()
                // A page shorter than itemCount means the end of the list was reached, so the next
                // page restarts at 0; with 5 goods and itemCount 2 the pages are [0,1], [2,3],
                // [4], then [0,1] again.
                if (takeList.size != itemCount) {
                    currentScrollCount = 0
                } else {
                    currentScrollCount += itemCount //累加滚动count
                }
            }
        }
    }

    //取从当前index开始的n（itemCount）个数据，如果到底就直接截止
    private fun getTakeList(): MutableList<HomeOperateGoodsModel.GoodsInfo> {
        return when (itemCount) {
            // With one item per page the modulo wraps around, so 3 goods show 0, 1, 2, 0 and so
            // on.
            1 -> mutableListOf(data[currentScrollCount % data.size])
            else -> {
                mutableListOf<HomeOperateGoodsModel.GoodsInfo>().apply {
                    val startIndex = currentScrollCount % data.size
                    repeat(itemCount) {
                        // The page is cut at the end of the list instead of continuing from the
                        // start, which is what makes the last page short.
                        if (startIndex + it == data.size) {
                            return@apply
                        }
                        add(data[(startIndex + it) % data.size])
                    }
                }
            }
        }
    }

    private fun stopScroll() {
        // The offset is reset even when no job is running, so the next page built starts at the
        // first item.
        currentScrollCount = 0
        if (scrollJob?.isActive == true) {
            scrollJob?.cancel()
        }
    }


    private fun initView(data: MutableList<HomeOperateGoodsModel.GoodsInfo>, rv: RecyclerView) {
       // Relies on every page adapter being the GoodsAdapter set in generalChild; setNewInstance
       // replaces its whole list.
       val adapter = rv.adapter as GoodsAdapter
        adapter.setNewInstance(data)
    }

    private fun generalChild(): RecyclerView {
        val rv = RecyclerView(context)
        rv.id = View.generateViewId()
        // The span count is read when the children are built in init, so it starts at the default
        // 2; setData updates it when itemCount changes.
        rv.layoutManager = GridLayoutManager(rv.context, itemCount)
        rv.adapter = GoodsAdapter()
        return rv
    }

    /**
     * groupType 2 shows price and 3 shows lowPromPrice, each prefixed with ¥ and passed through
     * setPointFormat; the price block is made INVISIBLE, keeping its space, when the chosen price
     * is null or empty, and for any other groupType, where the text is left unchanged.
     */
    private fun setPrice(textView: TextView,root:View, data: HomeOperateGoodsModel.GoodsInfo, groupType: Int) {

        when (groupType) {
            2 -> {
                textView.text = "¥${data.price?.setPointFormat()}"
                root.visibility = if (data.price.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            3 -> {
                textView.text = "¥${data.lowPromPrice?.setPointFormat()}"
                root.visibility = if (data.lowPromPrice.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            else -> {
                root.visibility = View.INVISIBLE
            }
        }
    }

    private inner class GoodsAdapter : BaseQuickAdapter<HomeOperateGoodsModel.GoodsInfo, BaseViewHolder>(
        R.layout.item_flash_sale_goods
    ) {
        override fun convert(holder: BaseViewHolder, item: HomeOperateGoodsModel.GoodsInfo) {
            // groupType is read from the outer view at bind time, so the value from the latest
            // non-empty setData applies to both pages.
            setPrice(holder.getView(R.id.goods_price_tv), holder.getView(R.id.layout_price), item, groupType)
            holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.entranceImg)

        }
    }

}
