/*
 * Models a feed as a list of ChildData records that carry optional media, author, place, topic,
 * goods and promotion fields. Most fields are nullable or have defaults, so partial records still
 * build. ChildData turns raw fields into display values, and its mutable like, focus and sort
 * fields, plus the body-level banner, menu and loaded-sort state, can change after construction.
 */
package com.midevan.modcommon.entry.agrame

import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.utils.ext.formatPeople

data class AgraMEFeedModel(val listData: List<ChildData>) {
    data class ChildData(
        val contentCode: Int,
        val ancestryCategoryId: String? = "1",
        val contentId: String = "",
        val contentType: String? = null,
        val coverImgUrl: String? = null,
        val jumpUrl: String? = null,
        val title: String? = null,
        val price: String? = null,
        val icon: String? = null,
        val content: String? = null,
        val imageUrls: List<String>? = null,
        val videoImageUrl: String? = null,
        val userInfo: UserInfo? = null,
        val videoUrl: String? = null,
        val siteInfo: SiteInfo? = null,
        val cityInfo: CityInfo? = null,
        val topics: List<TopicInfo>? = null,
        val goodsList: ArrayList<GoodsInfoModel>? = null,
        val liveStatus: Int? = null,
        val viewNum: Int? = null,
        val liveStartTime: Long? = null,
        val storeId: String? = null,
        val storeName: String? = null,
        var likeNum: Int? = 0,
        var hasLike: Int? = 0,
        var hasFocus: Int? = 0,
        var createTime: Long? = null,
        var pv: String? = null,
        var headUrl: String? = null,
        val areaName: String? = null,
        val cityName: String? = null,
        val name: String? = null,
        val countType: String? = null,
        val countNum: Int? = null,
        val label: String? = null,
        val promType: Int? = null,
        val promId: String? = null,
        val atmosphereImage: String? = null,
        var recommendSort: Int? = 0,
    ) {
        // These body properties are outside the primary constructor, so the data class's equals,
        // hashCode, copy and toString ignore them, and a copied item starts with them reset.
        var bannerAd: List<HomeOperateBannerModel>? = null
        var topMenu: List<HomeOperateBannerModel>? = null
        var haveLoadedSortData = false

        // A non-null type argument takes precedence over the item's own countType; with no
        // argument, countType is passed to formatPeople.
        fun getSellNumLabel(type: String? = null): String {
            return countNum.formatPeople(type ?: countType)
        }

        // A null goodsList counts as zero goods rather than failing.
        fun getGoodsNum(): Int {
            return if (goodsList == null) {
                0
            } else {
                goodsList.size
            }
        }

        // City "A" with area "B" gives "A｜B", and equal names give just "A". If either is null or
        // empty, the two are concatenated with blanks for missing parts, so only "A" gives "A" and
        // neither gives "".
        fun getLocation(): String {
            return if (!cityName.isNullOrEmpty() && !areaName.isNullOrEmpty()
            ) {
                if (cityName == areaName) {
                    cityName
                } else {
                    "$cityName｜$areaName"
                }
            } else {
                cityName.orEmpty() + areaName.orEmpty()
            }
        }

        // An empty title falls back to content, and a null content then yields "".
        fun getFarmerSayTitle() : String = if (!title.isNullOrEmpty()) {
            title
        } else {
            content
        } ?: ""
    }

    data class UserInfo(
        val userId: String,
        val nickname: String,
        val headUrl: String
    )

    data class SiteInfo(
        val siteId: String,
        val siteName: String,
        val parentSited: String?
    )

    data class CityInfo(
        val provinceCode: String?,
        val provinceName: String?,
        val cityCode: String?,
        val cityName: String?,
        val districtCode: String?,
        val districtName: String?,
    )

    data class TopicInfo(
        val id: String,
        val content: String,
        val name: String
    )
}
