/*
 * A RecyclerView that keeps a vertical drag for itself while it can still scroll in that
 * direction, and hands the drag back to its parent once it reaches an edge. It can also cap its
 * own height. On a down event it asks the parent not to intercept and calls
 * enableRefreshLayout(false). On up or cancel it reverses both, in interception and in touch
 * handling alike.
 */
package com.midevan.modlive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

//自动抢焦点的 rv
class AutoFocusRecyclerView : RecyclerView {

    /**
     * Callback that switches an outer refresh layout off for the length of a touch and back on
     * afterwards; the default is a no-op, so nothing is toggled unless a caller sets it.
     */
    var enableRefreshLayout: (Boolean) -> Unit = {}
    private var mMaxHeight = 0
    private var touchY = 0F

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                //禁用外层视图
                enableRefreshLayout(false)
                touchY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //启用外层视图
                enableRefreshLayout(true)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    //向下滑动,能向上滚动时禁止外层view捕获事件
                    e.y - touchY >= 0 -> {
                        // When the finger moves down, the parent may take the gesture only at the
                        // top of the list: if canScrollVertically(-1) is false, the parent is
                        // allowed to intercept.
                        parent?.requestDisallowInterceptTouchEvent(this.canScrollVertically(-1))
                    }
                    //手指向上滑动，能向下滚动时禁止外层view捕获事件
                    else -> parent?.requestDisallowInterceptTouchEvent(this.canScrollVertically(1))
                }
                // Direction is measured against the previous MOVE rather than the DOWN point, so
                // it follows the latest step of the gesture.
                touchY = e.y
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //启用外层视图
                enableRefreshLayout(true)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * 设置最大高度
     */
    fun setMaxHeight(maxHeight: Int) {
        this.mMaxHeight = maxHeight
    }

    fun scrollToEnd() {
        adapter?.let {
            scrollToPosition(it.itemCount - 1)//把列表拉到最下面
        }
    }

    fun isScrollToEnd(): Boolean {
        // True whenever the list cannot scroll further down, which includes content short enough
        // to need no scrolling.
        return !canScrollVertically(1)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // For example, with mMaxHeight 300 and a parent spec of EXACTLY 800, the list is measured
        // with AT_MOST 300, so its content can make it shorter than 300 but never taller; a value
        // of 0 or less keeps the parent's spec.
        val myHeightSpec = if (mMaxHeight > 0) {
            //自己限制了高度，设置测量模式为 AT_MOST，保证子View不会撑开此View
            MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        } else {
            // 用父容器给我规定的测量规则
            heightSpec
        }
        super.onMeasure(widthSpec, myHeightSpec)
    }
}
