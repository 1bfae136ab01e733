/*
 * Throwable handler that discards any error it receives and does nothing.
 */
package com.midevan.modstore.mvvm

internal object StoreGoodsSecKillListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
