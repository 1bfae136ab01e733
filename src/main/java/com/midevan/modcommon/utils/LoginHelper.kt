/*
 * Gates actions behind login: the action runs at once when UserInfoManager reports a logged-in
 * user, and otherwise it is passed with doAction to the LoginProvider obtained through ARouter.
 */
package com.midevan.modcommon.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.sp.UserInfoManager

object LoginHelper {

    fun checkLogin(doAction:Boolean = true,action: () -> Unit) {
        if (UserInfoManager.isLogin()) {
            action()
        } else {
            (ARouter.getInstance().navigation(LoginProvider::class.java) as LoginProvider)
                .checkLogin(doAction,action)
        }
    }

    fun isLogin(): Boolean {
        return UserInfoManager.isLogin()
    }
}
