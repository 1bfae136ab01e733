package com.midevan.modsearch.entry

/**
 * 二级分类选择Item
 */
data class SubLevelCategorySelectBean (
        var firstLevelItem: String? = null,
        var secondLevelItem: String? = null
)
