/*
 * Holds the paged order-list query, with optional filters left null when unused, and maps a list
 * tab to its numeric order status.
 */
package com.midevan.modcommon.entry.goods

/**
 * 订单列表提交
 */
data class OrderListPostBean(
        val currentPage: Int,
        val pageSize: Int,
        val isSelectEvaluate: Int = 0,
        var orderStatus: Int? = null,
        var orderStatusList: List<Int>? = null,
        var imIdentifier: String? = null,
        var orderNo: String? = null,
        var goodsName: String? = null,
        var supplierId: String? = null
) {
    companion object {
        // 顶部标签对应的订单状态，全部/搜索/评价为 0
        @JvmStatic
        fun getOrderType(type: FRAGMENT): Int {
            // With no else branch, every FRAGMENT case must be mapped here or this expression
            // stops compiling.
            return when (type) {
                FRAGMENT.ALL, FRAGMENT.SEARCH, FRAGMENT.EVALUATED -> 0
                FRAGMENT.OBLIGATION -> 1
                FRAGMENT.PENDING -> 4
                FRAGMENT.RECEIVING -> 6
                FRAGMENT.USE -> 5
            }
        }
    }
}
