/*
 * Describes one recommended video post with its author, text, linked goods and images, where the
 * images are stored as a single comma-joined string.
 */
package com.midevan.modcommon.entry.agrame

data class PlatformRecommendInfoModel(
    val videoUrl: String?,
    val createTime: Long,
    val updateTime: Long?,
    val videoId: String,
    val title: String,
    val content: String?,
    val goodsVOList: List<GoodsInfoModel>?,
    val imageUrls: String?,
    val videoMainPicUrl: String?,
    val nickName: String?,
    val headPic: String?,
) {
    data class GoodsInfoModel(
        val picUrl: String?,
        val goodsId: String,
        val goodsName: String?,
    )

    fun getImages(): List<String> {
        /**
         * Null imageUrls gives an empty list; "a.jpg,b.jpg" gives two entries, with no spaces
         * trimmed.
         */
        return imageUrls?.split(",") ?: ArrayList()
    }
}
