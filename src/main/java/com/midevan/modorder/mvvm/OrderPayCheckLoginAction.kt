/*
 * Do-nothing callback object that orderPayCheckRequest passes to LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

object OrderPayCheckLoginAction : () -> Unit {
    override fun invoke() {

    }
}
