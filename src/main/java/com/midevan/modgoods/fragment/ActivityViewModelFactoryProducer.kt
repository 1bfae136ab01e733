package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) :  () -> ViewModelProvider.Factory {
    /**
     * The default [ViewModelProvider.Factory] of the activity that [fragment] is attached to.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws when not attached, so call only while the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
