/*
 * Holds one SKU specValue string as a plain data class.
 */
package com.midevan.modcommon.entry.goods

data class GoodsSku(
    val specValue: String,
)
