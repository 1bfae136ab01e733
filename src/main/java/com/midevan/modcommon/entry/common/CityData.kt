/*
 * Nested immutable holder: a list of groups, each pairing an initial string with its own city
 * entries, whose pinyin may be null.
 */
package com.midevan.modcommon.entry.common

data class CityData(
    val city: List<City>
) {

    data class City(
        val initial: String,
        val list: List<Child>
    )

    data class Child(
        val code: String,
        val city: String,
        val pinyin: String?
    )
}
