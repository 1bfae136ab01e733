/*
 * Holds temporary STS credentials, with token, secret and key id nested under credentials.
 */
package com.midevan.modcommon.entry.common

data class STSAuth(
    val credentials: AuthData,
) {
    data class AuthData(
        val securityToken: String,
        val accessKeySecret: String,
        val accessKeyId: String,
    )
}
