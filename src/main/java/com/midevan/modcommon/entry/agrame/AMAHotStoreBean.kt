/*
 * Holds a store's display data; formatHotStoreGoods overwrites comment and goodsImages from
 * hotStoreGoodsVos, which may be null.
 */
package com.midevan.modcommon.entry.agrame

data class AMAHotStoreBean(
    var headPic: String?,
    var isAttente: Int,
    var pv: String?,
    var storeId: String?,
    var storeLikeCount: String?,
    var storeName: String?,
    var storeStar: String?,

    var comment: List<String>,
    var goodsImages: List<String>,
    var hotStoreGoodsVos: List<AMAHotGoods>?
)
