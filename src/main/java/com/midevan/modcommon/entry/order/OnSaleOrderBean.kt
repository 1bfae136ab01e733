/*
 * Flat full-minus promotion summary with fee text, goods images and optional promotion labels.
 */
package com.midevan.modcommon.entry.order

data class OnSaleOrderBean(
    val fullMinusFee: String,
    val fullMinusGoodsImages: List<String>?,
    val promName: String?,
    val promRule: String?,
    val promLabel: String?,
) : OnSaleBase
