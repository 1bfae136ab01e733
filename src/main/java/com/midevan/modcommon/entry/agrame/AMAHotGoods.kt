/*
 * Holds one goods item's text, comma-separated image URLs, and store and goods ids.
 */
package com.midevan.modcommon.entry.agrame

data class AMAHotGoods(
    val content: String?,
    val imageUrls: String?,
    val storeId: String,
    var goodsId: String
)
