/*
 * Mutable data holder for nullable content and promId; rule defaults to null when omitted.
 */
package com.midevan.modcart.entry

data class TagOnSaleFilterBean(
    var content: String?,
    var promId: String?,
    var rule: String? = null,
    )
