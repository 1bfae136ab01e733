/*
 * Holds a recommended user's profile, live status and like, talk and fan counts, with every field
 * nullable, mutable and without defaults.
 */
package com.midevan.modcommon.entry.blog

data class UserRecommendData(
    var id: Int?,
    var userType: String?,
    var userId: String?,
    var userImage: String?,
    var userName: String?,
    var liveStatus : Int?,
    var likeNumTotal: Int?,
    var talkNumTotal: Int?,
    var fansNum: Int?,
    var likeNum: Int?,
    var likeStatus: Int?,
    var roomId: String?,
    var liveActivityId: String?
)
