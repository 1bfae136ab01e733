/*
 * Calls model.api's intention endpoint with map when isWholeSale is true, otherwise the plain
 * cloud flash pay endpoint.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult

internal suspend fun cloudPayRequest(
    isWholeSale: Boolean, model: PayChooseViewModel, map: Map<String, String>
): BaseApiResult<String> {
    return if (isWholeSale) {
        model.api.apiCloudflashPayIntention(map)
    } else {
        model.api.apiCloudflashPay(map)
    }
}
