/*
 * Holds one single-choice picker option: a nullable content string and a nullable tag.
 */
package com.midevan.modcommon.entry

data class SingleModePickerBean(
    val content: String?,
    val tag: String?
)
