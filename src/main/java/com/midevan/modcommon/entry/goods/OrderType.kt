package com.midevan.modcommon.entry.goods

/**
 * 订单类型
 */
enum class OrderType {
    // 普通类型
    NORMAL,
    // 酒店住宿
    HOTEL,
    // 拼团
    GROUP,
    // 景区
    TRAVEL,
    // 批发
    WHOLESALE,
    // 线下
    OFFLINE,
    // 权益卡
    EQUITY_CARD,
    // 兑换
    EXCHANGE
}
