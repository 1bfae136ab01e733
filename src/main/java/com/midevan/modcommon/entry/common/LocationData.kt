/*
 * Flat immutable record of an initial, a code, a city name and a pinyin that may be null.
 */
package com.midevan.modcommon.entry.common

data class LocationData(
    val initial: String,
    val code: String,
    val city: String,
    val pinyin: String?
)
