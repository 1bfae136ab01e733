/*
 * Holds a card balance as text plus an optional store ID.
 */
package com.midevan.modcommon.entry.mine

data class VipCardBalance (
    val balance: String,
    val storeId: String?
)
