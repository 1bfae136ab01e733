package com.midevan.modcommon.utils.msg

import org.json.JSONObject

//类型
object IMMsgType {
    /**
     * Payload keys; the routing key is built from the first two.
     */
    const val MSG_TYPE_PARAM = "msgType"//类型

    const val MSG_JUMP_TYPE_PARAM = "jumpType"//跳转类型

    const val MSG_VALUE = "jumpValue"//跳转参数
    /** 消息类型 **/
    // 分类-跳转字段
    /**----------------------------分类1 订单 start----------------------*/
    const val MSG_ORDER_FARM_TYPE = "1-1"//农业产品订单
    /**
     * Constants use the form "category-jumpType" to match the key built in sendJsonMsg.
     */
    const val MSG_ORDER_HOMESTAY_TYPE = "1-2"//民宿订单

    /**
     * Ticket and travel orders have no branch in dealMsg and fall through to the message screen.
     */
    const val MSG_ORDER_TICKET_TYPE = "1-3"//门票订单

    const val MSG_ORDER_TRAVEL_TYPE = "1-4"//旅行

    const val MSG_ORDER_INTENTION_TYPE = "1-5"//意向订单
    const val MSG_ORDER_GROUP_TYPE = "1-6"//拼团订单

    // ----------------------------分类2 账户 start----------------------
    const val MSG_ACCOUNT = "2-1"

    // ----------------------------分类3 运营管理 start----------------------
    const val MSG_ACTIVITY_RICH_TEXT = "3-0"//消息富文本

    const val MSG_ACTIVITY = "3-1"//活动
    const val MSG_ACTIVITY_LIVEROOM = "3-2"//直播间

    const val MSG_ACTIVITY_H5_1 = "3-3"//h5

    const val MSG_ACTIVITY_H5_2 = "3-4"//h5

    const val MSG_ACTIVITY_GOODS = "3-5"//活动商品

    const val MSG_ACTIVITY_STORE = "3-6"//营销型 商家页面

    const val MSG_ACTIVITY_H5_3 = "3-7"//运营 3-7 h5

    /**----------------------------分类4 平台 start----------------------*/
    const val MSG_PLATFORM_RICH_TEXT = "4-0"//G_G消息富文本

    const val MSG_PLATFORM_H5 = "4-1" //G_G h5 跳转

    /**
     * Its jumpValue must be JSON text carrying activityId.
     */
    const val MSG_PLATFORM_LIVE_START = "4-2" //G_G 直播间通知

    const val MSG_PLATFORM_LIVE_LIST = "4-3" //G_G 直播主列表

    const val MSG_PLATFORM_COUPON = "4-4" //G_G 优惠券

    const val MSG_PLATFORM_H5_1 = "4-5" //G_G h5

    const val MSG_PLATFORM_COUPON_1 = "4-6" //G_G 优惠券我的礼券跳转

    const val MSG_PLATFORM_COUPON_INVALID = "4-7" //G_G 优惠券失效通知

    const val MSG_PLATFORM_HOME = "4-8" //G_G 首页欢迎语 点击首页

    const val MSG_PLATFORM_BLOG = "4-9" //G_G 首页欢迎语 博客发现

    const val MSG_PLATFORM_CART = "4-10" //G_G 首页欢迎语 点击购物车

    const val MSG_PLATFORM_MINE = "4-11" //G_G 首页欢迎语 头像

    /**
     * Its jumpValue must be JSON text carrying goodsId.
     */
    const val MSG_PLATFORM_GOODS = "4-12" //G_G 商品跳转通知

    const val MSG_PLATFORM_COUPON_PUSH = "4-13" //G_G  优惠券push跳转h5

    /**----------------------------分类5 售后 start----------------------*/
    const val MSG_AFTER_SALE = "5-1" //5 售后型 跳转 退款退货 农业商品

    const val MSG_AFTER_SALE_HOMESTAY = "5-2" //5 售后型 跳转 退款 民宿


    /**----------------------------分类6 物流 start----------------------*/
    const val MSG_ORDER_LOGISTICS = "6-1" //6 跳转物流

    // ----------------------------分类101 通用 start----------------------

    // 分类-跳转字段
    const val REFRESH_RED_RAIN = "101-1" //通知红包雨弹窗

    /**----------------------------分类102 客服 start----------------------*/

    // 分类-跳转字段
    const val SOBOT_MSG = "102-1" // 通知客服小红点


    /**
     * Red-rain payload whose fields combine to the key "101-1", which is REFRESH_RED_RAIN. Its
     * lazy instance is shared, so changes to it are seen by every later user.
     */
    val REFRESH_RED_RAIN_MSG: JSONObject by lazy {
        JSONObject("{\"msgType\":\"101\",\"jumpType\":\"1\"}")
    }
}
