/*
 * Fetches store dynamic dates for the given storeIds string and returns the raw api result to the
 * caller.
 */
package com.midevan.modcommon.viewmodel

/**
 * async 获取店铺动态日期
 */
internal class DateResultAsync(
    /**
     * [AgraMEViewModel]
     */
    private val viewModel: AgraMEViewModel,
    /**
     * 店铺 id 列表
     */
    private val storeIds: String
) {

    suspend fun fetch() =
        viewModel.api.getAMAStoreDynamicDates(storeIds)
}
