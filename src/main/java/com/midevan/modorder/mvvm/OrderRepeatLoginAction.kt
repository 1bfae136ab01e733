/*
 * Do-nothing callback object that orderRepeatRequest passes to LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

object OrderRepeatLoginAction : () -> Unit {
    override fun invoke() {

    }
}
