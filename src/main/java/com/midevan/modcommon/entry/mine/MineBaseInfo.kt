package com.midevan.modcommon.entry.mine

import java.math.BigDecimal

/**
 * The balance is a BigDecimal so it stays an exact decimal; noticeUrl may be null.
 */
data class MineBaseInfo(
    val likeStoreCount: Int, // 关注店铺数量
    val visitCount: Int, // 浏览店铺
    val collectGoodsCount: Int, // 收藏商品
    val couponCount: Int, // 优惠券
    val userBalance: BigDecimal, // 余额
    val waitDeliveryNum: Int, // 待发货数量
    val waitPayNum: Int, // 待付款数量
    val waitUseNum: Int, // 待使用数量
    val waitCommentNum: Int, // 待评价数量
    val refundNum: Int, // 退款数量
    val noticeUrl: String?,
)
