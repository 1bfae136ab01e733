package com.midevan.modcommon.routerBridge

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Gives login checks and logout to modules that do not depend on the login module.
 */
interface LoginProvider : IProvider {

    /**
     * 检查登录
     *
     * @param doAction 已登录是否执行 [action]
     */
    fun checkLogin(doAction: Boolean, action: (() -> Unit))

    /**
     * 登出
     */
    fun loginOut()

    /**
     * 登出
     *
     * @param isLoginToMain 需要登出后去首页
     * @param action 登出后执行动作
     */
    fun loginOut(isLoginToMain: Boolean = true, action: (() -> Unit)? = null)

    /**
     * The callback reports whether the TIM login succeeded.
     */
    fun timLogin(callBack: ((Boolean) -> Unit))
}
