/*
 * Holds one user's profile, counts, store list and live fields, all nullable; the first eight are
 * mutable, while the four live fields are read-only.
 */
package com.midevan.modcommon.entry.blog

data class FarmerStoreData(
    var fansNum: Int?,
    var likeStatus: Int?,
    var likeNum: Int?,
    var tradeStoreDtoList: List<StoreDto>?,
    var userId: String?,
    var userImage: String?,
    var userName: String?,
    var verbNum: Int?,
    val roomId: String?,
    val liveStatus: Int?,
    val actorId: String?,
    val liveId: String?
)

/**
 * liveStatus 直播状态。1、直播中 2、已预告 3、未直播
actorId 主播id
liveId 直播id */
