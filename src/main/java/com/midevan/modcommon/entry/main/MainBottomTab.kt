/*
 * Pairs a replaceable list of HomeBottom tabs with an optional HomeBottomBg.
 */
package com.midevan.modcommon.entry.main

data class MainBottomTab(
    var homeBottom: List<HomeBottom>,
    val backImage: HomeBottomBg?
)
