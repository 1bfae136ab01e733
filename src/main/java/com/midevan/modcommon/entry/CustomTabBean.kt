/*
 * Immutable value holding a single title string, compared by value.
 */
package com.midevan.modcommon.entry

data class CustomTabBean(val title: String)
