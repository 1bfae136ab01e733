package com.midevan.modcommon.entry.mine

/**
 * 我的 => 普通菜单
 */
data class MineNormalMenu(
    val menuId: Int,
    val icon: Int,
    val title: String,
    val subTitle: String? = null
)
