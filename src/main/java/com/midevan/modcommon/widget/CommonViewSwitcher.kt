/*
 * Rotates a list of items through a two-child ViewSwitcher, showing one item at a time with
 * slide-in and slide-out animations. A subclass supplies bindView to wrap a child view in its
 * binding and convert to fill that binding from an item. initSwitchChild must inflate the two
 * children before any item is shown, because each show binds viewSwitcher.currentView. setData and
 * attaching to a window both go through initScroll, which chooses between no rotation, one static
 * item and a looping coroutine. Detaching cancels that coroutine.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import androidx.viewbinding.ViewBinding

import com.midevan.modcommon.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CommonViewSwitcher<T, VB : ViewBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Milliseconds each item stays on screen before the switch. It is read on every wait, so a
     * value set through setShowTime takes effect from the next wait.
     */
    private var showTime = 3000L

    private val viewSwitcher: ViewSwitcher by lazy {
        ViewSwitcher(context)
    }

    var data = listOf<T>()
        private set
    private var scrollJob: Job? = null

    init {
        init()
    }

    private fun init() {
        //向布局中设置viewSwitcher
        addView(viewSwitcher, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        //设置切换动画
        viewSwitcher.inAnimation = AnimationUtils.loadAnimation(
            context, R.anim.translate_in
        )
        viewSwitcher.outAnimation = AnimationUtils.loadAnimation(
            context, R.anim.translate_out
        )
    }

    /**
     * Replaces any existing children with two copies of the same layout, so the switcher
     * alternates between index 0 and index 1.
     */
    fun initSwitchChild(resourceId: Int) {
        viewSwitcher.removeAllViews()
        val firstChild = LayoutInflater.from(context).inflate(resourceId, viewSwitcher, false)
        val secondChild = LayoutInflater.from(context).inflate(resourceId, viewSwitcher, false)
        viewSwitcher.addView(firstChild, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        viewSwitcher.addView(secondChild, 1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setShowTime(duration: Long) {
        showTime = duration
    }

    /**
     * 垂直轮询滚动广播
     */
    open fun setData(data: List<T>) {
        // An empty list hides the whole widget with GONE; any other list makes it visible again.
        visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        this.data = data
        initScroll()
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
     * With two or more items, rotation restarts from the first item. With exactly one, any running
     * loop is cancelled and the item is bound into the current child without switching.
     */
    private fun initScroll() {
        if (data.isEmpty()) {
            stopScroll()
        } else if (data.size == 1) {
            stopScroll()
            convert(data[0], bindView(viewSwitcher.currentView))
        } else {
            startScroll()
        }
    }

    private fun startScroll() {
        stopScroll()
        scrollJob = MainScope().launch {
            while (isActive) {
                // Each step binds an item into the current child, waits showTime, then calls
                // showNext. The next item is therefore bound into the child just brought in: with
                // items A and B, A fills child 0, the switch shows child 1, then B fills child 1.
                // The outer loop starts over from the first item until the job is cancelled, which
                // takes effect at delay.
                data.forEach {
                    convert(it, bindView(viewSwitcher.currentView))
                    delay(showTime)
                    viewSwitcher.showNext()
                }
            }
        }
    }

    /**
     * 停止滚动
     */
    private fun stopScroll() {
        if (scrollJob?.isActive == true) {
            scrollJob?.cancel()
        }
    }

    /**
     * view绑定
     */
    abstract fun bindView(view: View): VB
    /**
     * 数据显示
     */
    abstract fun convert(data: T, holder: VB)
}
