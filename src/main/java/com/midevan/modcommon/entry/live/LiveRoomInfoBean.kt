/*
 * Holds one live room's data (pull URL, activity, view and like counts, store and actor details),
 * and isNormalLiveRoom derives the room kind from actorType.
 */
package com.midevan.modcommon.entry.live

data class LiveRoomInfoBean(
    var isLike: Int = 0,
    var wxPullUrl: String?,
    var tradeLiveActivityDto: TradeLiveActivityDto?,
    var viewNum: Int,
    var likeNum: Int,
    var likeUserId: String,
    var storeId: String,
    var storeName: String?,
    var storeHeadPic: String?,
    var tempLiveUserStatus: Int?,
    var pasteImageSwitch: Int?,
    var pasteImageUrl: String?,
    val actorType: Int?,
    val actorHeadPic: String?,
    val actorUserName: String?,
    val distributionUserId: String?
) {
    // also read as a call
    @JvmName("isLikeValue")
    fun isLike() = isLike


    /**
     * 是否为普通直播间，actorType 为 3 时不是普通直播间
     */
    val isNormalLiveRoom: Boolean get() {
        // A null actorType counts as normal and only the value 3 gives false; for example, 2
        // yields true and 3 yields false.
        return actorType == null || actorType != 3
    }
}
