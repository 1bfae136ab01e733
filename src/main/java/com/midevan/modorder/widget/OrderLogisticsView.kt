/*
 * Shows an order's latest logistics status and description. Tapping anywhere on the view opens a
 * web page titled 查看物流 for that order, built from the order id last passed to setDate.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modorder.databinding.LayoutOrderLogisticsViewBinding

/**
 * 订单物流状态
 *
 */
class OrderLogisticsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    private lateinit var bind: LayoutOrderLogisticsViewBinding
    private var orderId: String? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutOrderLogisticsViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The click reads orderId when it fires rather than when it is registered, so later
        // setDate calls change the page that opens.
        bind.root.clickNoRepeat {
            AgentWebActivity.openPath(
                context,
                "/logistics/state?orderId=$orderId",
                "查看物流"
            )
        }
    }

    fun setDate(orderId: String?, logisticsBean: OrderDetailBean.TradeOrderLogisticInfo?) {
        // The order id is stored even when logisticsBean is null; the status texts then keep their
        // previous values.
        this.orderId = orderId
        logisticsBean?.let {
            bind.tvOrderDetailLogisticsState.text = it.newestLogisticStatus
            bind.tvLogisticsContent.text = it.logisticDesc
        }
    }
}
