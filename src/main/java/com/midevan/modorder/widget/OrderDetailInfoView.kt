/*
 * Fills the order information block from an OrderDetailBean.OrderMainInfo and lets the user copy
 * the order number. setDate stores orderNo in a field, so the copy button wired in onFinishInflate
 * can read it later. A tap before setDate passes null to the clipboard helper. Optional rows are
 * shown or hidden per field.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modorder.databinding.LayoutOrderDetailInfoBinding

/**
 *     订单信息布局
 */
class OrderDetailInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(
    context, attributeSet
) {
    private lateinit var bind: LayoutOrderDetailInfoBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutOrderDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)
        bind.tvOrderSnCopy.clickNoRepeat {
            copyOderNo()
        }
    }
    private var orderNo: String? = null
    private fun copyOderNo() {
        AppUtils.copyContentToClipBoard(context,orderNo)
    }

    fun setDate(info: OrderDetailBean.OrderMainInfo) {
        orderNo = info.orderNo
        bind.layoutOrderSn.rightText.text = info.orderNo
        bind.layoutCreateTime.rightText.text = info.createTime.long2Date("yyyy-MM-dd HH:mm:ss")
        bind.layoutPayType.rightText.text = info.payName
        bind.layoutPayType.visibility = if (info.payName.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The pay-time and accept-time rows hide when their timestamp is null, yet their text is
        // still set, so long2Date takes a nullable receiver.
        bind.layoutPayTime.visibility = if (info.payTime == null) View.GONE else View.VISIBLE
        bind.layoutPayTime.rightText.text = info.payTime.long2Date("yyyy-MM-dd HH:mm:ss")
        bind.layoutAcceptTime.visibility = if (info.acceptTime == null) View.GONE else View.VISIBLE
        bind.layoutAcceptTime.rightText.text = info.acceptTime.long2Date("yyyy-MM-dd HH:mm:ss")
        // The snapshot row is hidden on every call, whatever the order data.
        bind.layoutSnapshot.visibility = View.GONE
    }

    fun setDistributionType(isVisible: Boolean, type: String) {
        // Visibility and text are set independently, so the type is written even when the row is
        // hidden.
        bind.layoutDistributionType.visibility = if (isVisible) View.VISIBLE else View.GONE
        bind.layoutDistributionType.rightText.text = type
    }
}
