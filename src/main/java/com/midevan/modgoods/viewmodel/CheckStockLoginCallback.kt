/*
 * A no-argument function object that does nothing, passed to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

/**
 * 库存校验登录回调
 */
internal object CheckStockLoginCallback : (() -> Unit) {
    override fun invoke() {}

}
