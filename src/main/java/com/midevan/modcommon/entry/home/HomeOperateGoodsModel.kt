/*
 * Describes one home-page goods block: style, position and group codes, optional titles, and goods
 * held both as a BaseRow and as a plain list.
 */
package com.midevan.modcommon.entry.home

import com.midevan.modcommon.net.BaseRow

/**
 *  首页 商品数据实体类
 */
data class HomeOperateGoodsModel(
    val dynamicEffect: Int?,
    val entranceStyle: Int,
    val positionId: Int,
    val groupType: Int,
    val contents: BaseRow<GoodsInfo>,
    val mainTitle: String?,
    val subTitle: String?,
    val contentList: List<GoodsInfo>
) {
    /**
     * One goods tile; every field is nullable, so readers must handle a missing image, price or
     * name.
     */
    data class GoodsInfo(
        val entranceImg: String?,
        val price: String?,
        val lowPromPrice: String?,
        val name: String?
    )
}
