/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it before the fragment
 * is attached throws.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class TopBaseInfoActivityFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
