/*
 * Lays out two children side by side and lets the user drag them horizontally as one strip, so the
 * first child can be pushed off to the left to reveal the second. A ViewDragHelper turns touches
 * into drags, and each position change is added to a shared horizontal offset. A new layout pass
 * then places both children from that offset. On release the dragged child settles at one of two
 * ends, chosen by fling speed or by how far it moved, and computeScroll keeps that animation
 * running.
 */
package com.midevan.modlive.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

class SlideViewGroup : ViewGroup {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var contentView: View
    private lateinit var replaceView: View

    // 当前偏移量
    private var xOffset: Float = 0f
    /**
     * Sensitivity 2.0f lets a drag start after a smaller movement than the default 1.0f would
     * need.
     */
    private val viewDragHelper: ViewDragHelper by lazy {
        ViewDragHelper.create(this, 2.0f, ViewDragCallback())
    }

    //处理父布局滑动冲突
    private var touchX = 0f
    private var touchY = 0f
    private var moveDistanceX = 0f
    private var moveDistanceY = 0f
    private var isFirstMove = true

    /**
     * Needs at least two children in XML: index 0 is the visible content and index 1 the view
     * revealed from its right. With fewer, getChildAt returns null and the assignment throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        //操作要拖动的视图
        contentView = getChildAt(0)
        replaceView = getChildAt(1)
    }

    /**
     * Uses the spec sizes whatever their mode, so wrap_content sizes like match_parent, then
     * measures the children with the same specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Both children are placed from xOffset. With children as wide as the group (1080), offset 0
     * puts the content at 0..1080 and the replacement at 1080..2160, just off-screen. Offset -1080
     * puts the replacement at 0..1080.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        contentView.layout(
            (xOffset).toInt(),
            0,
            (xOffset + contentView.measuredWidth).toInt(),
            contentView.measuredHeight
        )
        replaceView.layout(
            (xOffset + replaceView.measuredWidth).toInt(),
            0,
            (xOffset + replaceView.measuredWidth * 2).toInt(),
            replaceView.measuredHeight
        )
    }

    override fun computeScroll() {
        super.computeScroll()
        // While continueSettling reports more movement, another frame is scheduled so the settle
        // started on release keeps stepping.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * The helper decides whether a gesture over the children becomes a drag and takes it from them
     * once the touch slop is passed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
            }

            // Only the first MOVE after DOWN is measured, and its direction holds for the whole
            // gesture. For example, 20px across and 5px down keeps ancestors from intercepting.
            MotionEvent.ACTION_MOVE -> {
                if (isFirstMove) {
                    isFirstMove = false
                    moveDistanceX = abs(event.x - touchX)
                    moveDistanceY = abs(event.y - touchY)
                }
                if (moveDistanceX > moveDistanceY) {
                    this.requestDisallowInterceptTouchEvent(true)
                }
            }

            // Resetting on CANCEL and UP makes the next gesture measure its direction afresh.
            MotionEvent.ACTION_CANCEL -> {
                isFirstMove = true
            }

            MotionEvent.ACTION_UP -> {
                isFirstMove = true
            }
        }
        // Every event reaches the helper, and returning true claims the stream so later MOVE and
        // UP events keep arriving here.
        viewDragHelper.processTouchEvent(event)
        return true
    }

    inner class ViewDragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        /**
         * A non-zero range lets the helper treat horizontal movement over these children as a drag
         * while intercepting.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            if (child == contentView) {
                return contentView.width
            } else if (child == replaceView) {
                return replaceView.width
            } else {
                return super.getViewHorizontalDragRange(child)
            }
        }

        /**
         * The content may only move left, between -width and 0, and the replacement only right,
         * between 0 and width, matching the settle targets below.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (child == contentView) {
                left.coerceAtLeast(-measuredWidth).coerceAtMost(0)
            } else if (child == replaceView) {
                left.coerceAtMost(measuredWidth).coerceAtLeast(0)
            } else {
                super.clampViewPositionHorizontal(child, left, dx)
            }
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // Adding the helper's dx to xOffset and relaying out moves the other child together
            // with the dragged one.
            xOffset += dx
            requestLayout()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // Above 1000 px/s the release counts as a fling and follows its direction. Slower
            // releases use the half-width check.
            if (abs(xvel) > 1000) {
                if (releasedChild == contentView) {
                    //只允许左拉
                    //按照速度回弹：向左，向右
                    if (xvel < 0) {
                        //向左，回弹到最左侧
                        viewDragHelper.settleCapturedViewAt(-measuredWidth, 0)
                    } else {
                        //向右
                        viewDragHelper.settleCapturedViewAt(0, 0)
                    }
                } else if (releasedChild == replaceView) {
                    //只允许右拉
                    if (xvel < 0) {
                        //向左，回到最左
                        viewDragHelper.settleCapturedViewAt(0, 0)
                    } else {
                        //向右，回到最右
                        viewDragHelper.settleCapturedViewAt(measuredWidth, 0)
                    }
                }
            } else {
                //按照位移判定回弹：判断左半边 还是右半边
                if (releasedChild == contentView) {// 判断滑动距离边界
                    // With width 1080, a content left of -600 is past -540 and settles at -1080,
                    // while -300 returns to 0.
                    if (contentView.left < -measuredWidth / 2) {// touch lift on left side
                        viewDragHelper.settleCapturedViewAt(-measuredWidth, 0)
                    } else {
                        viewDragHelper.settleCapturedViewAt(0, 0)
                    }
                } else if (releasedChild == replaceView) {// 判断滑动距离边界
                    if (replaceView.left < measuredWidth / 2) {// touch lift on left side
                        viewDragHelper.settleCapturedViewAt(0, 0)
                    } else {
                        viewDragHelper.settleCapturedViewAt(measuredWidth, 0)
                    }
                }
            }
            // Invalidating leads to computeScroll, which drives the settle chosen above.
            postInvalidate()
        }
    }
}
