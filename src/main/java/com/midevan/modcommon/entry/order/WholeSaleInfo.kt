/*
 * Pairs a wholesale purchase quantity with its SKU id, both kept as strings.
 */
package com.midevan.modcommon.entry.order

data class WholeSaleInfo(
    /** 批发购买商品的数量*/
    val quantity: String,
    /** 批发商品的skuId*/
    val skuId: String
)
