/*
 * Holds display texts for a supplier coupon plus its goods image URLs.
 */
package com.midevan.modcommon.entry.goods

data class SupplierCouponDetailBean(
    var storeName: String?,
    var couponSubTypeExplain: String?,
    var condition: String?,
    var realDiscountFee: String?,
    var goodsImages: MutableList<String>
)
