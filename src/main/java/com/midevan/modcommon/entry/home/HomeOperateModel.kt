/*
 * Holds one home-page carousel or operation entry with optional flash-sale start and end times;
 * unlike the banner model, pid has no default and must be given.
 */
package com.midevan.modcommon.entry.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 功能描述： 综合模块 轮播等数据实体类
 */
data class HomeOperateModel(
    val adId: Int = 0,
    val pid: Int,
    val imageUrl: String = "",
    val backgroundImageUrl: String? = "",
    val name: String = "",
    val pluginTempId: String? = null,
    val flashSaleStartTime: Long? = null,
    val flashSaleEndTime: Long? = null,
    var attachGoods: HomeOperateGoodsModel? = null
) : BaseOperateModel(), BaseBannerInfo {
    /**
     * The banner widget gets its image from imageUrl.
     */
    override fun getXBannerUrl(): String = imageUrl

    /**
     * Always returns null, so no entry supplies a title.
     */
    override fun getXBannerTitle(): String? = null
}
