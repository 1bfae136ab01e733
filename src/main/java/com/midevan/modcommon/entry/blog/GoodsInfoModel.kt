/*
 * Holds one goods item's ids, name, images, prices, a mutable selection flag and category, and
 * picks which image to show.
 */
package com.midevan.modcommon.entry.blog

import java.math.BigDecimal

/**
 * @des: 商品信息实体
 */
data class GoodsInfoModel(
    val goodsId: String,
    val goodsName: String,
    val goodsImage : String?,
    val sellPrice: BigDecimal?,
    val afterCouponPrice: BigDecimal?,
    var isSelected: Boolean = false, //是否选中
    var coverImgUrl: String?, //封面图
    var ancestryCategoryId: String? //一级分类id
) {
    /**
     * Uses coverImgUrl unless it is null or empty, then falls back to goodsImage, which may itself
     * be null.
     */
    val goodsImg  get() = if (coverImgUrl.isNullOrEmpty()) goodsImage else coverImgUrl
}
