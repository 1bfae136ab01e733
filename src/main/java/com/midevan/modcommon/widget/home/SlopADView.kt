/*
 * Shows a floating ad image that the user can drag up and down and tap. A touch listener on the
 * image turns vertical finger travel beyond the touch slop into a new bottom margin on the inner
 * frame, bounded by the navigation bar below and the status bar above, and it stores that margin
 * when the finger lifts. A tap without a drag runs adClickAction.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutSlopAdBinding
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.load
import kotlin.math.abs

/**
 * 悬浮广告位
 */
class SlopADView : FrameLayout {
    /**
     * The binding is inflated into this view on first access, which happens in init during
     * construction.
     */
    private val viewBinding: LayoutSlopAdBinding by lazy {
        LayoutSlopAdBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 负责点击，跳转
     */
    var adClickAction: () -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun setADImageUrl(url: String?) {
        viewBinding.adIv.load(url)
    }

    private fun init() {

        // 手指按下时的Y坐标
        var lastY = 0f

        var doMove = false

        // 保存当前 view 的 layoutParams,以便进行margin处理
        val layoutParams =
            (viewBinding.rootFrame.layoutParams as MarginLayoutParams)

        // 开始移动前的 bottom margin，松手后更新
        var currentBM = layoutParams.bottomMargin

        // 获取状态栏和导航栏高度
        val statusBarHeight = DisplayUtils.getStatusBarHeight(context)
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(context)

        // 获取ViewConfiguration相关常量
        val configuration = ViewConfiguration.get(context)
        val mTouchSlop = configuration.scaledTouchSlop

        /* 设置滑动监听 */
        viewBinding.adIv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    //记录按下的Y坐标
                    lastY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // 在没有开始移动的前提下
                    if (!doMove) {
                        // 按下的位置和当前位置的Y坐标差值，只有大于一定数值才进行移动操作
                        val dy = lastY - event.rawY
                        if (abs(dy) < mTouchSlop) {
                            return@setOnTouchListener false
                        }
                    }
                    // Once a drag has started, the slop check is skipped, so small movements keep
                    // following the finger.
                    doMove = true

                    // 按下的位置和当前位置的Y坐标差值，加上移动前的 bottom margin
                    val dy: Float = lastY - event.rawY + currentBM
                    // Moving the finger upward raises the margin: with currentBM 200, a press at
                    // rawY 1000 and the finger now at 900, the margin becomes 300.
                    val bottomMargin = dy.toInt()
                    // Moves that would put the ad over the navigation bar, or past the status bar
                    // at the top, are ignored and the last accepted margin stays.
                    if (bottomMargin <= navigationBarHeight) {
                        return@setOnTouchListener false

                    } else if (statusBarHeight + bottomMargin + viewBinding.adIv.height >= height) {
                        return@setOnTouchListener false
                    }

                    // 更新 bottom margin，使广告跟随手指移动
                    viewBinding.rootFrame.let {
                        layoutParams.bottomMargin = bottomMargin
                        it.layoutParams = layoutParams
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    if (doMove) {
                        doMove = false
                        // 记录当前的 bottom margin
                        currentBM = layoutParams.bottomMargin
                        // Consuming the up event after a drag keeps the view's own touch handling
                        // from treating it as a click.
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }

        viewBinding.adIv.clickNoRepeat {
            adClickAction()
        }
    }
}
