/*
 * Holds one category's id, name, icon, selection state and display flag.
 */
package com.midevan.modcommon.entry.goods

data class GoodsCategory(
    val id: String,
    val name: String,
    val icon: String?,
    var selected: Boolean = false, //是否选中
    val isShow: Int? = 1, //是否显示
)
