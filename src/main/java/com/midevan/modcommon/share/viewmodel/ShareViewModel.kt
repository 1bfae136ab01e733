/*
 * Fetches share data for an item from one of four endpoints, chosen by itemType, and passes the
 * result to a callback. Each branch builds a JSON body with HttpRequestBodyBuilder, sends it
 * through the api inherited from BaseViewModel, and unwraps the reply with
 * transformHttpResponseNotNull inside scopeLaunch. The callback gets the data on success and null
 * from the failure block, so callers must handle null.
 */
package com.midevan.modcommon.share.viewmodel

import android.app.Application

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.share.ShareBean
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

class ShareViewModel(application: Application) : BaseViewModel(application) {

    fun getShareInfo(
        itemId: String?,
        itemType: Int?,
        promType: Int?,
        promId: String?,
        groupingId: String?,
        success: (ShareBean?) -> Unit
    ) {
        // The first lambda runs the request; the second is the error handler given to scopeLaunch,
        // and it reports failure as success(null).
        scopeLaunch({
            val data = when (itemType) {
                // Type 99 sends the id as contentId and the type as type.
                99 -> {
                    val params = HttpRequestBodyBuilder()
                        .params("contentId", itemId)
                        .params("type", itemType)
                        .build()
                    api.shareBlog(params).transformHttpResponseNotNull()

                }

                // Types 100 and 101 send the id as relationId, the type as shareType and a fixed
                // projectCode.
                100, 101 -> {
                    val params = HttpRequestBodyBuilder()
                        .params("relationId", itemId)
                        .params("shareType", itemType)
                        .params("projectCode", "3300")
                        .build()
                    api.apiShareNew(params).transformHttpResponseNotNull()
                }

                // Type 1 and the fallback branch send the same fields, including the promotion ids
                // and tokenType 0, and differ only in endpoint.
                1 -> {
                    val params = HttpRequestBodyBuilder()
                        .params("itemId", itemId)
                        .params("itemType", itemType)
                        .params("tokenType", 0)
                        .params("promType", promType)
                        .params("promId", promId)
                        .params("groupingId", groupingId)
                        .build()
                    api.apiShareGoods(params).transformHttpResponseNotNull()
                }

                else -> {
                    // Any other value, including a null itemType, ends up here.
                    val params = HttpRequestBodyBuilder()
                        .params("itemId", itemId)
                        .params("itemType", itemType)
                        .params("tokenType", 0)
                        .params("promType", promType)
                        .params("promId", promId)
                        .params("groupingId", groupingId)
                        .build()
                    api.apiShare(params).transformHttpResponseNotNull()
                }
            }
            success.invoke(data)
        }, {
            success.invoke(null)
        })
    }
}
