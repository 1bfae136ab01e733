package com.midevan.modstore.mvvm

/**
 * @ClassName ZnmCodeLoginCallback
 * @Description ZnmCode 请求登录检查后的空回调
 *
 */
object ZnmCodeLoginCallback : () -> Unit {
    /**
     * Does nothing on purpose; the login check needs a callback, and no follow-up is run after it.
     */
    override fun invoke() {
    }

}
