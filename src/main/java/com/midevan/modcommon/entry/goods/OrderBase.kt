/*
 * Holds the data for confirming an order: cart items, delivery address or pickup contact,
 * verification and QR codes, promotion, coupon and membership-card amounts, merged totals and
 * payment choices. Nearly all fields are mutable and default to null, zero or empty.
 * getFullMinusDetail reads fullMinusDetailDTOS and builds DiscountDetailBean display entries from
 * it.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.OnSaleOrderBean
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.utils.ext.formatZero

data class OrderBase(
    var orderList: List<ShoppingCarListBean>? = null,
    var tradeUserAddressDto: MineAddressBean? = null,
    var pickUserMobile: String? = null,
    var pickUserName: String? = null,
    var fullMinusDetailDTOS: List<OnSaleOrderBean>? = null,
    var fullMinusFee: Double = 0.00,
    var memberType: Int? = null,
    var verCode: String? = null,
    var verCodeUrl: String? = null,
    var couponType: Int? = null,
    var qrCodeStr: String? = null,
    var mergeTotalAmount: Double = 0.00,
    var mergeDiscountFee: Double = 0.00,
    var mergePayment: Double = 0.00,
    var canPlatCouponCount: Int = 0,
    var platCouponFee: Double = 0.00,
    var platCouponId: String? = null,
    var mergePromFee: Double = 0.00,
    var mergePostFee: Double? = 0.00,
    var mergeSupplierCouponFee: Double = 0.00,
    var storeId: String? = null,
    var pickUpAddressMap: MutableMap<String, String?> = mutableMapOf(),
    var orderRemarkMap: Map<String, String> = mutableMapOf(),
    var orderFrom: String = "",

    var canMembershipCard: Boolean? = true,
    var useMembershipCard: Boolean? = false,
    var membershipCardFee: String? = null,
    var useExchangeCoupon: Int = 0,
    var userMembershipCardId: String? = null,

    var discountDetail: DiscountBean? = null,
    val payTypeList: List<PayChoose>? = null,
) {
    /** Maps the full-minus promotions to display entries with label, images and a "rule | 减amount" text. */
    fun getFullMinusDetail(): List<DiscountDetailBean> {
        // A new list is built on every call, and it stays empty when fullMinusDetailDTOS is null
        // or empty.
        val list = mutableListOf<DiscountDetailBean>()
        fullMinusDetailDTOS?.forEach {
            val discountDetailBean = DiscountDetailBean()
            discountDetailBean.promLabel = it.promLabel
            discountDetailBean.goodsImages = it.fullMinusGoodsImages
            // The text is promRule, then " | 减", then fullMinusFee as formatZero renders it.
            discountDetailBean.desc = "${it.promRule} | 减" + it.fullMinusFee.formatZero()
            // Entries keep the same order as fullMinusDetailDTOS.
            list.add(discountDetailBean)
        }
        return list
    }
}
