/*
 * Immutable value carrying one non-null text string, compared by value.
 */
package com.midevan.modcommon.entry

data class OcrResultBean(val text: String)
