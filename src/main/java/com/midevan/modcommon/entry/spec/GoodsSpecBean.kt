package com.midevan.modcommon.entry.spec

/**
 * @param isShowFlag 控制商品规格是否显示
 * @param tradeSpecDtos 所有规格钟类
 * @param tradeGoodsSkuDtos 所有规格组合
 * @param goodsType 商品类型
 * @param isHaveExchangeCoupon 是否有兑换券 true  有 false 没有
 */
data class GoodsSpecBean(
    val isShowFlag: Int = 0,
    var tradeSpecDtos: List<TradeSpecDtos>?,
    var tradeGoodsSkuDtos: List<TradeGoodsSkuDtos>?,
    val goodsType: Int,
    val isHaveExchangeCoupon: Boolean
)
