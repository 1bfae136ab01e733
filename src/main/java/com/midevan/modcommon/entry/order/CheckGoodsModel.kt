package com.midevan.modcommon.entry.order

/**
 * 校验的拆单的model
 *
 * @property goodsId String 商品id
 * @property skuId String sku ID
 */
data class CheckGoodsModel(
    val goodsId: String,
    val skuId: String
)
