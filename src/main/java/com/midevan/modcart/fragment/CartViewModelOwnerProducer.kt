/*
 * Defers to the wrapped producer, calling it anew on each invoke without caching.
 */
package com.midevan.modcart.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** viewModels 延迟获取 ViewModelStoreOwner */
class CartViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
