/*
 * Carries a search command response: coupons, package id, integer fields, image, jump type and
 * value, and category id, all nullable.
 */
package com.midevan.modcommon.entry.search

import com.midevan.modcommon.entry.coupon.CouponBean

data class SearchCommandModel(
    val couponList: List<CouponBean>?,
    val couponPackageId: String?,
    val isExist: Int?,
    val isCanReceive: Int?,
    val isReceive: Int?,
    val imageUrl: String?,
    val jumpType: Int?,
    val jumpValue: String?,
    val ancestryCategoryId: Int?,
)
