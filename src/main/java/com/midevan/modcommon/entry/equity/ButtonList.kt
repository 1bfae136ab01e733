/*
 * Holds three nullable strings, code, link and name, as one value.
 */
package com.midevan.modcommon.entry.equity

data class ButtonList(
    val code: String?,
    val link: String?,
    val name: String?
)
