/*
 * Sends a like or unlike for one content item, then reads the server's like count. It posts that
 * count on the event bus first and then passes it to the caller's callback.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.agrame.ThumbResultModel
import com.midevan.modcommon.entry.eventbus.FarmerThumbEvent
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

internal suspend fun AgraMEViewModel.requestThumb(
    blogId: String,
    type: Int,
    isLike: Boolean,
    thumbAddEvent: (Int) -> Unit
) {
    val builder = HttpRequestBodyBuilder().params("contentId", blogId).params("type", type)
        .params("isLike", if (isLike) 1 else 0)
    // userId is added only when a token is present, so requests without a token carry no user id.
    if (UserInfoManager.token.isNotEmpty()) {
        builder.params("userId", UserInfoManager.userId)
    }
    val res: ThumbResultModel =
        transformHttpResponseNotNull(this.api.blogThumb(builder.build()))
    // Event bus subscribers receive the new count before thumbAddEvent runs.
    EventBusUtils.post(
        FarmerThumbEvent(
            type,
            blogId,
            if (isLike) 1 else 0,
            res.likeNum
        )
    )
    thumbAddEvent(res.likeNum)
}
