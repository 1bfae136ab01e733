/*
 * Pairs a total count with a mutable list of OCR result entries.
 */
package com.midevan.modcommon.entry

data class OcrBean(
    val total: Int,
    val items: MutableList<OcrResultBean>
)
