/*
 * Holds a nullable dateOne string plus three non-null Int fields.
 */
package com.midevan.modcommon.entry.equity

data class EquityDateBean(
    val dateOne: String?,
    val isDefault: Int,
    val status: Int,
    val stock: Int
)
