/*
 * Immutable data class pairing a content string with a tag string.
 */
package com.midevan.modcommon.entry.dialog

data class SingleFilterDialogBean(
    val content: String,
    val tag: String,
)
