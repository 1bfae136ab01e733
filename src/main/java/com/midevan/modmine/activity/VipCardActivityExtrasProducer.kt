/*
 * Supplies CreationExtras for view model creation, preferring the given producer and falling back
 * to the activity's defaults.
 */
package com.midevan.modmine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implements the function type itself, so an instance can be passed wherever a () ->
 * CreationExtras lambda is expected.
 */
class VipCardActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
