package com.midevan.modcommon.entry.home

/**
 * 首页二楼模型
 */
data class HomeBigKingKongModel(
    /**
     * 图标链接
     */
    val imageUrl: String,

    /**
     * 名称
     */
    val name: String
)
