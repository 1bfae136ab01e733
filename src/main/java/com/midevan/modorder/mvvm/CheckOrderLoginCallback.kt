/*
 * A function object whose invocation does nothing, passed as the login-check callback.
 */
package com.midevan.modorder.mvvm

/** 登录校验回调 */
internal object CheckOrderLoginCallback : () -> Unit {
    override fun invoke() {}
}
