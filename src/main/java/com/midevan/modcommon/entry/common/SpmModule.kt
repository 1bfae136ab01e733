package com.midevan.modcommon.entry.common

/**
 * Module codes sit between page codes (103…) and position codes (105…) in the spm chain. Entries
 * are not in code order, so a new code must be checked against the whole list, not just the last
 * entry.
 */
enum class SpmModule(val code: String) {
    SPM_MODULE_SEARCH("104001"),//搜索框
    SPM_MODULE_KINGKONG("104002"),//金刚区
    SPM_MODULE_LOIN("104003"),//loin
    SPM_MODULE_BOTTOM_GOODS("104004"),//底部
    SPM_MODULE_HOME_POP_AD("104005"),//首页弹框广告图
    SPM_MODULE_HOME_ATMOSPHERE("104006"),//首页氛围图
    SPM_MODULE_BELOW_KINGKONG_AD("104007"),//金刚下位广告图
    SPM_MODULE_FLOAT_AD("104008"),//跟着滚动的广告图
    SPM_MODULE_NOTICE("104009"),//顶部广告图
    SPM_MODULE_ROLL_MSG("104010"),//移动消息
    SPM_MODULE_VENUE_BRAND_LIST("104034"),// 场馆品牌列表
    SPM_MODULE_SEARCH_RECOMMEND("104038"),//搜索推荐
    SPM_MODULE_RECOMMEND("104042"),//推荐模块
    SPM_MODULE_TOP_MSG("104043"),//顶部消息
    SPM_MODULE_TOP_MENU("104044"),
    SPM_MODULE_MY_ORDER("104045"),
    SPM_MODULE_LOIN_AD("104046"),//loin相关的AD，例如购物车的跳转，购物车下面的banner
    SPM_MODULE_FARM_TYPE("104047"),
    SPM_MODULE_SEARCH_GOODS_LIST("104048"),//搜索页面商品模块id
    SPM_MODULE_TOP_AD("104049"),
    SPM_MODULE_HOMESTAY_LIST("104050"),//民宿列表
    SPM_MODULE_GOODS_LIST("104052"),//商品列表
    SPM_MODULE_GET_COUPON_LIST("104053"),
    SPM_MODULE_STORE_INFO("104054"),//店铺信息模块
    SPM_MODULE_STORE_GOODS_LIST("104055"),//店铺商品列表模块
    SPM_MODULE_STORE_ATTENTION("104056"),//店铺关注模块
    SPM_MODULE_CONTACT_STORE("104057"),//店铺联系模块
    SPM_MODULE_SHARE_STORE("104058"),//分享店铺模块
    SPM_MODULE_SHARE_GOODS("104059"),//分享商品模块
    SPM_MODULE_COLLECT_GOODS("104063"),//收藏商品模块
    SPM_MODULE_BOARD_TYPE("104065"),//圈子模块类型id
    SPM_MODULE_BOARD_LIST("104066"),//圈子模块列表id
    SPM_MODULE_FEED("104070"),//访友--feed
    SPM_MODULE_VIDEO_LIST("104071"),//访友--视频列表
    SPM_MODULE_SAY_LIST("104072"),//访友--呷哺说列表
    SPM_MODULE_STORE_LIST("104073"),//访友--店铺列表
    SPM_MODULE_COMMENT_LIST("104077"),//访友--评论列表
    SPM_MODULE_CART_LIST("104041"),
    SPM_MODULE_VENUE_TOP_AD("104035"),
    SPM_MODULE_VENUE_TOP("104034"),
    SPM_MODULE_VENUE_CHILD_LIST("104036"),//场馆下面的List
    SPM_MODULE_VENUE_MORE("104076"),//场馆页面的更多
    SPM_MODULE_LOGIN("104083"),//登录模块
    SPM_MODULE_GET_COUPON("104084"),//领取优惠券
    SPM_MODULE_FLOAT("104089"),//浮窗模块

    /**
     * Codes in this group are grouped by feature, not by code order.
     */
    SPM_MODULE_NB_LIVE("104040"),//自然币直播分享模块id

    SPM_MODULE_NBYX_LIVE_LIST("104098"),//自然币优选直播列表
    SPM_MODULE_NBYX_GOODS_CATEGORY("104099"),//自然币优选商品类别
    SPM_MODULE_NBYX_AD_LEFT("104100"),//自然币优选左侧 广告 列表
    SPM_MODULE_NBYX_AD_RIGHT("104101"),//自然币优选右侧 广告 列表
    SPM_MODULE_NBYX_AD_BOTTOM("104102"),//自然币优选底部 广告 列表
    SPM_MODULE_NBYX_AD_FEED_LIST("104103"),//自然币优选feed 广告 列表

    /**
     * Trailing entry; a new entry after it needs a comma here.
     */
    SPM_MODULE_MAIN_TAB("104106")//主tab模块

}
