/*
 * Holds one group-buy team's progress and member list.
 */
package com.midevan.modcommon.entry.groupbuy

/**
 * 拼团团员信息
 */
data class GroupBuyJoinListBean(
    var groupCount: Int,//成团人数

    var groupId: String?,

    var joinCount: Int,//当前拼团人数

    var teamId: String,//拼团id

    var tradeGroupTeamMemberDtoList: List<TradeGroupTeamMemberDto>,//团员信息
){
    /**
     * Slots still open, for example 5 - 3 = 2.
     */
    fun leftCount(): Int {
        return groupCount - joinCount
    }
}
