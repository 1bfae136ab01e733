package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * The [CreationExtras] from [extrasProducer] if it gives any, otherwise the default
     * extras of the activity that [fragment] is attached to.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
