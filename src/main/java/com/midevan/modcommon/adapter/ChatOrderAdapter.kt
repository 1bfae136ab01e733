/*
 * Binds an order row from the first goods entry of the order plus order-level fields such as
 * total, order number, date and status.
 */
package com.midevan.modcommon.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.loadRadius

class ChatOrderAdapter :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_chat_order) {

    /**
     * Each row requires tradeOrderGoodsVoList to be non-null and non-empty and tradeOrderVo to be
     * non-null; otherwise the !! or [0] throws during the bind.
     */
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.getView<ImageView>(R.id.iv_goods)
            .loadRadius(item.tradeOrderGoodsVoList!![0].goodsImage, 12f)
        // tv_num shows the number of entries in the goods list, so three entries give "x3". The
        // status colour is red for statuses 1 through 6 and the tertiary text colour for any other
        // value, including null.
        holder.setText(R.id.tv_goods_name, item.tradeOrderGoodsVoList!![0].goodsName)
            .setText(R.id.tv_num, "x${item.tradeOrderGoodsVoList!!.size}")
            .setText(R.id.tv_price, "¥${item.tradeOrderVo!!.paymet}")
            .setText(R.id.tv_order_sn, item.tradeOrderVo?.orderNo)
            .setText(R.id.tv_time, item.tradeOrderVo?.createTime.long2Date("yyyy-MM-dd"))
            .setText(R.id.tv_sku, item.tradeOrderGoodsVoList!![0].skuName)
            .setText(
                R.id.tv_status,
                item.tradeOrderVo?.orderStatus.getOrderStatus()
            )
            .setTextColor(
                R.id.tv_status, ContextCompat.getColor(
                    context, if (
                        item.tradeOrderVo?.orderStatus == 1 ||
                        item.tradeOrderVo?.orderStatus == 2 ||
                        item.tradeOrderVo?.orderStatus == 3 ||
                        item.tradeOrderVo?.orderStatus == 4 ||
                        item.tradeOrderVo?.orderStatus == 5 ||
                        item.tradeOrderVo?.orderStatus == 6
                    ) R.color.text_price_red else R.color.textThirdColor
                )
            )
    }

}
