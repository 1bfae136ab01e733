/*
 * Price data class with coupon list, where only homestayOriginPrice is mutable after construction.
 */
package com.midevan.modcommon.entry.goods

data class AfterCouponBean(
    val avgPrice: String,
    val price: String?,
    val couponInfo: List<CouponInfo>?,
    var homestayOriginPrice: String?,
    val isHaveExchangeCoupon: Boolean,
    val goodsType: Int
)
