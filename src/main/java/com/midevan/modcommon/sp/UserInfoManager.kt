/*
 * Keeps the logged-in user's info in memory and also stores it as Gson JSON in SharedUtil under
 * KEY_USER. save writes or clears both copies. getUserInfo returns the memory copy and reloads it
 * from storage when it is empty, and the token, userId and login checks all go through it. The
 * JvmName getters let Java callers read the same values as properties.
 */
package com.midevan.modcommon.sp

import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.utils.SharedUtil

object UserInfoManager {
    private const val KEY_USER = "USER"
    private var _info: UserInfo? = null

    @get:JvmName("userInfoValue") val userInfo: UserInfo? get() = getUserInfo()
    @get:JvmName("tokenValue") val token: String get() = getToken()
    @get:JvmName("userIdValue") val userId: Long? get() = getUserId()


    /**
     * Passing null clears the cache and removes the stored key, so isLogin then returns false.
     */
    fun save(info: UserInfo?) {
        _info = info
        val jsonString = if (info != null) {
            val gson = Gson()
            SharedUtil.getInstance().putExtra(KEY_USER, gson.toJson(info))
        } else {
            null
        }

        /**
         * 值为 null 时，表示移除 KEY_USER
         */
        if (jsonString == null) {
            SharedUtil.getInstance().remove(KEY_USER)
        }
    }

    /**
     * 业务处理中 使用，确保这里面一定不为 null
     */
    inline fun assertUserInfo(resultListener: (UserInfo) -> Unit) {
        // When no user can be loaded, the listener is skipped and logout is triggered through the
        // LoginProvider route instead.
        val result = getUserInfo()
        if (result != null) {
            resultListener.invoke(result)
        } else {
            //获取不到用户信息时退出登录
            ARouter.getInstance()
                .navigation(LoginProvider::class.java)
                .loginOut()
        }
    }

    fun getUserInfo(): UserInfo? {
        // While the cache is null, every call reads storage again; JSON that fails to parse is
        // logged and leaves the result null.
        if (_info == null) {
            val userStr = SharedUtil.getInstance().getString(KEY_USER)
            if (userStr != null) {
                try {
                    val gson = Gson()
                    _info = gson.fromJson<UserInfo>(userStr, UserInfo::class.java)
                    Log.d("getUserInfo", "info get()!= null")
                } catch (e: Exception) {
                    Log.d("getUserInfo", "info = null   exception: " + e.message)
                    e.printStackTrace()
                }

            }
            Log.d("getUserInfo", "info = null")
        }
        return _info
    }


    fun getToken(): String {
        return getUserInfo()?.token ?: ""
    }

    fun getUserId(): Long? {
        return getUserInfo()?.userInfo?.userId
    }

    fun isLogin(): Boolean {
        // Login means a non-empty token; with no stored user the token is "" and this returns
        // false.
        return !TextUtils.isEmpty(getToken())
    }
}
