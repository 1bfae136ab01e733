/*
 * Holds one recommended goods item and derives display data from it: an ordered media list for a
 * gallery and a sales-count label.
 */
package com.midevan.modcommon.entry.home

import com.midevan.modcommon.entry.goods.GoodsRankingVO
import com.midevan.modcommon.utils.ext.formatPeople
import com.midevan.modcommon.utils.ext.getFormatImageUrl

data class RecommendGoodsModel(
    val ancestryCategoryId: Int,
    val goodsId: String,
    val goodsName: String,
    val imageUrls: String,
    val location: String?,
    val sellCount: Int,
    val sellPrice: Double,
    val afterCouponPrice: Double?,
    val storeId: String,
    val storeName: String,
    val storeHeadPic: String?,

    val videoUrl: String?,
    val imageMainUrls: String?,
    val originImageUrls: List<String>,

    val countType: String?,
    val countNum: Int?,

    val promId: String?,
    val promType: Int?,


    val goodsRankingVO: GoodsRankingVO?,
    ) {
    /**
     * Puts the video entry first, only when videoUrl is non-null and non-empty, then one
     * image-only entry per originImageUrls element in order; with no video and no images the list
     * is empty.
     */
    fun getMediaSourceList(): List<MediaSource> {
        val list = mutableListOf<MediaSource>()
        if (!videoUrl.isNullOrEmpty()) {
            // The video's cover image comes from imageMainUrls formatted by getFormatImageUrl.
            list.add(MediaSource(getFormatImageUrl(imageMainUrls), videoUrl))
        }
        originImageUrls.forEach {
            list.add(MediaSource(it, null))
        }
        return list
    }

    /**
     * Passes the nullable countNum and countType unchanged to formatPeople.
     */
    fun getSellNumLabel() = formatPeople(countNum, countType)

}
