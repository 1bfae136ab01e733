/*
 * Throwable handler that ignores the error and does nothing.
 */
package com.midevan.modstore.mvvm

internal object StoreGoodsGroupListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
