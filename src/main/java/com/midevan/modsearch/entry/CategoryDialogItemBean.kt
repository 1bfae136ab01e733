package com.midevan.modsearch.entry

/**
 * 分类弹窗半边Item列表数据
 */
data class CategoryDialogItemBean (
        var id: String? = null, // 分类ID
        var content: String? = null, // 分类名称
)
