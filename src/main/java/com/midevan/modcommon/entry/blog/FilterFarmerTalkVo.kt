/*
 * Collects optional filter and paging values; unset fields stay null, except pageSize (10),
 * currentIndex (0) and topicStatus (1), whose defaults apply when callers omit them.
 */
package com.midevan.modcommon.entry.blog

data class FilterFarmerTalkVo(
    var userId: Long? = null,
    var isSelectLike: Int? = null, //isSelectLike  0 未选中 1选中
    var contentType: Int? = null,  // contentType  0.文章  1视频
    var currentPage: Int? = null,
    var pageSize: Int? = 10,
    var likeUserId: String? = null,
    var likeUserName: String? = null,
    var likeUserType: String? = null,
    var topicId: String? = null,
    var likeStatus: Int? = null,
    var currentIndex: Int = 0,
    var topicStatus: Int = 1,
)
