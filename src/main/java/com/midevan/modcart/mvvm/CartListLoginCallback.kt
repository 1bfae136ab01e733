/*
 * No-op callback handed to the login check by the cart list request.
 */
package com.midevan.modcart.mvvm

internal object CartListLoginCallback : (() -> Unit) {
    override fun invoke() {
        //do nothing
    }
}
