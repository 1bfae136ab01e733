/*
 * Holds whether a coupon can be received; the flag defaults to 1.
 */
package com.midevan.modcommon.entry.coupon

data class CouponReceiveResultBean(
    var isCanReceive: Int = 1
)
