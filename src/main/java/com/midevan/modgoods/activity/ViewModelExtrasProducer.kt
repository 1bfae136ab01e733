/*
 * Works as a callable wherever a () -> CreationExtras is expected, and each invoke makes the
 * choice again, so nothing is cached between calls.
 */
package com.midevan.modgoods.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的extrasProducer，否则使用activity默认的CreationExtras
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
