/*
 * A payment-breakdown panel that inflates its own child layout and fills it from an order's trade
 * info: goods total, an optional shipping fee, discount rows, and the amount payable.
 * onFinishInflate must run before setPayDetailInfo because it creates the binding that every later
 * call writes to. setPayDetailInfo chooses rows by comparing the order type's string form with
 * "1", "2", "7" and "9". It passes each deduction through setPriceText, which shows it in red with
 * a "-" prefix. Discount rows are only ever switched on here, never off, so their starting
 * visibility comes from the layout.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.isFreeGoods
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.databinding.LayoutOrderPayDetailViewBinding
import com.midevan.modorder.dialog.EquityDetailDialog
import com.midevan.modorder.dialog.HomestayPayDetailDialog
import com.midevan.modorder.model.ShippingTypeEnum

/**
 * The only constructor is this two-argument one, which matches inflation from XML.
 */
class OrderPayDetailView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutOrderPayDetailViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent set to true, the inflated views become children of this panel.
        bind = LayoutOrderPayDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
        bind.layoutTotalPrice.leftText.setMediumStyle()
    }

    /**
     * If order or its tradeOrderVo is null, nothing is changed.
     */
    fun setPayDetailInfo(order: OrderDetailBean?) {
        order?.apply {
            tradeOrderVo?.apply {
                // Homestay order: goods total is the room fee and opens a breakdown dialog
                if (this.orderType.toString() == "2") {
                    bind.layoutGoodsTotalPrice.leftText.text = "房费总价"
                    bind.layoutGoodsTotalPrice.rightIcon.setImageResource(R.drawable.right)
                    bind.layoutGoodsTotalPrice.clickNoRepeat {
                        HomestayPayDetailDialog.show(context, this.totalAmount.toString(),
                            order?.tradeOrderGoodsVoList?.map {
                                // The goods list is mapped when the row is tapped, not when it is
                                // bound, so a goods item with a null goodsId throws only at click
                                // time.
                                ShoppingCarListBean.GoodsInfoBean(
                                    goodsId = it.goodsId!!,
                                    goodsName = it.skuName,
                                    sellCount = it.sellCount,
                                    sellPrice = it.sellPrice,
                                )
                            }
                        )
                    }
                }

                // Equity exchange order
                if (this.orderType.toString() == "9") {
                    // Only the first goods item supplies the equity card fields; an empty list
                    // shows no equity row.
                    order?.tradeOrderGoodsVoList?.getOrNull(0)?.apply {
                        setEquityExchangeOrderInfo(
                            this.exchangeCardOrderId,
                            this.exchangeCardName,
                            this.exchangeCardPowerName,
                            this.exchangeCardPowerAppointNum
                        )
                    }
                }

                // The goods total amount is set for every order type; only its label and icon
                // differ for type 2.
                bind.layoutGoodsTotalPrice.rightText.setPriceStyle(
                    this.totalAmount,
                    size = 16f,
                    color = R.color.textPrimaryColor
                )
                // The shipping row appears only for types 1 and 7, when the order is not
                // self-pickup and orderFrom is not "6". For example, type 1 with delivery and
                // orderFrom "3" shows the postFee with a "+" prefix.
                if (this.orderType.toString() == "1" || this.orderType.toString() == "7") {
                    if (this.shippingType != ShippingTypeEnum.SELF.code && this.orderFrom != "6") {
                        bind.layoutTotalDistributionPay.rightText.setPriceStyle(
                            this.postFee,
                            size = 16f,
                            color = R.color.textPrimaryColor,
                            predix = "+",
                            predixSpace = 1f
                        )
                        bind.layoutTotalDistributionPay.isVisible = true
                    }
                }
                showStoreCouponView(this)

                // Each discount row is revealed only for a strictly positive fee, so a fee of zero
                // or less leaves the row as the layout defines it.
                if (this.couponFee > 0) {
                    bind.layoutPlatformDiscountPrice.isVisible = true
                    setPriceText(bind.layoutPlatformDiscountPrice.rightText, this.couponFee)
                }
                if (this.promFee > 0) {
                    bind.layoutPromDiscountPrice.isVisible = true
                    setPriceText(bind.layoutPromDiscountPrice.rightText, this.promFee)
                }
                val exchangeDiscountFee = this.exchangeDiscountFee
                if (exchangeDiscountFee != null && exchangeDiscountFee.toDouble() > 0) {
                    bind.layoutAddTradeDiscountPrice.isVisible = true
                    setPriceText(bind.layoutAddTradeDiscountPrice.rightText, exchangeDiscountFee)
                }
                if (this.membershipCardFee > 0) {
                    bind.layoutMemberDiscountPrice.isVisible = true
                    // The member row's label comes from the order's memberTypeExplain rather than
                    // from a fixed string.
                    bind.layoutMemberDiscountPrice.leftText.text = this.memberTypeExplain
                    setPriceText(bind.layoutMemberDiscountPrice.rightText, this.membershipCardFee)
                }
                if (this.fullMinusFee > 0) {
                    setPriceText(bind.layoutMultiStoreDiscountPrice.rightText, this.fullMinusFee)
                    bind.layoutMultiStoreDiscountPrice.isVisible = true
                }
                if (this.scoreFee > 0) {
                    bind.layoutAbcScore.isVisible = true
                    setPriceText(bind.layoutAbcScore.rightText, this.scoreFee)
                }

                bind.layoutTotalPrice.rightText.setPriceStyle(
                    this.paymet,
                    color = R.color.text_price_red,
                    size = 20f
                )
                // Status 1 or 8 gets the "to pay" label and any other status gets "paid"; the
                // check below then forces "paid" for type 9 whatever the status.
                bind.layoutTotalPrice.leftText.text =
                    if (this.orderStatus == 1 || this.orderStatus == 8) {
                        "需付款"
                    } else {
                        "实付款"
                    }
                if (this.orderType.toString() == "9") {
                    bind.layoutTotalPrice.leftText.text = "实付款"
                }
                // This runs last, so isFreeGoods on the first item's type decides the goods-total
                // row's visibility for every order type, homestay included.
                bind.layoutGoodsTotalPrice.isVisible =
                    !isFreeGoods(order?.tradeOrderGoodsVoList?.getOrNull(0)?.type)
            }
        }
    }
    private fun setEquityExchangeOrderInfo(
        exchangeCardOrderId: String?,
        exchangeCardName: String?,
        exchangeCardPowerName: String?,
        exchangeCardPowerAppointNum: Int?
    ) {
        // The row is shown at once, but the card id is checked only when the row is tapped.
        bind.layoutEquityExchangeOrder.isVisible = true
        bind.layoutEquityExchangeOrder.clickNoRepeat {
            // A null or empty id shows a toast and opens no dialog.
            if(exchangeCardOrderId.isNullOrEmpty()) {
                ToastUtils.showShort("当前订单有误，请刷新该页面")
                return@clickNoRepeat
            }
            EquityDetailDialog.show(context, exchangeCardOrderId, exchangeCardName, exchangeCardPowerName, exchangeCardPowerAppointNum)
        }
    }

    private fun showStoreCouponView(orderInfo: OrderDetailBean.OrderMainInfo) {
        // A useExchangeCoupon value of 1 takes precedence and shows red text in place of an
        // amount; otherwise the row appears only when discountFee is greater than 0.
        if (orderInfo.useExchangeCoupon == 1) {
            bind.layoutStoreDiscountPrice.isVisible = true
            bind.layoutStoreDiscountPrice.rightText.setTextColor(color(R.color.text_price_red))
            bind.layoutStoreDiscountPrice.rightText.text = "抵扣商品"
        } else if (orderInfo.discountFee > 0) {
            bind.layoutStoreDiscountPrice.isVisible = true
            setPriceText(bind.layoutStoreDiscountPrice.rightText, orderInfo.discountFee)
        }
    }

    /**
     * Every deduction is rendered the same way: size 16, red, with a "-" prefix and 1f spacing, so
     * a couponFee of 5 appears as a minus sign followed by the price that setPriceStyle formats.
     */
    private fun setPriceText(view: TextView, price: Any?) {
        view.setPriceStyle(
            price,
            size = 16f,
            color = R.color.text_price_red,
            predix = "-",
            predixSpace = 1f
        )
    }
}
