/*
 * Supplies the ViewModel factory, taking the lazily resolved owner's default factory when it has
 * one.
 */
package com.midevan.modcart.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** viewModels 的 Factory：优先 owner 默认 Factory，否则用 Fragment 的默认 Factory */
class CartViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners without HasDefaultViewModelProviderFactory fall back to the fragment's own
        // default factory, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
