/*
 * Paging request; type stays null unless a caller supplies it.
 */
package com.midevan.modcommon.entry.mine

data class BalancePostBean(
    val currentPage: Int,
    val pageSize: Int,
    val type: Int? = null,
)
