/*
 * Holds one equity appointment record with its order, goods, SKU, shop, store and price figures,
 * plus an optional list of buttons.
 */
package com.midevan.modcommon.entry.equity

data class EquitySubscribeRecords(
    val appointDay: String?,
    val exchangeCardId: String?,
    val appointPower: String?,
    val orderId: String?,
    var orderStatus: Int,
    val orderType: Int,
    val powerId: Double,
    val powerName: String?,
    val sellCount: Int,
    val paymet: Double,
    val discountTotal: Double,
    val membershipCardFee: Double,
    val sellPrice: Double,
    val goodsImage: String?,
    val goodsName: String?,
    val shopId: String?,
    val shopName: String?,
    val skuId: String?,
    val skuName: String?,
    val storeId: String?,
    val storeName: String?,
    val buttonList: List<ButtonList>?,
)
