/*
 * Models one order's detail as nested mutable holders. The outer bean groups the main order
 * record, group-buy data, an exchange card, logistics text, goods lines and button descriptors,
 * each nullable so any part can be absent. OrderBean combines its own refund status with the main
 * order and the exchange card to produce the after-sales label a caller shows, returning null to
 * hide it. The companion maps an order status code to a drawable resource and a delivery type code
 * to a label.
 */
package com.midevan.modcommon.entry.order

import com.midevan.modcommon.R
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos

/**
 * Every property starts null, so readers must null-check before use; nothing here fills or
 * validates them.
 */
class OrderDetailBean {
    /**
     * Group-buy progress; joinCount is a stored number and is not derived from the member list
     * here.
     */
    var goodsJoinGroupDto: GoodsJoinGroupInfo? = null
    /**
     * Main order record; showRefundBtn reads its orderFrom, orderType, orderStatus and
     * isSettlement when callers pass it in.
     */
    var tradeOrderVo: OrderMainInfo? = null
    /**
     * Passed alongside tradeOrderVo to showRefundBtn, where only cardState is consulted.
     */
    var userExchangeCard: UserExchangeCard? = null
    var tradeOrderLogisticInfoDto: TradeOrderLogisticInfo? = null
    var tradeOrderHotelVo: TradeOrderHotelDto? = null
    /**
     * Goods lines; each OrderBean computes its own after-sales label, so labels can differ between
     * lines of one order.
     */
    var tradeOrderGoodsVoList: List<OrderBean>? = null
    var isGoodsAllDelivery: Int? = null
    var isMultiplePackageDelivery: Int? = null
    /**
     * Mutable so callers can add or remove buttons; each entry is only a code and name pair.
     */
    var frontButtonList: MutableList<BottomBtns>? = null
    var tradeShopDtoList: MutableList<TradeTemplateSelfDtos>? = null


    /**
     * Both fields are required constructor parameters despite being nullable, so a caller must
     * pass them explicitly, even as null.
     */
    data class TradeOrderLogisticInfo(
        var newestLogisticStatus: String?,
        var logisticDesc: String?
    )

    /**
     * Null defaults let it be built with no arguments.
     */
    data class BottomBtns(
        var code: String? = null,
        var name: String? = null
    )
    //参团人信息
    data class GoodsJoinGroupInfo(
        //需要成团的总数
        var groupCount: Int = 0,
        //团队id
        var groupId: String? = null,
        //拼团主表
        var teamId: String? = null,
        //参团人数
        var joinCount: Int = 0,
        //参团人员列表
        var tradeGroupTeamMemberDtoList: List<GroupTeamMemberInfo>? = null,
        //是否团购 0：单独购买 1：拼团 2：邀请参团
        var groupType: Int? = 1


    )

    //参团人信息
    data class GroupTeamMemberInfo(
        //用户头像
        var userHeadPic: String? = null,
            //用户id
            var userId: String? = ""
    )

    /**
     * A plain class rather than a data class, so instances compare by identity and have no copy or
     * generated toString.
     */
    class OrderMainInfo {
        //下单id
        var orderCommitId: String? = null

        //订单状态
        var orderStatus: Int? = null

        //自动取消等待商家确认时间
       var autoCancelWaitConfirmTime: Long? = null

        //自动确认收货时间
       var autoReceiveTime: Long? = null

		//店铺名称
		var storeName: String? = null

        //店铺id
        var storeId: String? = null

        //订单id
        var orderId: String? = null

        //订单编号
        var orderNo: String? = null

        //收货人
        var receiverName: String? = null

        //省code
        var provinceCode: String? = null

        //省
        var province: String? = null

        //市code
        var cityCode: String? = null

        //市
        var city: String? = null

        //区code
        var districtCode: String? = null

        //区
        var district: String? = null

        //镇code
        var townCode: String? = null

        //镇
        var town: String? = null


        //收货人手机号
        var mobile: String? = null

        //详细地址
        var address: String? = null

        //买家留言
        var buyerMomo: String? = null

        //支付方式Id
        var payCode :String? = null
        //支付方式
        var payName :String?= null

        //减价总额
        var promFee = 0.0

        //满减(式)折扣金额
        var fullMinusFee  = 0.0

        //积分抵扣金额
        var scoreFee  = 0.0

        //邮费总额
        var postFee  = 0.0

        //抵用券总额
        var couponFee  = 0.0

        //优惠金额
        var discountFee  = 0.0

        //商品总额
        var totalAmount  = 0.0

        //实付总额
        var paymet  = 0.0

