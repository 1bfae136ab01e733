/*
 * Returns the raw API result of following storeId when isAttention is true, or of unfollowing it
 * otherwise.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.net.BaseApiResult

internal suspend fun AgraMEViewModel.attentionStoreResult(isAttention: Boolean,storeId: String): BaseApiResult<out Any?> = if (isAttention) {
    api.attentionStore(storeId)
} else {
    api.cancelAttentionStore(storeId)
}
