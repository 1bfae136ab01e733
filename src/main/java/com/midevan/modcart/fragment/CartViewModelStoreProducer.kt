/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first access.
 */
package com.midevan.modcart.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** viewModels 从 owner 取 ViewModelStore */
class CartViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