        //下单时间
        var createTime: Long? = null
        /**
         * showRefundBtn compares this as text with "2", which hides the after-sales label, and
         * "8", which takes the exchange-card branch.
         */
        var orderType = 0

        //供应商id
        var supplierId: String? = null

        //客户端的标识
        var imIdentifier: String? = null

        //供应商
        var supplierPayment : String ? = null

        //供应商联系方式
        var supplierMobile : String ? = null

        //是否结算
        var isSettlement = 0

        //支付时间
        var payTime : Long ? = 0

        //接单时间
        var acceptTime : Long ? =null

        //配送方式
        var shippingType :Int? = null

        //商品提货信息
        var goodsPickInfo :GoodsPickInfoBean ? = null

        //是否存在权益卡 1：是，0：不是
        var useExchangeCoupon = 0

        //会员权益使用说明
        var memberTypeExplain :String? = null

        //权益会员卡优惠
        var exchangeDiscountFee :String? = null

        //是否是疫情商城
        var isSoboten = 0

        //权益显示会员卡费用
        var membershipCardFee  = 0.0

        //会员卡支付
        var mergePayment  = 0.0

        /**
         * Defaults to an empty string rather than null; the value "6" hides the after-sales label.
         */
        var orderFrom:String = ""
    }


    	//商品提货信息
    class GoodsPickInfoBean(
        var address: String,
        val mobile: String,
        val name: String,
        val pickTimeList:List<String>,
    )

    /**
     * One goods line of an order; its refund fields feed getRefundStats and showRefundBtn.
     */
    class OrderBean {
        var orderId: String? = null
        //店铺id
        var storeId: String? = null
        var shopName: String? = null

        //供应商id
        var supplierId: String? = null

        //店铺名称
        var storeName: String? = null

        //订单编号
        var subOrderId: String? = null

        //下单id
        var orderCommitId: String? = null

        //商品id
        var goodsId: String? = null

        //商品类型
        var goodsType = 0
        //订单来源
        var orderFrom:String = ""
        var id: String? = null

        //商品名称
        var goodsName: String? = null

        //SKUID
        var skuId: String? = null

        //SKU名称
        var skuName: String? = null

        //售价
        var sellPrice = 0.0

        //促销金额
        var promPrice = 0.0

        //活动ID
        var promId: String? = null

        //活动类型1:全场（式）满减2单品买赠3单品直降4第二件半价5优惠券
        var promType :Int? = null

        //退款ID
        var refundId: String? = null

        //商品图片
        var goodsImage: String? = null

        //下单数量
        var sellCount = 0

        //已核销数量
        var verCount = 0

        //省code
        var provinceCode: String? = null

        //省
        var province: String? = null

        //市code
        var cityCode: String? = null

        //市
        var city: String? = null

        //区code
        var districtCode: String? = null

        //镇code
        var townCode: String? = null

        //详细地址
        var address: String? = null

        //收货人手机号
        var mobile: String? = null

        //购物车类型：0:普通购物车 1.团购购物车
        var type = 0

        //收货人
        var receiverName: String? = null

        //商品属性:例：s100*100
        var goodsAttr: String? = null

        //创建时间
        var createTime: Long =0

        //退款状态
        var refundStatus: Int? = 0

        //活动促销金额
        var promFee = 0.0

        //一箱数量
        var goodsNum = 0

        //配送方式
        var shippingType = 0

        //到货时间
        var anticipateDeliverTime :String? = null

        //车牌号
        var  carId: String? = null

        //预约日期支持多日 json格式
        var appointDay: String? = null

        //权益卡预约次数
        var exchangeCardPowerAppointNum :Int? = null

        //权益卡权益名称
        var exchangeCardPowerName :String? = null

        //权益卡名称
        var exchangeCardName :String? = null

        //权益卡id
        var exchangeCardOrderId :String? = null

        //权益卡订单号
        var exchangeCardOrderNo :String? = null

        //团购商品ID
        var teamGoodsId :String? = null

        //订单模式
        var orderType = 0

        //商品保障信息
        var goodsGuarantees :List<String>? = null

