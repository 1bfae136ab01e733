/*
 * Holds one comment for a multi-item list adapter, where the comment's level also serves as its
 * view type.
 */
package com.midevan.modcommon.entry.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentBean(
    var commentId: String?,
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var isHidden: Int?,
    var isLike: Int = 0,
    var level: Int?,
    var likeNum: Int = 0,//数量
    var parentCommentId: String?,
    var projectCode: String?,
    var subCommentCount: Int?,
    var talkId: String?,
    var targetUserId: String?,
    var targetUserImage: String?,
    var targetUserName: String?,
    var targetUserType: Int?,
    var updateTime: Long?,
    var userId: String?,
    var userImage: String?,
    var userName: String?,
    var userType: Int?,
    var landlordUserId: String? = null,
) : MultiItemEntity {

    /**
     * The value comes from level with !!, so a null level throws NullPointerException when the
     * adapter reads the type.
     */
    override val itemType: Int
        get() = level!!
}
