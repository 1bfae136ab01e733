/*
 * Returns the host activity's view-model store, letting the fragment share view models with its
 * activity.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
