/*
 * Immutable supplier record: a Long date, a text score, a Base64 image and an Int QR color; uscc,
 * color URL and label may be null.
 */
package com.midevan.modcommon.entry.store

data class ZhengCodeBean(
    val date: Long,
    val supplierName: String,
    val score: String,
    val imgBase64: String,
    val violationScene: String,
    val address: String,
    val supplierId: String,
    val uscc: String?,
    val qrCodeColor: Int,
    val violationDefinition: String,
    val qrCodeColorUrl: String?,
    val qrCodeColorLabel: String?
)
