package com.midevan.modcommon.entry.groupbuy

/**
 * Every field is nullable, so callers must handle missing member ids or avatars.
 */
data class TradeGroupTeamMemberDto(

    var groupId: String?,//活动id

    var teamId: String?,// 拼团id

    var userHeadPic: String?,//成员头像

    var userId: String?//用户id
)
