/*
 * Holds one live activity record with nullable fields, and works out a display room id from roomId
 * each time it is read, without storing it.
 */
package com.midevan.modcommon.entry.live

/**
 * 活动直播
 */
data class TradeLiveActivityDto(
    // 封面
    var coverImageId: String?,
    // 活动id
    var id: String?,
    // 结束时间
    var liveEndTime: String?,
    // 开始时间
    var liveStartTime: Long?,
    // 直播状态
    var liveStatus: Int?,
    //房间id
    var roomId: String?,
    // 标题
    var title: String?,
    // 回放地址
    var playbackUrl: String?,
    //频道id
    val channelId: Int?
) {
    // roomId 去掉 "nb_" 或 "live_" 前缀后的值，为空时返回空串
    val roomIdDesc: String
        get() {
            var result = ""
            // A null or empty roomId skips the block, so the result stays an empty string.
            this.roomId?.takeIf {
                return@takeIf it.isNotEmpty()
            }?.apply {
                // The nb_ check runs before the live_ one, so "nb_12" gives "12", "live_7" gives
                // "7", and any other id comes back unchanged.
                result = if (this.startsWith("nb_")) {
                   this.replace("nb_","")
                } else if (this.startsWith("live_")) {
                    this.replace("live_","")
                } else {
                    this
                }
            }
            return result
        }
}
