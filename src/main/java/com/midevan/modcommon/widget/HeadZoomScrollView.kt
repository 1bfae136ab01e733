package com.midevan.modcommon.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Scroll view whose head (the first child of its content) grows when the page is pulled down
 * at the top, and springs back on release. Scroll positions are reported to [OnScrollListener].
 */
class HeadZoomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OnScrollListener {
        fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var onScrollListener: OnScrollListener? = null
    private var headView: View? = null
    private var headHeight = 0
    private var headParamHeight = 0
    private var startY = 0f
    private var zooming = false

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScroll(l, t, oldl, oldt)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        headView = (getChildAt(0) as? ViewGroup)?.getChildAt(0)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val head = headView ?: return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> startY = ev.y
            MotionEvent.ACTION_MOVE -> {
                if (!zooming) {
                    // Zooming starts only on a downward pull with the page at its top.
                    if (scrollY != 0 || ev.y <= startY) {
                        startY = ev.y
                        return super.onTouchEvent(ev)
                    }
                    zooming = true
                    headHeight = head.height
                    headParamHeight = head.layoutParams?.height ?: 0
                }
                // The head grows by half the pull distance.
                val grow = ((ev.y - startY) * 0.5f).toInt()
                if (grow <= 0) {
                    setHeadHeight(headParamHeight)
                    zooming = false
                    return super.onTouchEvent(ev)
                }
                setHeadHeight(headHeight + grow)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (zooming) {
                zooming = false
                val from = head.height
                ValueAnimator.ofInt(from, headHeight).apply {
                    duration = 200
                    addUpdateListener {
                        // The last frame gives the head back its own layout height.
                        val value = it.animatedValue as Int
                        setHeadHeight(if (value == headHeight) headParamHeight else value)
                    }
                    start()
                }
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun setHeadHeight(height: Int) {
        val head = headView ?: return
        val params = head.layoutParams ?: return
        params.height = height
        head.layoutParams = params
    }
}
