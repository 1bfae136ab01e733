package com.midevan.modcommon.entry.common

/**
 * 点击事件类型
 */
enum class EventType(val code:Int){

    /**
     * 点击查看内容
     */
    BROWSE_CONTENT(1),

    /**
     * 领取优惠券
     */
    GET_COUPON(2),

    /**
     * 分享
     */
    SHARE(3),

    /**
     * 收藏
     */
    COLLECT(4),

    /**
     * 登录
     */
    LOGIN(5),

    /**
     * 支付
     */
    PAY(6)
}
