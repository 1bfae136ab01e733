package com.midevan.modcommon.entry.mine

import com.midevan.modcommon.entry.goods.BaseGoodsPromBean

/** A collected goods item. isOnSale 0: off sale. */
class MineCollection(
    val id: String? = null,
    val name: String? = null,
    val coverImgUrl: String? = null,
    val price: String? = null,
    val afterCouponPrice: String? = null,
    val ancestryCategoryId: String? = null,
    val isOnSale: Int? = null,
    var isSelected: Boolean = false,
) : BaseGoodsPromBean()
