/*
 * No-op callback passed to the login check by the on-sale rule handler.
 */
package com.midevan.modcart.mvvm

internal object CartViewModelComputeOnSaleRuleLoginCallback : () -> Unit {
    override fun invoke() {}
}
