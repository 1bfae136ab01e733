/*
 * Every read returns a no-op lambda for callers that need an empty callback.
 */
package com.midevan.modorder.mvvm

/**
 *  交行数字人民币支付中登录校验的空回调
 */
val apiBcmDigitalPayCallback: () -> Unit
    get() {
        return {}
    }
