/*
 * Stateless no-op function object that GoodsEvaluateRequest hands to LoginHelper.checkLogin.
 */
package com.midevan.modgoods.viewmodel

//登录检查的回调，不做处理
internal object GoodsEvaluateLoginCallback : () -> Unit {
    override fun invoke() {
    }
}
