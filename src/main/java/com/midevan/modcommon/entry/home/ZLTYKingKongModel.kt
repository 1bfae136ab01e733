/*
 * Holds one entry's name, icon and url, all as non-null strings.
 */
package com.midevan.modcommon.entry.home

data class ZLTYKingKongModel(
    val name: String,
    val icon: String,
    val url: String
)
