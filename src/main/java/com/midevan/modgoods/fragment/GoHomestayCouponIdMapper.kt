/*
 * Function value that maps a CouponInfo to its couponId.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.entry.goods.CouponInfo

private val GoHomestayCouponIdMapper = { it: CouponInfo -> it.couponId }
