/*
 * Pairs an optional carIds list with an optional goodsList string, both defaulting to null.
 */
package com.midevan.modcommon.entry.goods

data class DelGoods(
    val carIds: List<String>? = null,
    val goodsList: String? = null
)
