/*
 * Holds a content id, an integer type and that content's like count.
 */
package com.midevan.modcommon.entry.agrame

data class ThumbResultModel(
    val contentId: String,
    val type: Int,
    // 喜欢数
    val likeNum: Int,
)
