/*
 * Carries one flag that tells whether a login attempt succeeded.
 */
package com.midevan.modcommon.entry.login

data class EBLoginState(
    val isLoginSuccess: Boolean
)
