/*
 * Holds a nullable, mutable list of coupon detail records, each an immutable data class with id,
 * name, type codes, discount condition and value, and validity times.
 */
package com.midevan.modcommon.entry.mine

data class ExchangeCouponBean(
    val couponPackageCouponAppDetailDtos: MutableList<CouponPackageCouponAppDetailDto>?
) {
    /**
     * Generated equals and hashCode compare all fourteen fields, so two records sharing an id
     * still differ if any other field differs.
     */
    data class CouponPackageCouponAppDetailDto(
        val couponId: String,
        val couponName: String,
        val couponSubType: Int,
        val couponType: Int,
        val discountsCondition: String,
        val discountsConditionType: Int,
        val discountsType: Int,
        val discountsValue: String,
        val id: String,
        val minuteAfterValid: Long,
        val useScop: String,
        val validEndTime: Long,
        val validStartTime: Long,
        val validTimeType: Int
    )
}
