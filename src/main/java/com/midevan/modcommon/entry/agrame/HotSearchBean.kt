/*
 * Holds one hot-search entry and converts lists of such entries into RankDetailBean rows.
 */
package com.midevan.modcommon.entry.agrame

import com.midevan.modcommon.entry.search.RankDetailBean

data class HotSearchBean(
    var contentName: String?,
    var contentId: String?,
    var keyType: String?
)

fun formatHotSearchWord(list: List<HotSearchBean>): MutableList<RankDetailBean> {
    return list.map {
        // contentId fills both id and rankId, and contentName fills both wordEntry and
        // rankKeywords, with null becoming an empty string; recommendType is always -1.
        RankDetailBean(
            id = it.contentId ?: "",
            rankId = it.contentId ?: "",
            wordEntry = it.contentName ?: "",
            rankKeywords = it.contentName ?: "",
            recommendType = -1,
            recommendId = "",
            sort = ""
        )
    }.toMutableList()
}
