/*
 * Holds two optional discount lists and converts supplier coupon entries into the same
 * DiscountDetailBean shape that promDetail uses.
 */
package com.midevan.modcommon.entry.goods

data class DiscountBean(
    var promDetail: List<DiscountDetailBean>?,
    var supplierCouponDetail: List<SupplierCouponDetailBean>?
) {
    /**
     * Builds a new list that is empty when supplierCouponDetail is null, mapping each entry
     * one-to-one in order.
     */
    fun getSupplierDiscountDetail(): List<DiscountDetailBean> {
        val list = arrayListOf<DiscountDetailBean>()
        supplierCouponDetail?.forEach {
            val discount = DiscountDetailBean()
            discount.promLabel = it.couponSubTypeExplain
            discount.goodsImages = it.goodsImages
            // For example, condition "A" and realDiscountFee 5 give "A | 减5"; setting desc makes
            // getDetailDesc return this text.
            discount.desc = "${it.condition} | 减${it.realDiscountFee}"
            discount.title = it.storeName
            list.add(discount)
        }

        return list
    }
}
