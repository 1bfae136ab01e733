/*
 * Do-nothing callback object that orderReturnCouponRequest passes to LoginHelper.checkLogin.
 */
package com.midevan.modorder.mvvm

object OrderReturnCouponLoginAction : () -> Unit {
    override fun invoke() {

    }
}
