/*
 * Carries one goods item's image, name and id, plus optional store and promotion data.
 */
package com.midevan.modcommon.entry.store

/**
 * Store and promotion fields default to null, so callers may pass only the first three values.
 */
data class AMAGoods(val goodsImage: String?, var goodsName: String?, val goodsId: String?,//商品id
                    val storeName: String? = null,//店铺名称
                    var storeId: String? = null,//店铺id
                    var storeImage: String? = null,//店铺头像
                    val promType: Int? = null,//促销活动类型
                    val promId: String? = null,//活动ID，促销活动id
)
