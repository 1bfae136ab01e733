/*
 * Holds one published content item and derives a flat image URL list and a location label from its
 * raw fields.
 */
package com.midevan.modcommon.entry.agrame

import java.math.BigDecimal

data class AgraMEImageTextModel(
    val contentId: String,
    val contentType: Int,
    val publisherStoreId: String?,
    val publisherImage: String?,
    val publisherName: String?,
    val userType: Int?,
    val title: String?,
    val content: String?,
    var hasLike: Int?,
    var likeNum: Int?,
    val pvNum: Int?,
    var attentionStoreStatus: Int?,
    val createTime: Long?,
    val topicList: List<TopicInfo>?,
    val areaName: String?,
    val cityName: String?,
    val linkUrl: String?,
    val surfaceUrl: String?,
    val goodsList: ArrayList<GoodsInfo>?

) {

    data class TopicInfo(
        val topicId: String,
        val topicName: String?
    )

    data class GoodsInfo(
        val id: String,
        val coverImgUrl: String?,
        val name: String?,
        val price: BigDecimal?
    )

    fun getImageUrls(): List<String> {
        val images = ArrayList<String>()
        /**
         * A null linkUrl adds nothing; otherwise each comma-separated piece is kept in order.
         */
        val imageList = this.linkUrl?.split(",") ?: ArrayList()
        images.addAll(imageList)
        /**
         * surfaceUrl goes last, so linkUrl "a,b" with surfaceUrl "c" gives [a, b, c].
         */
        if (!surfaceUrl.isNullOrEmpty()) {
            images.add(surfaceUrl)
        }
        return images
    }

    fun getLocation(): String {
        // If either name is null or empty, the other is returned alone, or "" when both are
        // missing.
        if (cityName.isNullOrEmpty() || areaName.isNullOrEmpty()) {
            return (cityName ?: "") + (areaName ?: "")
        }
        // Equal names show once, so city "X" with area "X" gives "X", while "X" with "Y" gives
        // "X｜Y".
        return if (cityName == areaName) {
            cityName
        } else {
            "$cityName｜$areaName"
        }
    }
}
