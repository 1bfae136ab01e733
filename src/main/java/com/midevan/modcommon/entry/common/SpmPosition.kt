package com.midevan.modcommon.entry.common

/**
 * spm 位控制
 */
enum class SpmPosition(val code: String) {
    SPM_POS_MESSAGE("105000001"),//消息
    SPM_POS_SCAN("105000002"),//扫码
    SPM_POS_SEARCH("105000003"),//搜索框
    SPM_POS_BANNER("10560"),//banner广告图
    SPM_POS_LOIN_RIGHT_ONE("105000005"),//loin右侧第一个
    SPM_POS_LIMIT_BUY("105000022"),//限时购
    SPM_POS_LOIN_RIGHT_TWO("105000006"),//loin右侧第二个
    SPM_POS_LOIN_LEFT_TWO("105000007"),//loin左侧第二个
    SPM_POS_LOIN_RIGHT_THREE("105000008"),//loin右侧第三个
    SPM_POS_FEED("10550"),//动态
    SPM_POS_ROLL_MSG("10560"),//移动Msg
    SPM_POS_CLOUD_ORDERING("105000009"),//云订货banner
    SPM_POS_TOP_RECOMMEND_SHOP("105000010"),//顶部了解更多商家
    SPM_POS_RECOMMEND_TOPIC("105000011"),//热门话题
    SPM_POS_RECOMMEND_SAY("105000012"),//热门文章
    SPM_POS_RECOMMEND_SHOP("105000013"),
    SPM_POS_ATTENTION_SAY("105000014"),//关注呷哺说
    SPM_POS_LIVE_LIST("105000015"),//直播列表
    SPM_POS_ORDER_PUSH_BUY("105000016"),//订单再买一单
    SPM_POS_COLLECTION_GOODS("105000017"),//订单收藏
    SPM_POS_ATTENTION_SHOP("105000018"),//关注店铺
    SPM_POS_VIEW_HISTORY("105000019"),//浏览历史
    SPM_POS_USABLE_COUPON("105000020"),//可用优惠券
    SPM_POS_BUY_MORE("105000021"),//更多订单
    SPM_POS_RECOMMEND_GOODS("1055"),//推荐商品
    /**
     * Trailing entry; a new entry after it needs a comma here.
     */
    SPM_POS_HOME_BANNER("10551")//首页banner


}
