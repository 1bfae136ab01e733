package com.midevan.modcommon.entry.event

/** WeChat sign-in's authorization code and the login path it was started for. */
class WxLoginEvent {
    var code: String? = null
    var target: String? = null
}
