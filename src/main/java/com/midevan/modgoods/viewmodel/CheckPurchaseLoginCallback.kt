/*
 * A no-argument function object that does nothing, passed to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

/**
 * 限购校验登录回调
 */
internal object CheckPurchaseLoginCallback : (() -> Unit) {
    override fun invoke() {}

}
