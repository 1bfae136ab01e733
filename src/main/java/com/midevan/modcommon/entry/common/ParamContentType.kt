/*
 * Lists the content kinds a parameter can point to; each kind takes its type string from a
 * matching SpmPage code, so the two always agree.
 */
package com.midevan.modcommon.entry.common

enum class ParamContentType(val type: String) {
    TYPE_GOODS(SpmPage.SPM_PAGE_GOODS_DETAIL.code),         // 商品
    TYPE_LIVE_HOME(SpmPage.SPM_PAGE_LIVE_LIST.code),          // 直播间列表
    /**
     * 直播间详情, shares the live room page code.
     */
    TYPE_LIVE_DETAIL(SpmPage.SPM_PAGE_LIVE.code),
    TYPE_SEARCH(SpmPage.SPM_PAGE_SEARCH.code),             // 搜索页面
    TYPE_STORE(SpmPage.SPM_PAGE_STORE.code),              // 店铺
    TYPE_TOPIC(SpmPage.SPM_PAGE_TOPIC_DETAIL.code),             // 话题
    TYPE_CATEGORY(SpmPage.SPM_PAGE_CATEGORY.code),           // 分类


    TYPE_HOMESTAY(SpmPage.SPM_PAGE_HOMESTAY.code)
}