        /**
         * Lines of the same type can nest further lines here; showRefundBtn does not look into
         * them.
         */
        var tradeOrderGoodsVoList:List<OrderBean>? = null
        /**
         * Maps refundStatus to a refund label: 5 means succeeded and 6 means closed. Null or 0
         * gives null, meaning no refund. Code 1 and every other code, including negatives, read as
         * refund in progress.
         */
        fun getRefundStats(): String? {
            return when (refundStatus) {
                1 -> "退款中"
                null, 0 -> null
                5 -> "退款成功"
                6 -> "退款关闭"
                else -> "退款中"
            }
        }
        //售后按钮文案，null 表示不显示
        fun showRefundBtn(tradeOrderVo: OrderMainInfo?, userExchangeCard: UserExchangeCard?): String? {

            // Either condition hides the label at once. When tradeOrderVo is null,
            // orderType.toString() yields "null", which matches neither "2" nor "8", so a null
            // order falls through to the final branch.
            if ("6" == tradeOrderVo?.orderFrom || tradeOrderVo?.orderType.toString() == "2"){
                return null
            }
           // Order type 8 path: here the label depends on order status and the exchange card, not
           // only on refundStatus.
           return if (tradeOrderVo?.orderType.toString() == "8"){

                // All four locals read orderStatus, so the check below reduces to a non-null order
                // whose status is 4, 5, 6, 7 or 8.
                val cardStatus = tradeOrderVo?.orderStatus
                val power = tradeOrderVo?.orderStatus
                var status = tradeOrderVo?.orderStatus
                var statusValue = tradeOrderVo?.orderStatus

               if (
                   tradeOrderVo != null && cardStatus == 7 || tradeOrderVo != null &&  power == 8 || tradeOrderVo != null&& status ==6 || tradeOrderVo != null&&statusValue ==5 || tradeOrderVo != null && cardStatus == 4) {
                  // && binds tighter than ||, so card state 5 qualifies whatever the settlement,
                  // while card state 1 also needs isSettlement 0. A null card yields null.
                  if (
                      userExchangeCard != null && userExchangeCard.cardState ==5 || userExchangeCard != null && userExchangeCard.cardState ==1  && tradeOrderVo?.isSettlement == 0){
                        // With no active refund the label falls back to the apply-for-after-sales
                        // text. Example: status 5, card state 5 and refundStatus 0 give that text,
                        // while refundStatus 6 gives refund closed.
                        getRefundStats() ?: "申请售后"
                    }else{null}
                }else {
                   null
               }

            }else{
                // Outside type 8, an unsettled order with refundStatus 0 offers after-sales. A
                // positive refundStatus shows its refund label regardless of settlement. A null or
                // negative refundStatus hides the button, as does 0 on a settled or null order.
                // Example: refundStatus 0 with isSettlement 1 gives null.
                return if (refundStatus  == 0  && tradeOrderVo != null&& tradeOrderVo.isSettlement == 0){
                    "申请售后"
                }else if ( refundStatus  !=null && refundStatus!! > 0 ) {
                    getRefundStats()
                } else {
                    null
                }
            }
        }


    }

    /**
     * Exchange card; the constructor requires every field, and its Int and Long fields cannot be
     * null.
     */
    data class UserExchangeCard(
        val cardAppointPower: Int,
        val cardSource: Int,
        val cardState: Int,
        val cardTotalPower: String?,
        val cardUsedPower: String?,
        val exchangeCardName: String?,
        val orderNo: String?,
        val exchangeCardId: String?,
        val endTime: Long,
        val startTime: Long,
        val storeId: String?,
        val subOrderId: String?,
        val powerList: List<UserExchangeCardItem>?
    )

    /**
     * One benefit on a card; nothing here checks usedPower against totalPower.
     */
    data class UserExchangeCardItem(
        val usedPower: Int,
        val totalPower: Int,
        val relateGoods: String?,
        val powerState: Int,
        val powerName: String?,
        val powerId: String?,
        val exchangeCardId: String?,
        val appointPower: Int,
        val equityId: String?,
        val powerDescription: String?
    )

    companion object {
         /**
          * Statuses 2 and 3 share the wait-confirm icon; null or any unlisted code falls back to
          * the same success icon as 7.
          */
         fun getOrderStatusTip(status: Int?): Int {
            return when (status) {
                1 -> R.drawable.icon_order_wait_pay_tip
                2 -> R.drawable.icon_order_wait_confirm_tip
                3 -> R.drawable.icon_order_wait_confirm_tip
                4 -> R.drawable.icon_order_wait_send_tip
                5 -> R.drawable.icon_order_wait_use_tip
                6 -> R.drawable.icon_order_farmer_tip
                7 -> R.drawable.icon_order_success_tip
                8 -> R.drawable.icon_order_close_tip
                else -> {
                    R.drawable.icon_order_success_tip
                }
            }
        }
        //物流信息
        @JvmStatic
        fun getLogisticsType(type: Int?): String{
            // Codes 1 to 3 map to ordinary express, same-city delivery and self pickup. Null or
            // any other code yields an empty string, so callers can display the result without a
            // null check.
            return when(type){
                1-> "普通快递"
                2-> "同城配送"
                3-> "自提"
                else-> ""
            }

        }

    }
}
