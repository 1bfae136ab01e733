/*
 * Holds nullable result strings; only orderIdList is non-null, as a mutable ArrayList.
 */
package com.midevan.modcommon.entry.equity

data class EquitySubmitScribeResultBean(
    val orderCommitId: String?,
    val orderIdList: ArrayList<String>,
    val mergePayment: String?,
    val subOrderId: String?,
    val mobile: String?
)
