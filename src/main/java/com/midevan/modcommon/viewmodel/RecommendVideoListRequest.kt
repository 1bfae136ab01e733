/*
 * Builds a paged request body for recommended videos, sends it through the view model's api and
 * hands the non-null parsed response to the caller's callback.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

internal suspend fun AgraMEViewModel.requestRecommendVideoList(
    currentPage: Int,
    videoId: String,
    videoType: Int,
    offset: Int?,
    type: Int?,
    result: (BaseRow<RecommendVideoModel>) -> Unit
) {
    val builder = HttpRequestBodyBuilder()
    // type is sent only alongside a non-null offset, and it is still added when type itself is
    // null.
    if (offset != null) {
        builder.params("offset", offset).params("type", type)
    }
    // The page size is fixed at 10 for every request.
    val body = builder.params("currentPage", currentPage).params("pageSize", 10)
        .params("videoId", videoId).params("videoType", videoType).build()


    result(transformHttpResponseNotNull(this.api.getRecommendVideoList(body)))
}
