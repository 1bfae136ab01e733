/*
 * Lists promotion labels, each pairing optional label text with an optional promotion id.
 */
package com.midevan.modcommon.entry.search

data class PromLabelBean(
    val promLabels: List<PromsLabel>,
){
    data class PromsLabel(
        val label: String?,
        val promId: String?,
    )
}
