/*
 * Builds, but does not send, a suspend request that calls apiAliPayIntention for wholesale orders
 * and apiAliPay otherwise.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.net.BaseApiResult

suspend fun PayChooseViewModel.apiAliPayRequest(isWholeSale : Boolean,map: Map<String, String>) : suspend ()-> BaseApiResult<String> = suspend {
    if (isWholeSale){
        api.apiAliPayIntention(map)
    }else{
        api.apiAliPay(map)
    }
}
