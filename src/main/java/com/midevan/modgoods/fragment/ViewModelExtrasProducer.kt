/*
 * Supplies CreationExtras for view model creation: the given producer's result when one is passed,
 * otherwise the host activity's default extras.
 */
package com.midevan.modgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供 CreationExtras，未指定时使用宿主 Activity 的默认值
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached at call time.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
