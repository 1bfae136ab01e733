package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 提供宿主 Activity 的 ViewModelStore
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the activity's store, so ViewModels are shared with the host; throws if the fragment is
     * detached.
     */
    override fun invoke(): ViewModelStore {
        val vm: ViewModelStore = fragment.requireActivity().viewModelStore
        return vm
    }
}
