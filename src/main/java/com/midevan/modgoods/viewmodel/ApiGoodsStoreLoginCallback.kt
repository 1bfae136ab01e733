/*
 * A no-argument function object that does nothing, passed to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

/**
 * 店铺信息登录回调
 */
internal object ApiGoodsStoreLoginCallback : (() -> Unit) {
    override fun invoke() {}

}
