/*
 * Hashes the current user, a coupon or package id and a key string into an MD5 key code.
 */
package com.midevan.modcommon.entry.coupon

import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.MD5Utils

data class CouponKey(val key: String) {
    fun getKeyCode(couponId: String?, couponPackageId: String?): String {
        val userId = UserInfoManager.getUserId()?.let { userId ->
            if (!couponPackageId.isNullOrEmpty()) {
                userId + couponPackageId.toLong()
            } else {
                couponId?.let {
                    userId + couponId.toLong()
                } ?: userId
            }
        }
        return MD5Utils.getMD5String("$userId$key")
    }
}
