/*
 * Data class holding a SKU name, two nullable counts and a used flag.
 */
package com.midevan.modorder.adapter

data class SkuQRCodeData constructor(val skuName: String?, val usedCount: Int?, val waitUsedCount: Int?, val isUsed: Boolean)
