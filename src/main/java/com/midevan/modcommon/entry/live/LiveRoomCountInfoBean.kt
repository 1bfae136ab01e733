/*
 * Two mutable counters, views and likes, both defaulting to zero.
 */
package com.midevan.modcommon.entry.live

data class LiveRoomCountInfoBean(
        var viewNum: Int = 0,//	累计观看人数
        var likeNum: Int = 0,//	点赞数
)
