/*
 * Pairs a fixed id and name with a mutable selection flag, false by default.
 */
package com.midevan.modcommon.entry.blog

data class FarmerTagModel(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
