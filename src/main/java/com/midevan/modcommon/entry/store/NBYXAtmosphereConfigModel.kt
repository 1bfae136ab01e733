/*
 * Holds colors, up and down images and an enable flag; only enable is mutable.
 */
package com.midevan.modcommon.entry.store

data class NBYXAtmosphereConfigModel(
    val backgroundColor: String?,
    val fontColor: String?,
    val upImg: String?,
    val downImg: String?,
    var enable: Int?
)
