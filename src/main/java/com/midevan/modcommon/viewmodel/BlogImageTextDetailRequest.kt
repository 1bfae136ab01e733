/*
 * Builds a request body from the content ID and content code, adds the user ID only when a token
 * is present, then fetches the image-text detail and posts the transformed response into the view
 * model's blogImageTextDetail.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

/**
 * 请求博客图文详情数据
 */
internal class BlogImageTextDetailRequest(
    /**
     * 内容ID
     */
    private val contentId: String,
    /**
     * 内容码
     */
    private val contentCode: Int,
    /**
     * [AgraMEViewModel]
     */
    private val viewModel: AgraMEViewModel
) {

    suspend fun fetch() {
        val params = HttpRequestBodyBuilder()
            .params("contentId", contentId)
            .params("contentCode", contentCode)
            .also {
                // An empty token is treated as logged out, so userId is left out of the body.
                if (UserInfoManager.getToken().isNotEmpty()) {
                    it.params("userId", UserInfoManager.getUserId())
                }
            }
            .build()
        val result = viewModel.api.getBlogImageTextDetail(params)
        viewModel.blogImageTextDetail.value = result.transformHttpResponseNotNull()
    }
}
