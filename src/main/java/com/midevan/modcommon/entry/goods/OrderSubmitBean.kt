/*
 * Carries an order submission's commit id, order ids and sub-order id, plus per-store groups of
 * buyer and code pairs.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.entry.order.TradeOrderHotelDto

/**
 * 订单提交
 */
data class OrderSubmitBean(
        var orderCommitId: String?,
        var orderIdList: ArrayList<String>?,
        var subOrderId: String?,
        var orderList: List<SubmitOrder>? = null
) {
    /** 提交后每个店铺的订单（下单人、订单号）与住宿信息 */
    data class SubmitOrder(var tradeOrderList: List<TradeOrder>? = null, var tradeOrderHotelDto: TradeOrderHotelDto? = null)

    /**
     * Both fields default to null, so either may be absent.
     */
    data class TradeOrder(var buyerId: Long? = null, var code: String? = null)
}
