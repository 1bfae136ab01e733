/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read fresh on each
 * call.
 */
package com.midevan.modgoods.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
