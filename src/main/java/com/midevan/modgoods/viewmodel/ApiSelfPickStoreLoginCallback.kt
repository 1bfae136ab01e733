/*
 * A no-argument function object that does nothing, passed to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

/**
 * 自提点信息登录回调
 */
internal object ApiSelfPickStoreLoginCallback : (() -> Unit) {
    override fun invoke() {}

}
