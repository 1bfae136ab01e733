/*
 * Binds one row per EquitySubscribeRecords in a subscription record list: convert fills the header
 * text and status colour, initNormalGoods fills the goods block, then initBottom sets the payment
 * label, the price rows and their visibility, and finally calls initDefaultBottomMenu to rebuild
 * the action buttons. Taps on the header area go through the base adapter's child-click mechanism.
 * Taps on action buttons go straight to the ChildGoodsClickListener passed in, with the button's
 * code and the row's position.
 */
package com.midevan.modEquity.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modEquity.R
import com.midevan.modcommon.entry.equity.EquitySubscribeRecords
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.widget.MediumTextView

/**
 * The listener passed in receives button taps through itemButtonClick, called from the buttons
 * that initDefaultBottomMenu builds.
 */
class EquitySubscribeRecordAdapter(private var goodsItemClickListener: ChildGoodsClickListener) :
    BaseQuickAdapter<EquitySubscribeRecords, BaseViewHolder>(R.layout.item_equity_subscribe_record) {
    init {
        // Registers the header layout so taps on it reach whatever child-click listener is set on
        // this adapter, separately from the action buttons.
        addChildClickViewIds(R.id.rl_order_head)
    }

    override fun convert(holder: BaseViewHolder, item: EquitySubscribeRecords) {

        holder.setText(R.id.tv_store_name, item.storeName)
            .setVisible(R.id.tv_order_status, true)
            .setTextColor(
                R.id.tv_order_status,
                if (item.orderStatus == 8) color(R.color.textThirdColor, context) else color(R.color.text_price_red, context)
            )
            .setText(R.id.tv_order_status, getOrderStatus(item.orderStatus))
            .setText(R.id.tv_subscribe_address,item.shopName)
            .setText(R.id.tv_subscribe_date,item.appointDay)

        initNormalGoods(holder, item)

        // initBottom ends by rebuilding the button row, so every part of the row is refreshed on
        // each bind of a recycled holder.
        initBottom(holder, item)
    }

    private fun initDefaultBottomMenu(helper: BaseViewHolder, item: EquitySubscribeRecords) {
        // the adapter's context, not the views' own
        val adapterContext = context
        helper.getView<LinearLayout>(R.id.ll_btn).apply {
            // Holders are recycled, so the buttons left by a previously bound record are cleared
            // first; without this they would pile up on every rebind.
            removeAllViews()
            // The row's height is 0 unless the status is 5, so for every other status the buttons
            // are still created but the row takes no space.
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                if (item.orderStatus == 5) WRAP_CONTENT else 0
            )
            // A null buttonList leaves the row empty; otherwise one MediumTextView is added per
            // entry, in list order.
            item.buttonList?.forEach { data ->
                MediumTextView(adapterContext).apply {
                    text = data.name
                    // The button carries its code as its tag, the same value later passed to
                    // itemButtonClick.
                    tag = data.code
                    background = drawable(R.drawable.border_circle_main, adapterContext)
                    setPadding(0, dp(6f, adapterContext), 0, dp(6f, adapterContext))
                    gravity = Gravity.CENTER
                    setTextColor(color(R.color.colorAccent, adapterContext))
                    textSize = 14f
                    minWidth = dp(85f, adapterContext)
                    layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        marginStart = dp(12f, adapterContext)
                    }
                    clickNoRepeat {
                        // absoluteAdapterPosition is read when the tap happens, so it gives the
                        // row's position at that moment, not at bind time.
                        goodsItemClickListener.itemButtonClick(
                            data.code, helper.absoluteAdapterPosition
                        )
                    }
                }.let { addView(it) }
            }
        }
    }

    private fun initBottom(helper: BaseViewHolder, item: EquitySubscribeRecords) {
        // Status 1, 8 and -1 share one payment label, and every other status gets the other label.
        when (item.orderStatus.toString()) {
            "1", "8", "-1" -> helper.setText(R.id.tv_pay_desc, "需付款:")
            else -> helper.setText(R.id.tv_pay_desc, "实付款:")
        }
        helper.getView<TextView>(R.id.tv_order_total_price).setPriceStyle(
            item.paymet,
            18f,
            R.color.text_price_red,
            isShowSymbol = true,
            isBold = true
        )
        val discountPrice = item.discountTotal
        val cardPrice = item.membershipCardFee
        // Both flags use exact comparisons with 0.0. With cardPrice 0.0 and discountPrice 5.0, the
        // plain total and discount rows show and ll_vipCardMoneyInfo is gone. With cardPrice 20.0
        // and discountPrice 0.0, those rows and the card discount rows are gone and
        // ll_vipCardMoneyInfo shows.
        val isVipPrice = cardPrice == 0.0
        val isNoDiscountPrice = discountPrice == 0.0
        helper.setGone(R.id.tv_total_price, !isVipPrice || isNoDiscountPrice)
            .setGone(R.id.tv_total_price_desc, !isVipPrice || isNoDiscountPrice)
            .setGone(R.id.tv_discount_price_desc, !isVipPrice || isNoDiscountPrice)
            .setGone(R.id.tv_discount_price, !isVipPrice || isNoDiscountPrice)
            .setGone(R.id.tv_vip_card_discount_price, !isVipPrice && discountPrice <= 0.0)
            .setGone(R.id.tv_vip_card_discount_price_desc, !isVipPrice && discountPrice <= 0.0)
            .setGone(R.id.ll_vipCardMoneyInfo, isVipPrice)
            .apply {
                // Every price view is styled whatever its visibility above, so a hidden view still
                // holds this record's value if a later bind shows it again.
                helper.getView<TextView>(R.id.tv_total_price).setPriceStyle(
                    item.sellPrice,
                    18f,
                    R.color.textThirdColor,
                    isShowSymbol = true,
                    isBold = true
                )
                helper.getView<TextView>(R.id.tv_vip_card_total_price).setPriceStyle(
                    item.sellPrice,
                    18f,
                    R.color.textThirdColor,
                    isShowSymbol = true,
                    isBold = true
                )
                helper.getView<TextView>(R.id.tv_discount_price).setPriceStyle(
                    discountPrice,
                    18f,
                    R.color.textThirdColor,
                    isShowSymbol = true,
                    isBold = true
                )
                helper.getView<TextView>(R.id.tv_vip_card_discount_price).setPriceStyle(
                    discountPrice,
                    18f,
                    R.color.textThirdColor,
                    isShowSymbol = true,
                    isBold = true
                )
                helper.getView<TextView>(R.id.tv_vipcard_money).setPriceStyle(
                    cardPrice,
                    18f,
                    R.color.textThirdColor,
                    isShowSymbol = true,
                    isBold = true
                )
            }

        initDefaultBottomMenu(helper, item)
    }

    private fun initNormalGoods(helper: BaseViewHolder, item: EquitySubscribeRecords) {
        // Unlike the bottom prices, this call leaves the symbol and bold options at
        // setPriceStyle's defaults.
        helper.getView<TextView>(R.id.tv_goods_price).setPriceStyle(item.sellPrice, 18f, R.color.textPrimaryColor)
        helper.getView<ImageView>(R.id.img_goods).loadDefault(item.goodsImage)

        SpannableHelper.bind(helper.getView<TextView>(R.id.tv_goods_name)).add(item.goodsName)
            .setTextColor(color(R.color.textPrimaryColor))
            .setTextSize(14)
            .show()

        helper.setText(R.id.tv_goods_sku, item.skuName)
        // The count is prefixed with x, so a sellCount of 3 shows as x3.
        helper.setText(R.id.tv_goods_num, "x${item.sellCount}")
    }

    /**
     * Callbacks for the host screen; itemButtonClick gets the tapped button's code and the row
     * position.
     */
    interface ChildGoodsClickListener {
        fun onChildItemGoodsClick(orderId: String?)
        fun itemButtonClick(tag: String?, pos: Int)
    }

}
