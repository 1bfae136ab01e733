package com.midevan.modcommon.constants

/**
 * Login flow steps or entry modes; each value selects how the login screen proceeds.
 */
enum class LoginAction {
    /** 请绑定手机号 */
    BIND_PHONE,

    /** 请输入验证码 */
    BIND_PHONE_BY_CODE,

    /** 微信登录 */
    WX,

    WX_NO_EASY,

    /** 无感登录 */
    EASY_LOGIN,

    /** 验证码登录 */
    CODE,

}
