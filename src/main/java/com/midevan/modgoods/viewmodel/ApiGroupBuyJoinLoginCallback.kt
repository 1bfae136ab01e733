/*
 * A no-argument function object that does nothing, passed to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

/**
 * 拼团登录回调
 */
internal object ApiGroupBuyJoinLoginCallback : (() -> Unit) {
    override fun invoke() {}

}
