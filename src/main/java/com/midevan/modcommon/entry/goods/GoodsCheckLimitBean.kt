/*
 * Holds a purchase-limit check result and derives the buying rules by comparing the bought count
 * with the limit, where -1 means no limit.
 */
package com.midevan.modcommon.entry.goods

data class GoodsCheckLimitBean(
    val hasBuyNum: Int,
    val limitNum: Int,
    val notice: String
) {
    //是否限购商品
    fun isLimitGoods(): Boolean {
        //-1不限购
        return limitNum != -1
    }
    //是否可促销价购买
    fun isInPromBuy(): Boolean {
        return hasBuyNum < limitNum
    }
    //是否可原价购买
    fun isNormalPriceBuy(): Boolean {
        return isLimitGoods() && hasBuyNum >= limitNum
    }
}
