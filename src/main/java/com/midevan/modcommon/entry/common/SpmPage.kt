/*
 * Lists the page codes used in spm tracking, each a six-digit string starting with 103;
 * ParamContentType reads its type strings from these entries, so changing a code here also changes
 * those types.
 */
package com.midevan.modcommon.entry.common

enum class SpmPage(val code: String) {
    SPM_PAGE_HOME("103001"),
    SPM_PAGE_H5_PLATFORM("103002"),
    SPM_PAGE_NB("103003"),
    SPM_PAGE_SAY("103004"),
    SPM_PAGE_CART("103005"),
    SPM_PAGE_MINE("103006"),

    SPM_PAGE_FARMER_GOODS("103007"),

    /**
     * Also the type string of ParamContentType.TYPE_HOMESTAY.
     */
    SPM_PAGE_HOMESTAY("103008"),//民宿

    SPM_PAGE_GROUP_BUY("103009"),
    SPM_PAGE_COUPON_CENTER("103010"),
    SPM_PAGE_STORE("103011"),
    SPM_PAGE_GOODS_DETAIL("103012"), //商品详情

    SPM_PAGE_GOODS_PLATFORM("103013"),//农味购
    SPM_PAGE_BOARD("103014"),                   //农圈子
    SPM_PAGE_CATEGORY("103015"),              //分类页
    /**
     * Also the type string of ParamContentType.TYPE_LIVE_DETAIL.
     */
    SPM_PAGE_LIVE("103016"),                   //直播间
    SPM_PAGE_SEARCH("103017"),                  //搜索页
    SPM_PAGE_COMMENT_LIST("103021"),
    SPM_PAGE_VIDEO_LIST("103022"),              //视频列表
    SPM_PAGE_LIVE_LIST("103023"),               //直播列表
    SPM_PAGE_GOODS_LIST("103024"), //商品列表


    SPM_PAGE_VENUE("103025"), //场馆
    SPM_PAGE_TOPIC_DETAIL("103026"), //话题详情
    SPM_PAGE_LIMIT_BUY("103027"),
    SPM_PAGE_SAY_DETAIL("103030"),//呷哺说详情页
    SPM_PAGE_VENUE_BRAND("103030"),        // 场馆品牌
    SPM_PAGE_NEW("103032"),               //资讯详情
    SPM_PAGE_H5("103033"),               //H5
    SPM_PAGE_LOGIN("103034"),               //登录
    SPM_PAGE_RED_RAIN("103037"),               //红包雨

    SPM_PAGE_NB_TEXT_DETAIL("103041"),       //自然币图文直播详情页
    SPM_PAGE_NB_TOPIC("103042"),         //自然币呷友社区话题详情页
    /**
     * Declared after 103042 though its code is lower, so ordinal order does not follow code order.
     */
    SPM_PAGE_CHECK_ORDER("103029"),

    SPM_PAGE_NBYX("103049")   //自然币优享
}
