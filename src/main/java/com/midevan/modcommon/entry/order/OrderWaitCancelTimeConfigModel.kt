package com.midevan.modcommon.entry.order

//订单商家待确认自动取消时间设置
data class OrderWaitCancelTimeConfigModel(
    val autoCancelConfirmOrder: Long,
    val currentTime: Long,
)
