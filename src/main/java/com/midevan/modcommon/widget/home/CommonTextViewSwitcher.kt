/*
 * A generic FrameLayout that cycles the items of a list through the two children of an inflated
 * ViewSwitcher, with slide-in and slide-out animations loaded at construction. setData and
 * onAttachedToWindow both go through initScroll, which shows nothing for an empty list, binds a
 * single item once, or starts a coroutine loop for two or more items; onDetachedFromWindow cancels
 * that loop. Subclasses fill each TextView by overriding initCurrentView, which does nothing here.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.midevan.modcommon.databinding.LayoutAutoScrollViewSwitcherBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 通用的自动滚动的公告文字组件
 */
open class CommonTextViewSwitcher<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated and attached to this layout on first access, which happens in init during
     * construction, so the switcher's children exist before any setter runs.
     */
    private val bind: LayoutAutoScrollViewSwitcherBinding by lazy {
        LayoutAutoScrollViewSwitcherBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var scrollJob: Job? = null
    private val showTime = 3000L //默认 3秒
    private var data: List<T> = emptyList()
    init {
        //动画初始化
        init()
    }

    private fun init() {
        bind.viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, com.midevan.modcommon.R.anim.translate_in)
        bind.viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, com.midevan.modcommon.R.anim.translate_out)
    }

    /**
     * 设置text颜色
     */
    fun setChildTextColor(color: Int) {
        // Only the children already in the switcher are changed, and each one is cast to TextView,
        // so every child of the layout must be a TextView.
        for (index in 0 until bind.viewSwitcher.childCount) {
            val child = bind.viewSwitcher.getChildAt(index) as TextView
            child.setTextColor(color)
        }
    }

    /**
     * 设置显示text size
     */
    fun setTextSize(textSize: Float) {
        for (index in 0 until bind.viewSwitcher.childCount) {
            val child = bind.viewSwitcher.getChildAt(index) as TextView
            child.textSize = textSize
        }
    }

    /**
     * 设置数据集，自动开始轮播
     */
    fun setData(data: List<T>) {
        // initScroll cancels any running loop before deciding again, so the new list takes effect
        // at once.
        this.data = data
        initScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancelled the job, so reattaching restarts rotation from the first item of the
        // current data.
        initScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }


    private fun initScroll() {
        if (data.isEmpty()) {
            //数据为空不滚动
            stopScroll()
        } else if (data.size == 1) {
            //数据只有一个不滚动
            stopScroll()
            // With one item nothing is switched, so it is bound once into whichever child is
            // visible.
            initCurrentView(data[0], bind.viewSwitcher.currentView as TextView)
        } else {
            //数据大于一条时
            //启动滚动
            startScroll()
        }
    }


    private fun startScroll() {
        stopScroll()
        // Each step binds an item into the visible child, waits showTime (3000 ms) and calls
        // showNext; the next item is then bound into the newly visible child at the start of the
        // next step.
        this.scrollJob = MainScope().launch {
            while (this.isActive) {
                for (index in data) {
                    initCurrentView(index, bind.viewSwitcher.currentView as TextView)
                    delay(showTime)
                    bind.viewSwitcher.showNext()
                }
            }
        }
    }


    private fun stopScroll() {
        // Only an active job is cancelled; the reference is kept, so a finished or cancelled job
        // stays in scrollJob until the next start.
        if (scrollJob?.isActive == true) {
            scrollJob?.cancel()
        }
    }

    /**
     * Hook that binds one data item into a TextView; the default leaves the view unchanged.
     */
    open fun initCurrentView(data:T, textView: TextView){

    }
}
