/*
 * Groups one store's coupons for list display, with store details and a mutable showHeader flag
 * marking the rows that draw a header.
 */
package com.midevan.modcommon.entry.mine

import com.midevan.modcommon.entry.coupon.CouponBean

/**
 *  描述 : 优惠劵列表类型
 */
data class CouponGroupInfoModel(

    val couponList: MutableList<CouponBean>,

    //店铺id,
    val storeId: Long,

    //店铺名称,
    val storeName: String?,

    //店铺头像
    val storeHeadPic: String?,

    //用于标识在列表中需要显示Header的位置
    var showHeader: Boolean = false
) {

    companion object {
        const val PLATFORM = 1
        const val BUSINESS = 2
    }
}
