/*
 * Stateless callback handed to the login check; invoking it does nothing.
 */
package com.midevan.modorder.mvvm

object GoodsDetailLoginCallback : () -> Unit {
    override fun invoke() {
    }
}
