/*
 * Singleton usable as a () -> Unit callback; invoking it does nothing.
 */
package com.midevan.modcommon.base

/**
 * 请求返回 403/703 时检查登录的回调，已登录时不做处理
 */
object BaseViewModelHttpRequestCallback : () -> Unit {
    override fun invoke() {
    }
}
