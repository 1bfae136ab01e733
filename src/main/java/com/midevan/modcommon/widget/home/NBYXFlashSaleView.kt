/*
 * Shows one home operate card: an ad image, a title and subtitle, and an
 * NBYXFlashSaleGoodsSwitcherView fed with the card's attachGoods. setData binds these and puts a
 * click on the whole card that routes with the model and then calls doSpm.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.midevan.modcommon.databinding.LayoutNbyxFlashSaleViewBinding
import com.midevan.modcommon.entry.home.HomeOperateModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.loadDefault

/**
 * 嫩帮选好货
 */
class NBYXFlashSaleView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : this(context, null)

    private val bind: LayoutNbyxFlashSaleViewBinding by lazy {
        LayoutNbyxFlashSaleViewBinding.inflate(LayoutInflater.from(context))
    }

    private fun init() {
        addView(bind.root)
    }

    fun setData(data: HomeOperateModel?, maxCount: Int = 4, doSpm: ((HomeOperateModel) -> Unit)) {
        clickNoRepeat {
            // A null model still binds, clearing the titles and emptying the switcher, but the
            // click does nothing.
            if (data != null) {
                operateRoute(context, data)
                doSpm.invoke(data)
            }
        }

        bind.adIv.loadDefault(data?.imageUrl)

        // 商品
        val goods = data?.attachGoods
        bind.titleTv.text = goods?.mainTitle ?: ""
        bind.subTitleTv.text = goods?.subTitle ?: ""
        bind.goodsSwitcher.setData(goods, maxCount)
    }

    /**
     * Intercepts every touch, so taps reach this view's own click handling instead of its
     * children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
