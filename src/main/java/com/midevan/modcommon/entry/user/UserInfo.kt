package com.midevan.modcommon.entry.user

/**
 * The signed-in user as the login calls answer it: the token and the user's own data.
 * isLoginOut marks the event posted on logging out.
 */
data class UserInfo(
    var token: String? = null,
    var userInfo: User = User(),
    var isBindMobile: Int? = null,
    var userThirdId: String? = null,
    var isLoginOut: Boolean = false,
) {
    val loginOut: Boolean get() = isLoginOut

    data class User(
        var userId: Long? = null,
        var mobile: String? = null,
        var nickname: String? = null,
        var headPic: String? = null,
        var sex: Int? = null,
        var birthday: String? = null,
        var province: String? = null,
        var city: String? = null,
        var provinceName: String? = null,
        var cityName: String? = null,
        var labels: String? = null,
        var identify: String? = null,
        var userSig: String? = null,
        var isRegister: Int? = null,
    )
}
