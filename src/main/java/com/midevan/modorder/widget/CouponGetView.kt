/*
 * Shows the coupons granted for an order as a horizontal list, with a title that counts them. When
 * inflation finishes, the view builds its binding and sends the "more" button to the user's coupon
 * screen. It then hands the adapter to the recycler. setData fills that same adapter and the
 * title, so it must be called after inflation.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.databinding.LayoutCouponReceiveBinding
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modorder.adapter.CouponGetAdapter

/**
 * 展示 订单优惠券领取情况
 */
class CouponGetView : FrameLayout {

    private lateinit var bind: LayoutCouponReceiveBinding

    /**
     * The adapter is created lazily on first use, which is inside setView during inflation.
     */
    private val adapter by lazy { CouponGetAdapter() }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutCouponReceiveBinding.inflate(LayoutInflater.from(context), this, true)
        bind.tvMore.clickNoRepeat { RouteHelper.toMineCouponActivity() }
        setView()
    }

    private fun setView() {
        bind.recycler.let {
            // The recycler gets the same adapter that setData fills later, so new data shows
            // without wiring the recycler again.
            it.init(
                    LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL },
                    adapter,
                    12,
                    12
            )
        }
    }

    fun setData(data: List<CouponBean>) {
        adapter.setList(data)
        // The count is the size of the whole list: three coupons give 恭喜您获得3张优惠券, and an empty
        // list shows 0.
        bind.tvTitle.text = "恭喜您获得" + data.size + "张优惠券"
    }
}
