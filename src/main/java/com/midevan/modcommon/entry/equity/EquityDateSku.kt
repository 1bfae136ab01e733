/*
 * Holds an id, a name and a nullable list whose entries may also be null.
 */
package com.midevan.modcommon.entry.equity

data class EquityDateSku(
    val id: String?,
    val name: String?,
    val specValueList: List<SpecValueList?>?,
) {
    data class SpecValueList(
        val id: String?,
        val name: String?,
        val ableSubscribe: Boolean? = null
    )
}
