/*
 * Parcelable coupon record in which every field except couponId may be null, and only key is
 * mutable.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponInfo(
    val couponId: String,
    val couponName: String?,
    val couponPackageId: String?,
    val couponType: Int?,
    var key: String? = null,
) : Parcelable
