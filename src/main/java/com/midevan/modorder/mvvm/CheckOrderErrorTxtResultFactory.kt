/*
 * Each invocation returns a new, empty MutableLiveData for order-check error text.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

/** 订单校验错误文案 */
internal object CheckOrderErrorTxtResultFactory : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
