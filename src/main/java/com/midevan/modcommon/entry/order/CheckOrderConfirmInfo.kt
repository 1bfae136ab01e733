package com.midevan.modcommon.entry.order

/**
 * Order confirmation totals across all stores. Coupon ids default to "0" meaning none chosen, so
 * the field is never null when sent back. Nullable membership flags keep "not yet chosen" apart
 * from false.
 */
data class CheckOrderConfirmInfo(
    var orderList: MutableList<CheckOrderInfo>,//订单列表
    var mergeTotalAmount: Double = 0.0,//商品总额（会员商品总额）
    var mergeDiscountFee: Double = 0.0,//总优惠
    var mergePayment: Double = 0.0,//实付金额
    var platCouponFee: Double = 0.0,//平台优惠券总额
    var platCouponId: String = "0",//平台优惠券id（没有传0）
    var canMembershipCard: Boolean? = true,//是否可用会员
    var useMembershipCard: Boolean? = null,//用户选择是否用会员卡
    var membershipCardFee: String? = null,//使用会员优惠金额
    var promFee: Double = 0.0,//平台活动总优惠
    var useExchangeCoupon: Int = 0, //是否可兑换礼包 0:不可用 1：可用
    var memberType: Int? = null,//用户身份 1:普通用户 2:店主 3:城市合伙人
    var userMembershipCardId: String? = null, //用户会员卡
)
