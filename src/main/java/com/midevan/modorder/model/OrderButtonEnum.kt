package com.midevan.modorder.model

/**
 * The code values are distinct strings, so looking up a button by code finds at most one entry.
 */
enum class OrderButtonEnum(val code: String) {
    ORDER_CANCEL("cancel"),//取消订单
    ORDER_DELETE("delete"),//删除订单
    ORDER_REMIND("remind"),//提醒发货
    ORDER_LOGISTIC("logistic"),//查看物流
    ORDER_REFUND("refund"),//售后处理
    ORDER_REFUND_DETAIL("refund_detail"),//售后详情
    ORDER_PAY("pay"),//去支付
    ORDER_NORMAL_REPEAT("order_repeat"),//再来一单
    /**
     * Uses "repeat", which differs from the normal order's "order_repeat".
     */
    ORDER_HOMESTAY_REPEAT("repeat"),//再来一单(民宿)
    ORDER_EVALUATE("evaluate"),//评价订单
    ORDER_INVITE_GROUP("invite_group"),//邀请拼团
    ORDER_CONFIRM("confirm"),//确认收货
    ORDER_CALL_OFF_CONFIRM("call_off_confirm"),//申请解约换房
    ORDER_CODE("code"),//兑换码
    ORDER_MODIFY_RECEIVE_INFO("modify_receive_info"), //修改收货信息
    ORDER_SHOP_INFO("shop_info"), //门店信息
    ORDER_MY_NAVIGATION("my_navigation"), //我的导航
}
