package com.midevan.modcommon.entry.order

/**
 * One store's order. storeCouponId holds several coupon ids joined by commas, or "0" when none is
 * chosen.
 */
data class CheckOrderInfo(
    var goodsInfoList: MutableList<CheckGoodsInfo>,//商品列表
    var storeId: String?,// 店铺ID或ISBU（选中的优惠券隶属的对象ID）
    var storeCouponId: String = "0",// 店铺优惠券id（没有传0，多个用逗号分割）
    var storeName: String? = null,// 店铺Name
    var storeImage: String? = null,// 店铺Image
    var totalAmount: Double = 0.0,// 总价格
    var postFee: String? = null,//总邮费
    var promFee: String? = null,//商家活动优惠
    var discountFee: String? = null,//商家券优惠
    var buyerMemo: String? = null,//购买留言
    var orderNo: String? = null, //确认金额后的上传订单id
    var totalSellCount: Int = 0, //商品总数
    var tradeOrderHotelDto: TradeOrderHotelDto? = null, //酒店信息
)
