/*
 * A list row holding a reply count, a parent comment id and paging state; its item type is always
 * 3.
 */
package com.midevan.modcommon.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentMoreBean(
    var replyCount: Int,
    var parentCommentId: String?,
    var userId: String?,
    var page: Int = 1,
    var showType: Int = 1,
) : MultiItemEntity {
    override val itemType: Int
        get() = 3
}
