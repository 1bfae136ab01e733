/*
 * Do-nothing callback object that modifyAddressStatusRequest passes to LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

object ModifyAddressStatusLoginAction : () -> Unit {
    override fun invoke() {

    }
}
