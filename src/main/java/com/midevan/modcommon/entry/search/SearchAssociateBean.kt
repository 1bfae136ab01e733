/*
 * Holds one associated search entry: four non-null strings for id, type, name and image, plus
 * nullable ad, site, store goods, matched ids and link.
 */
package com.midevan.modcommon.entry.search

import com.midevan.modcommon.entry.home.HomeOperateModel

data class SearchAssociateBean(
    val relateId: String,
    val relateType: String,
    val relateName: String,
    val relateImage: String,
    val adInfo: HomeOperateModel?,
    val siteInfo: SiteInfoBean?,
    val storeGoodsList: List<SearchStoresInfo.GoodsInfo>?,
    val matchResultIds: List<String>?,
    val h5Url: String?,
)
