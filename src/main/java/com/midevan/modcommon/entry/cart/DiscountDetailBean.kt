/*
 * Models a cart's discount breakdown: discount kinds, each split into detail groups with their
 * goods, plus the discounted goods and nullable totals, nested only by containment.
 */
package com.midevan.modcommon.entry.cart

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscountDetailBean(
    val discountList: List<DiscountList>?,
    val dicountGoodsList: List<DiscountGoodsList>?,
    val discountTotalFee: Double?,
    val goodsTotalPrice: Double?,
    val sumPrice: Double?,
) {
    data class DiscountList(
        val discountType: Int,
        val discountName: String?,
        val discountFee: Double?,
        val dicountDetailList: List<DiscountDetailList>?
    )

    /**
     * detailDiscountFee is non-nullable, unlike the nullable fees beside it.
     */
    data class DiscountDetailList(
        val goodsList: List<GoodsList>?,
        val detailDiscountFee: Double,
        val discountDesc: String?,
        val discountLabel: String?,
        val groupName: String?
    )

    data class GoodsList(
        val goodsImage: String?,
        val goodsId: String?
    )

    /**
     * Implements MultiItemEntity so a multi-type adapter can render it; itemType defaults to 1,
     * and isSelected and itemType stay mutable after creation.
     */
    data class DiscountGoodsList(
        val carId: String?,
        val goodsId: String?,
        val goodsImage: String?,
        var isSelected: Boolean,
        override var itemType: Int = 1
    ) : MultiItemEntity
}
