package com.midevan.modcommon.entry.mine

/**
 * Defaults mark fields not yet filled: amount is -1 until set, and the platform is "1".
 */
data class BindWxBean(
    //微信号 或 手机号
    var nickName: String? = null,

    //提现金额
    var amount: Int = -1,

    //手机号
    var mobile: String? = null,

    //验证码
    var smsCode: String? = null,

    // 默认："1"
    var withdrawPlatfrom: String = "1"
)
