/*
 * Holds one home-page carousel entry with optional goods and entrance modules; attachGoods is a
 * var, so goods can be attached after construction.
 */
package com.midevan.modcommon.entry.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 功能描述： 综合模块 轮播更多 实体类
 */
data class HomeOperateBannerModel(
    val adId: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val backgroundColor: String? = null,
    val pluginTempId: String? = null,
    val pid: Int? = null,
    var attachGoods: HomeOperateGoodsModel? = null,
    val moduleEntrance: HomeOperateGoodsModel? = null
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
