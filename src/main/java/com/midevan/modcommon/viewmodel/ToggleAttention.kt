/*
 * Sends an unfollow or follow request for storeId, runs callBack, then shows a success toast that
 * matches isAttention.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.utils.ToastUtils

internal suspend fun AgraMEViewModel.toggleAttention(
    isAttention: Boolean, storeId: String, callBack: () -> Unit
) {
    if (!isAttention) {
        // The converted response is discarded. callBack and the toast run whenever this returns
        // without throwing.
        api.cancelAttentionStore(storeId).transformHttpResponse()
    } else {
        api.attentionStore(storeId).transformHttpResponse()
    }
    callBack.invoke()
    if (isAttention) {
        ToastUtils.showShort("关注成功")
    } else {
        ToastUtils.showShort("取消关注成功")
    }
}
