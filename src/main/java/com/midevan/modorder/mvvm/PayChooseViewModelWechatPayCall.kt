/*
 * Chooses the WeChat pay endpoint on model.api. The wholesale flag selects apiWeChatPayIntention,
 * otherwise apiWeChatPay is used, and both receive the same parameter map.
 */
package com.midevan.modorder.mvvm

import com.midevan.modcommon.entry.order.WeChatPayBean
import com.midevan.modcommon.net.BaseApiResult

suspend fun payChooseWechatPayCall(isWholeSale: Boolean,model: PayChooseViewModel, map: Map<String, String>): BaseApiResult<WeChatPayBean>{
    return if (isWholeSale){
        model.api.apiWeChatPayIntention(map)
    }else{
        model.api.apiWeChatPay(map)
    }

}
