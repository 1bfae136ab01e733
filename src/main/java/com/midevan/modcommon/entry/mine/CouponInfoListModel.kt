package com.midevan.modcommon.entry.mine

/**
 *  描述 : 优惠劵列表类型
 */
data class CouponInfoListModel(

    val records: MutableList<CouponGroupInfoModel>
)
