/*
 * Holds one store feed entry: an integer type, banners and their image URLs, goods, store details,
 * live-room state and an optional farmer talk.
 */
package com.midevan.modcommon.entry.store

import com.midevan.modcommon.entry.blog.FarmerSayData

data class AMAData(
    val type: Int,
    var createTime: Long,
    val bannerData: List<AMABannerData>,
    var goodsData: List<AMAGoods>?,
    var bottomContent: String?,
    val storeName: String?,
    val storeImage: String?,
    val storeId: String?,
    var bannerImgUrls:List<String>,
    var liveStatus: Int? = 0,
    var playbackUrl: String? = "",
    var liveStartTime: Long? = 0,
    var roomId: String? = null,
    var liveActivityId: String? = null,
    val watchLiveNum: String? = null,
    var isOnlyShowVideo:Boolean = false,
    var tradeFarmerTalkVO: FarmerSayData? = null,
    var contentCode:Int? = null
)
