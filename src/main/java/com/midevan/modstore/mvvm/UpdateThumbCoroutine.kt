/*
 * Sends a like or unlike for one piece of content. It then posts the server's new like count on
 * the event bus and passes the same count to the caller's callback.
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.entry.eventbus.FarmerThumbEvent
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

/**
 * @ClassName UpdateThumbCoroutine
 * @Description 点赞请求的协程
 *
 */
class UpdateThumbCoroutine(
    private val contentId: String,
    private val contentCode: Int,
    private val addThumb: Boolean,
    private val viewModel: StoreMainViewModel,
    private val callBack: (thumbNumber: Int) -> Unit
) {

    suspend fun execute() {
        val params = HttpRequestBodyBuilder()
            .params("contentId", contentId)
            .params("type", contentCode)
            .params("isLike", if (addThumb) 1 else 0)
        // userId is added only when a token is stored, so a request made without a login carries
        // no user id.
        if (UserInfoManager.token.isNotEmpty()) {
            params.params("userId", UserInfoManager.userId)
        }
        val thumbResultModel = transformHttpResponseNotNull(viewModel.api.blogThumb(params.build()))
        // The event carries 1 for a like and 0 for an unlike, together with the server's likeNum.
        EventBusUtils.post(FarmerThumbEvent(contentCode, contentId, if (addThumb) 1 else 0, thumbResultModel.likeNum))
        callBack.invoke(thumbResultModel.likeNum)
    }
}
