/*
 * Tag relation record whose chooseFlag, relationIdType and isSelected are mutable vars; chooseFlag
 * defaults to null and isSelected to false.
 */
package com.midevan.modcommon.entry.user

data class TagListDTO (

    /** -1=新增，0=不变，1=减少 */
    var chooseFlag: String? = null,
    val id: Int,
    val relationId: String,
    var relationIdType: Int,
    val tagId: String,
    val tagName: String,
    val tagType: Int,
    val tagUseScene: Int,
    /** true选中 */
    var isSelected: Boolean = false
)
