/*
 * Read-only event holding contentCode, contentId, hasLike and likeNum, all non-null.
 */
package com.midevan.modcommon.entry.eventbus

data class FarmerThumbEvent(
    val contentCode: Int,
    val contentId: String,
    val hasLike: Int,
    val likeNum: Int
)
