/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.midevan.modmine.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the produced value is null or not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
