package com.midevan.modorder.mvvm

/**
 * 空登录处理
 * No-op login callback.
 */
internal object DefaultAddressLoginCallback : () -> Unit {
    /**
     * Intentionally empty: after the login check nothing needs to rerun here.
     */
    override fun invoke() {
    }
}
