/*
 * Supplies CreationExtras for a lazily created ViewModel, trying three sources in order.
 */
package com.midevan.modcart.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** viewModels 的 CreationExtras：优先 extrasProducer，其次 owner 默认值，最后为空 */
class CartViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins, and the owner is then never resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // The owner's default extras are used only if it provides a default factory, otherwise
        // Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
