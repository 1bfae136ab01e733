package com.midevan.modcommon.entry.login

/**
 * Three ways to log in: SMS code, one-tap, or WeChat binding.
 */
enum class LoginType {

    LOGIN_SMS, //短信验证码登录
    LOGIN_AUTO, //一键登录
    LOGIN_BIND_WX //微信登录
}
