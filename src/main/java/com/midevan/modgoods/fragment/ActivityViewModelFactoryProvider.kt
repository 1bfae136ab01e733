/*
 * Returns the host activity's default view-model factory, read anew at each call; calling it while
 * the fragment is detached throws.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
