package com.midevan.modstore.mvvm

/**
 * @ClassName StoreInfoLoginCallback
 * @Description 商家信息请求登录检查后的空回调
 *
 */
object StoreInfoLoginCallback : () -> Unit {
    /**
     * Does nothing on purpose; the login check needs a callback, and no follow-up is run after it.
     */
    override fun invoke() {
    }

}
