/*
 * Orders coupons by couponType from highest to lowest.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.entry.coupon.CouponBean

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * 比较器，优惠券类型降序比较
 */
internal class CouponTypeDescendingComparator : Comparator<CouponBean> {
    override fun compare(first: CouponBean, second: CouponBean): Int {
        // The arguments are swapped to reverse natural order, so 3 sorts before 1 and null types
        // go last.
        return compareValues(second.couponType, first.couponType)
    }
}
