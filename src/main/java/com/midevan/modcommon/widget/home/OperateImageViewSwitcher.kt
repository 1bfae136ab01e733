/*
 * Rotates goods through a ViewSwitcher, one or two per page, advancing every five seconds with
 * slide animations. setData copies the goods and options out of the model and restarts through
 * initScroll. initScroll either starts the timed loop or fills the current page once. Attaching to
 * a window starts the same way and detaching cancels the loop. currentScrollCount, the position of
 * the page's first good, is shared by the loop and getTakeList, and stopScroll resets it.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutOperateImageViewSwitcherBinding
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.entry.home.HomeOperateModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 运维空间虚拟轮播
 */
class OperateImageViewSwitcher : FrameLayout {
    private val bind by lazy {
        LayoutOperateImageViewSwitcherBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :  super(
        context, attrs
    ) {
        init()
    }

    private val data = mutableListOf<HomeOperateGoodsModel.GoodsInfo>()
    private var showGoodsNum = 1
    private var groupType = 2
    private var enableEffect = true
    private val showTime = 5000L
    /**
     * Grows by showGoodsNum per page and is reduced modulo the list size only when read.
     */
    private var currentScrollCount = 0
    private var scrollJob: Job? = null

    private fun init() {
        bind.viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(context,R.anim.translate_in))
        bind.viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_out))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    /**
     * A null records list leaves data empty, and initScroll then does nothing.
     */
    fun setData(data: HomeOperateModel) {
        stopScroll()
        this.data.clear()
        val records = data.attachGoods?.contents?.records
        this.data.addAll(records ?: listOf())
        // Style 1 means one good per page, anything else means two. Effects are on only when
        // dynamicEffect is 2.
        showGoodsNum = if (data.attachGoods?.entranceStyle == 1) 1 else 2
        enableEffect = data.attachGoods?.dynamicEffect == 2
        groupType = data.attachGoods?.groupType ?: 2
        initScroll()
    }

    private fun initScroll() {
        if (data.isEmpty()) return
        // If there is nothing to rotate, for example two goods shown two per page, the first page
        // is filled once and stays.
        if (enableEffect && data.size > showGoodsNum) {
            //轮播
            startScroll()
        } else {
            stopScroll()
            val list = getTakeList()
            bind.viewSwitcher.currentView.apply {
                initView(list, this as OperateImageSwitcherChildView)
            }
        }
    }

    private fun startScroll() {
        stopScroll()
        // Cancelling the job makes delay throw, which ends the loop.
        scrollJob = MainScope().launch {
            currentScrollCount = 0
            while (isActive) {
                val list = getTakeList()
                bind.viewSwitcher.currentView.apply {
                    initView(list, this as OperateImageSwitcherChildView)
                }
                delay(showTime)
                // The next iteration fills the new current child without suspending, so each
                // incoming page gets its goods before the next frame is drawn.
                bind.viewSwitcher.showNext()
                currentScrollCount += showGoodsNum
            }
        }
    }

    /**
     * Callers guarantee data is non-empty, because the modulo would divide by zero. For example,
     * five goods two per page give counts 0, 2, 4, 6 and first indexes 0, 2, 4, 1. The page at
     * index 4 wraps its second good to index 0.
     */
    private fun getTakeList(): MutableList<HomeOperateGoodsModel.GoodsInfo> {
       return if (showGoodsNum == 1) {
            mutableListOf(data[currentScrollCount % data.size])
        } else {
            val takeList = mutableListOf<HomeOperateGoodsModel.GoodsInfo>()
           val index = currentScrollCount % data.size
            takeList.add(data[index])
            if (data.size > 1) {
                val nextIndex = index + 1
                if (nextIndex >= data.size) {
                    takeList.add(data[0])
                } else {
                    takeList.add(data[nextIndex])
                }
            }
            takeList
        }
    }

    /**
     * Resetting here makes the static branch of initScroll show the first goods.
     */
    private fun stopScroll() {
        currentScrollCount = 0
        scrollJob?.takeIf { it.isActive }?.cancel()
    }

    private fun initView(data: List<HomeOperateGoodsModel.GoodsInfo>, childView: OperateImageSwitcherChildView) {
        childView.setData(data, showGoodsNum == 1, groupType)
    }

}
