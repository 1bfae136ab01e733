/*
 * Fills one goods row of a BaseViewHolder from an OrderDetailBean.OrderBean. It loads the image
 * and builds the styled name, then sets every view's visibility from orderType and from. orderType
 * "2" shows the homestay views; any other value shows the price, count and delivery views. It then
 * rebuilds the guarantee labels and wires the note click. Each call sets visibility on both
 * branches, so a recycled holder shows none of its previous item's state.
 */
package com.midevan.modorder.adapter.extensionFun

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.getLabelTextView
import com.midevan.modcommon.utils.ext.isFreeGoods
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modorder.R
import com.midevan.modorder.model.ShippingTypeEnum

/**
 * 设置商品布局
 * @param holder [BaseViewHolder]
 * @param item 商品数据
 * @param orderType 一般 orderType = 1 ,民宿 orderType = 2
 * */
fun setGoodsItemLayout(
    holder: BaseViewHolder,
    item: OrderDetailBean.OrderBean, orderType: String = "1",
    from: Int, noteAction: (() -> Unit)? = null
) {

    holder.getView<ImageView>(R.id.img_goods)
        .loadDefault(source = item.goodsImage)


    SpannableHelper.bind(holder.getView(R.id.tv_goods_name))
        .apply {
            // Only goodsType 1 puts a stroked "换购" tag before the name. Any other value shows the
            // plain name.
            if (item.goodsType == 1) {
                this.add("换购")
                    .setStrokeTagSpan(color(R.color.color_goods_label), 12, color(R.color.color_goods_label), 2, 4)
            }
            this.add(item.goodsName)
                .setTextColor(color(R.color.textPrimaryColor))
                .setTextSize(14)
        }.show()

    // Example: orderType "2" with from 1 shows the homestay refund state and the list count, and
    // hides the detail count and every price, count and refund view. orderType "1" with from 2
    // hides all homestay views and also tv_refund_state.
    holder
        .setVisible(R.id.tv_goods_free, isFreeGoods(item.type))
        .setGone(R.id.tv_homestay_refund_state, orderType != "2")
        .setGone(R.id.tv_homestay_goods_num_list, orderType != "2" || from != 1)
        .setGone(R.id.tv_homestay_goods_num_detail, orderType != "2" || from != 2)
        .setGone(R.id.tv_goods_price, orderType == "2")
        .setGone(R.id.tv_sell_price, orderType == "2")
        .setGone(R.id.tv_refund_state, orderType == "2" || from == 2)
        .setGone(R.id.tv_goods_num, orderType == "2")

    if (orderType == "2") { //民宿
        holder.setText(R.id.tv_goods_sku, item.goodsAttr)
            .setText(R.id.tv_homestay_goods_num_detail, "${item.sellCount}间")
            .setText(R.id.tv_homestay_goods_num_list, "x${item.sellCount}")
            .setText(R.id.tv_homestay_refund_state, item.getRefundStats())
    } else { //其他
        holder.setText(R.id.tv_goods_sku, item.skuName)
        // With a promotion, the large price shows promPrice. sellPrice is then shown smaller,
        // struck through and with a prefix, as the original price.
        if (item.promFee > 0) {
            holder.getView<TextView>(R.id.tv_goods_price)
                .setPriceStyle(
                    item.promPrice,
                    fontSize = 18f,
                    textColorId = R.color.textPrimaryColor
                )
            holder.setGone(R.id.tv_sell_price, false)
            holder.getView<TextView>(R.id.tv_sell_price)
                .setPriceStyle(
                    item.sellPrice,
                    fontSize = 14f,
                    textColorId = R.color.textThirdColor,
                    isDelete = true,
                    isPrefix = true
                )
        } else {
            holder.getView<TextView>(R.id.tv_goods_price)
                .setPriceStyle(
                    item.sellPrice,
                    fontSize = 18f,
                    textColorId = R.color.textPrimaryColor
                )
            // Without a promotion, only sellPrice is shown, in the large price view.
            holder.setGone(R.id.tv_sell_price, true)
        }

        // The delivery time is gone when it is null or empty. The setVisible calls switch between
        // VISIBLE and INVISIBLE, so free goods keep the price views' space but show no price.
        holder.setGone(R.id.tv_delivery_time, item.anticipateDeliverTime.isNullOrEmpty())
            .setText(R.id.tv_delivery_time, item.anticipateDeliverTime)
            .setText(R.id.tv_goods_num, "x${item.sellCount}")
            .setVisible(R.id.isZiTi, item.shippingType == ShippingTypeEnum.SELF.code)
            .setVisible(R.id.tv_goods_price, !isFreeGoods(item.type))
            .setVisible(R.id.tv_sell_price, !isFreeGoods(item.type))
            .setText(R.id.tv_refund_state, item.getRefundStats())
    }
    // Labels are cleared before being added, so a reused row never keeps labels from an earlier
    // item. A null or empty list hides the whole Flexbox.
    if (!item.goodsGuarantees.isNullOrEmpty()) {
        holder.getView<FlexboxLayout>(R.id.flb_goods_label).let {
            it.visibility = View.VISIBLE
            it.removeAllViews()
            item.goodsGuarantees?.forEach { label ->
                it.addView(it.context.getLabelTextView(label, false))
            }
        }
    } else {
        holder.setGone(R.id.flb_goods_label, true)
    }

    // The listener is attached for every orderType. With no noteAction, a click does nothing.
    holder.getView<View>(R.id.tv_homestay_note).clickNoRepeat {
        noteAction?.invoke()
    }

}
