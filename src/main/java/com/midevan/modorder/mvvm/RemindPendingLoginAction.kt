/*
 * Singleton no-argument callback whose invoke has an empty body.
 */
package com.midevan.modorder.mvvm

object RemindPendingLoginAction : () -> Unit {
    override fun invoke() {

    }
}
