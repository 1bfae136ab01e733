/*
 * Models a parent category whose child list, unlike the backend form, is declared non-null while
 * its text fields may be null.
 */
package com.midevan.modcommon.entry.search

data class SecondLevelCategoryBean(
    val id: String?,
    val name: String?,
    val level: String?,
    val sort: Int,
    val childrenFrontCategory: List<ChildrenFrontCategory>
) {
    data class ChildrenFrontCategory(
        val id: String?,
        val name: String?,
        val level: String?,
        val sort: Int
    )
}
