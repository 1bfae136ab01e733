/*
 * Holds the fields of a login request, each defaulting to an empty string or null, with optional
 * nested registration details.
 */
package com.midevan.modcommon.entry.login

import com.midevan.modcommon.constants.Constants

data class LoginBean(
    var jg_token: String? = "",
    var clientId: String? = "",
    var code: String? = "",
    var mobile: String? = "",
    var registerContent: RegisterContent? = null,
    var smsCode: String? = "",
    var thirdContentId: String? = "",
) {
    /**
     * regFrom is chosen when each instance is built from Constants.APP_TYPE: "132" for ZLTY, "1"
     * otherwise.
     */
    data class RegisterContent(
        val regDeviceType: String? = "2",
        var regDeviceId: String? = "",
        val regFrom: String? = if (Constants.APP_TYPE == Constants.AppType.ZLTY) "132" else "1",
        var uuid: String? = null,
        var userPlatFormType: Int? = null,
    )
}
