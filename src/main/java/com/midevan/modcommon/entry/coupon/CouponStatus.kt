/*
 * Carries a single integer coupon status value as an immutable data class.
 */
package com.midevan.modcommon.entry.coupon

data class CouponStatus(
    val status: Int
)
