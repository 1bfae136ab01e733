/*
 * Implements the routed LoginProvider so that other modules can reach login behaviour by path.
 * Sign-out and session checks go to LoginBaseActivity, and IM login goes to TIMLoginHelper.
 */
package com.midevan.modlogin.provider

import android.content.Context

import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modlogin.activity.LoginBaseActivity
import com.midevan.modlogin.helper.TIMLoginHelper

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLogin/LoginActivityProvider")
class LoginProviderImpl: LoginProvider {

    /**
     * No setup is needed here; ARouter calls this when it creates the provider.
     */
    override fun init(context: Context?) {
    }

    override fun loginOut() {
        LoginBaseActivity.loginOut()
    }

    /**
     * A live session runs action at once. Otherwise the user is signed out without returning to
     * main, and action runs afterwards only if doAction is true.
     */
    override fun checkLogin(doAction: Boolean,action: () -> Unit) {
        if (UserInfoManager.isLogin()) {
            action()
        } else {
            LoginBaseActivity.loginOut(false) {
                if (doAction)
                    action()
            }
        }
    }

    override fun timLogin(callBack: (result: Boolean) -> Unit) {
        TIMLoginHelper.login {
            callBack(it)
        }
    }

    override fun loginOut(isLoginToMain: Boolean,action: (() -> Unit)?) {
        LoginBaseActivity.loginOut(isLoginToMain,action)
    }

}
