package com.midevan.modorder.mvvm

/**
 * 登录检查回调，不做任何处理
 */
val CancelOrderHomestayLoginCallback: () -> Unit = {

}
