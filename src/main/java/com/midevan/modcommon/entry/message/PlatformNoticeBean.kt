/*
 * Holds one platform notice as a data class; every field may be null except headPic and nickName,
 * which must be given when an instance is built.
 */
package com.midevan.modcommon.entry.message

/**
 * 平台通知-实体
 */

data class PlatformNoticeBean(
        var content: String?,
        var id: String?,
        var isRead: Boolean?,
        var liveActorId: String?,
        var msgType: Int?,
        var reciveDate: Long?,
        var status: Int?,
        var title: String?,
        var userId: String?,
        var headPic: String,
        var nickName: String

) {
    companion object {
        const val LIVE_NOTICE = 1 //直播通知

    }
}
