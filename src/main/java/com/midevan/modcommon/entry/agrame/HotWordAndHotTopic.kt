/*
 * Pairs two nullable HotSearchBean lists, one of hot topics and one of hot keywords.
 */
package com.midevan.modcommon.entry.agrame

data class HotWordAndHotTopic(
    // 热门话题
    val hotTopicVOS: List<HotSearchBean>?,
    // 热词
    val searchKeywordVOS: List<HotSearchBean>?
)
