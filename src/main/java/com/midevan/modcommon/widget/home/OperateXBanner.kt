/*
 * Extends the XBanner carousel with its own timed page indicator in place of the library's points.
 * Attributes choose the indicator's bottom margin, alignment and style, and the indicator is
 * created and added as a child during construction. Page selections from the pager are passed on
 * with realCount as the page count. Autoplay start and stop also start and stop the indicator's
 * fill timer, so the bar's timing follows the banner's autoplay.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.dp
import com.stx.xhb.androidx.XBanner

class OperateXBanner : XBanner {
    private var indicator: IOperateIndicator? = null
    private var bottomMargin = 8
    private var indicatorAlign: Int = 0
    private var indicatorStyle: Int = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OperateXBanner)
            // The fallback of 8 is read as pixels; without attributes, the field's initial 8 is
            // also used as pixels.
            bottomMargin = typedArray.getDimensionPixelSize(R.styleable.OperateXBanner_oxb_bottom_margin, 8)
            indicatorAlign = typedArray.getInt(R.styleable.OperateXBanner_oxb_indicator_align, 0)
            indicatorStyle = typedArray.getInt(R.styleable.OperateXBanner_oxb_indicator_style, 0)
            typedArray.recycle()
        }

        //隐藏小圆点
        setPointsIsVisible(false)
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Passing realCount on every selection lets the indicator notice a changed page
                // count and re-measure.
                indicator?.onPageSelected(realCount, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(ALIGN_PARENT_BOTTOM)
        // An align value of 0 centres the indicator at the bottom. Any other value pins it to the
        // end edge with an 8 dp right margin.
        if (indicatorAlign == 0) {
            params.addRule(CENTER_HORIZONTAL)
        } else {
            params.addRule(ALIGN_PARENT_END)
            params.rightMargin = 8f.dp()
        }

        params.bottomMargin = bottomMargin
        // A style value of 1 selects LinePointIndicator, and any other value uses
        // OperateIndicator; either one gets a generated view id.
        indicator = if (indicatorStyle == 1) {
            LinePointIndicator(context).apply {
                id = View.generateViewId()
            }
        } else {
            OperateIndicator(context).apply {
                id = View.generateViewId()
            }
        }
        addView(indicator!!.getView(), params)
    }

    override fun startAutoPlay() {
        super.startAutoPlay()
        // Runs after the super call, so the indicator restarts its fill from zero whenever
        // autoplay resumes.
        indicator?.startSmooth()
    }

    override fun stopAutoPlay() {
        super.stopAutoPlay()
        indicator?.stopSmooth()
    }
}
