/*
 * Models a two-level category tree: a parent with nullable text fields, an Int sort and an
 * optional child list.
 */
package com.midevan.modcommon.entry.search

/**
 *后台分类机构
 */
data class SecondLevelBackendCategoryBean(
    val backendCateId: String?,
    val backendCateName: String?,
    val level: String?,
    val sort: Int,
    val children: List<ChildrenBackendFrontCategory>?
) {
    /**
     * Children have no list of their own, so nesting stops at this level.
     */
    data class ChildrenBackendFrontCategory(
        val backendCateId: String?,
        val backendCateName: String?,
        val level: String?,
        val sort: Int
    )
}
