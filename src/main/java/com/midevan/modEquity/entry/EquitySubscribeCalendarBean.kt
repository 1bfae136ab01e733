package com.midevan.modEquity.entry

/**
 *@Description： 权益预约————日历实体
 */
data class EquitySubscribeCalendarBean(
    var isSelected: Boolean,
    var weekStr: String,
    var dateStr: String,
    var isEnable: Boolean
)
