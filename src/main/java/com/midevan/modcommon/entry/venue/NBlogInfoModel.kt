/*
 * Holds the venue page data: top banner ads, sites with their child sites, brand ads, resident
 * sites and recommended sites. Top ads feed an image banner, and each site nests its child sites
 * one level deep.
 */
package com.midevan.modcommon.entry.venue

import com.midevan.modcommon.entry.home.BaseOperateModel
import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * Only brandAdDtoList and recommendSiteList are nullable, so callers must null-check those two
 * lists.
 */
data class NBlogInfoModel(
    val topAdDtoList: List<NBlogInfoModel.TopADInfo>,
    val siteAndChildList: List<NBlogInfoModel.SiteInfo>,
    val brandAdDtoList: List<NBlogInfoModel.BrandInfo>?,
    val siteBrandList: List<NBlogInfoModel.SiteInfo>,//常驻展出商家
    val recommendSiteList: List<NBlogInfoModel.SiteInfo>?//推荐商家
){
    data class TopADInfo(
        val adId: Int = 0,
        val imageUrl: String = "",
        val name:String = ""
    ) : BaseOperateModel(), BaseBannerInfo{
        /**
         * The banner image comes straight from imageUrl, which defaults to an empty string.
         */
        override fun getXBannerUrl(): String = imageUrl

        /**
         * Returning null gives banner items no title.
         */
        override fun getXBannerTitle(): String? = null

    }



    data class BrandInfo(
        val imageUrl: String?,
        val name: String
    ) : BaseOperateModel()



    data class SiteInfo(
        val siteId: Long,
        val siteName: String,
        val siteIcon: String?,
        val imageUrl: String?,
        val jumpUrl: String?,
        val tempUrl: String? = "",
        val childSiteList: List<SiteInfo.SiteChildInfo>,
        var isSelected: Boolean = false,
        val tempId: String?,
        val desc: String?,
        val parentSiteId: String?
    ){
        /**
         * Unlike SiteInfo, a child site carries a non-null cityCode and a Long parentSiteId.
         */
        data class SiteChildInfo(
            val siteId: Long,
            val tempUrl: String? = "",
            val cityCode:String,
            val parentSiteId: Long,
            val siteName: String,
            val siteIcon: String?,
            val tempId: String?
        )

    }

}
