/*
 * Describes one discount row whose detail text comes from desc or, when desc is null, from the two
 * price totals.
 */
package com.midevan.modcommon.entry.goods

data class DiscountDetailBean(
    var promLabel: String? = null,
    var totalPromPrice: String? = null,
    var totalDiscountFee: String? = null,
    var goodsImages: List<String>? = null,
    var desc: String? = null,
    var title: String? = null
) {
    fun getDetailDesc(): String {
        // With desc null, totalPromPrice "90" and totalDiscountFee "10" give "活动价¥90 丨 减¥10"; a
        // null total prints as "null".
        return desc ?: "活动价¥${totalPromPrice} 丨 减¥${totalDiscountFee}"
    }
}
