/*
 * Describes one feed entry as an integer itemType plus several nullable payloads and a position
 * value.
 */
package com.midevan.modcommon.entry.store

import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel

/**
 * Every field except itemType has a default, so a row can be built with only the payloads a caller
 * sets.
 */
data class NBYXFeedModel(
    val itemType: Int,
    val feedData: AgraMEFeedModel.ChildData? = null,
    var homeAd: NBYXHomeAdModel? = null,
    var feedBannerAd: List<HomeOperateBannerModel>? = null,
    var kingKong: List<HomeKingKongModel>? = null,
    var category: List<GoodsCategory>? = null,
    var searchWords: List<String>? = null,
    var spmGoodsPosition: Int = 0
)
