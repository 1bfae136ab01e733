package com.midevan.modcommon.entry.message

/**
 * 我的账户模块消息
 */
data class AccountMessageBean (
    var content: String?,//内容
    var title: String?,//标题
    var couponId: String?,//优惠券 ID
    var id: String?,
    var isRead: Boolean?,//是否已读
    var msgType: Int?,//消息类型
    var reciveDate: Long?,//接受时间
    var userId: String?,
    var userType: Int?//1 -》系统消息，2 -》助农说消息，3-》资产变督促消息
)
