/*
 * Fetches the followed-store list by calling viewModel.api.storeAttention with the fixed arguments
 * 0 and 9999.
 */
package com.midevan.modcommon.viewmodel

/**
 * 获取关注店铺列表
 */
internal class AttentionStoreListDeferred(
    /**
     * [AgraMEViewModel]
     */
    private val viewModel: AgraMEViewModel
) {

    suspend fun fetch() =
        viewModel.api.storeAttention(0, 9999)
}
