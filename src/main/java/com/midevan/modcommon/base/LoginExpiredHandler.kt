/*
 * Internal singleton usable as a () -> Unit; invoking it does nothing.
 */
package com.midevan.modcommon.base

/**
 * 登录失效（403/703）时检查登录的回调，已登录时不做处理
 */
internal object LoginExpiredHandler : () -> Unit {
    override fun invoke() {
    }
}
