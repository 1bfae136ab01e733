/*
 * Holds one exchangeable goods item's prices, ids, cart counts and optional promotion details.
 */
package com.midevan.modcommon.entry.cart

/**
 * Only isSelected and both cart counts can change after construction.
 */
data class AddTradeGoodsBean(
    val exchangeId: String,
    val image: String,
    val goodsId: String,
    val minPrice: String,
    val name: String,
    val minExchangePrice: String,
    var isSelected: Boolean = false,
    val storeId: String,
    val siteId: String, //场地id
    var orderCarNum: Int, //购物车数量
    var orderCarTotalNum: Int, //购物车总数量
    val promType: Int?,  //促销活动类型
    val promId: String?
)
