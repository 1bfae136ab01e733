/*
 * Holds one search recommendation, with nested goods, live-room, comment-author and H5 types.
 * Derived getters turn nullable URL fields into non-null strings for display and are recomputed on
 * each access. Only bannerList is mutable after construction.
 */
package com.midevan.modcommon.entry.home

import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import com.midevan.modcommon.utils.ext.formatPeople

/**
 * showType is 0 when the constructor omits it, but an explicit null is still allowed.
 */
data class RecommendSearchResult(
    val recommendId: String,
    val recommendName: String,
    val recommendType: Int,
    val goods: List<RecommendGoods>,
    val liveVo: RecommendLive?,
    val commentVo: RecommendComment?,
    val h5InfoVo: H5Info?,
    val url: String?,
    val videoUrl: String?,
    val videoType: Int?,
    var bannerList: List<HomeOperateBannerModel>?,
    val showType: Int? = 0
) {


    data class RecommendGoods(
        val goodId: String,
        val goodsImageUrl: String?,
        val goodsVideoUrl: String?,
        val goodName: String,
        val sellCount: Int,
        val sellPrice: String,
        val afterCouponPrice: String?,
        val atmosphereImage: String?,
        val ancestryCategoryId: String?,
        val csiteName: String?,
        val siteName: String?,
        val countType: String?,
        val countNum: Int?
    ) : BaseGoodsPromBean() {
        /**
         * Recomputed on every read from countNum and countType, both of which may be null.
         */
        val sellNumLabel: String
            get() = formatPeople(countNum, countType)

        // First entry of the comma-separated image list
        val imageUrl: String
            get() {
                // A null or empty goodsImageUrl leaves this empty default.
                var s = ""
                if (!goodsImageUrl.isNullOrEmpty()) {
                    try {
                        // split always yields at least one element, so "a.jpg,b.jpg" gives
                        // "a.jpg", while a leading comma, as in ",b.jpg", gives "".
                        s = goodsImageUrl.split(",")[0]
                    } catch (e: Exception) {
                    }
                }
                return s
            }
    }

    data class RecommendLive(
        val roomId: String,
        val avatarImagePath: String?,
        val watchNum: Int,
        val actorId: String,
        val storeId: String?,
        val title: String,
        val liveStatus: Int?,
        val liveStartTime: Long?,
        val wxPullUrl: String?,
        val pullUrl: String?,
        val playbackUrl: String?
    )

    data class RecommendComment(
        val userName: String,
        val headPic: String?
    )

    data class H5Info(
        val h5ImageUrl: String?,
        val h5JumpValue: String?
    )

    /**
     * A null videoUrl becomes "", so callers never receive null.
     */
    val shortVideoUrl: String
        get() = videoUrl ?: ""

    // First entry of the comma-separated url list
    val formatUrl: String
        get() {
            var s = ""
            if (!url.isNullOrEmpty()) {
                try {
                    // For example, "u1,u2" gives "u1", and a URL without commas is returned whole.
                    s = url.split(",")[0]
                } catch (e: Exception) {
                }
            }
            return s
        }
}
