/*
 * Renders membership-card balance records, one per row. Each row shows the amount changed between
 * the before and after balances, an icon for the business type, an optional order number, a
 * pending-payment status and the creation time. The order number view is registered as a
 * child-click target, so taps on it reach the host's child click listener rather than only the row
 * click.
 */
package com.midevan.modmine.adapter

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.VipCardExpenseList.Record
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.diffPriceWithSign
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.priceToDouble
import com.midevan.modmine.R

class VipCardAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_vip_card_list) {
    init {
        addChildClickViewIds(R.id.tv_orderNo)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Both balances arrive as strings and are converted with priceToDouble. For example, a
        // before balance of 100 and an after balance of 80 give a diff of −20, which
        // diffPriceWithSign formats together with its sign.
        val afterBalance = priceToDouble(item.afterBalance)
        val beforeBalance = priceToDouble(item.beforeBalance)
        val diff = afterBalance - beforeBalance
        holder.setText(R.id.tv_money, beforeBalance.diffPriceWithSign(afterBalance))
        holder.setTextColor(R.id.tv_money, if (diff > 0) R.color.textPrimaryColor.color() else R.color.textPrimaryColor.color())
        // The icon follows the businessType codes "1", "2", "4" and "5", and any other code falls
        // back to the expired icon.
        holder.setImageResource(R.id.img_icon, getItemIconByType(item.businessType))

        // The order number view is gone when orderNo is null or empty. Otherwise it shows the
        // number after a prefix.
        holder.setGone(R.id.tv_orderNo, item.orderNo.isNullOrEmpty())

        // The status view is visible only when payState is non-empty. Its text is the same fixed
        // label whatever the value of payState.
        holder.setVisible(R.id.tv_item_status, !item.payState.isNullOrEmpty())
        holder.setText(R.id.tv_item_type, item.businessTypeName)
            .setText(R.id.tv_item_status, "待支付")
            .setText(R.id.tv_orderNo, "订单号:" + item.orderNo)
            .setText(R.id.tv_date, item.createTime.long2Date("yyyy-MM-dd HH:mm:ss"))
    }

    // 消费："1",退款："2",充值："4",过期："5"

    @DrawableRes
    private fun getItemIconByType(type:String) :Int = when(type){
        "1" -> R.drawable.ic_vipcard_expense
        "2" -> R.drawable.ic_vipcard_refund
        "4" -> R.drawable.ic_vipcard_recharge
        "5" -> R.drawable.ic_vipcard_outofdate
        else -> R.drawable.ic_vipcard_outofdate
    }

    /**
     * Maps the same business type codes to display names, and unknown codes get the generic other
     * label.
     */
    private fun getItemNameByType(type:String) :String = when(type){
        "1" -> "消费"
        "2" -> "退款"
        "4" -> "充值"
        "5" -> "过期"
        else -> "其他"
    }
}
