/*
 * Holds an integer price option with a mutable selection flag, defaulting to unselected.
 */
package com.midevan.modcommon.entry.mine

data class TixianBean(
    val price:Int,
    var isSelected:Boolean = false
)
