/*
 * Writes each emitted countdown value into the view model's timeCountdown holder.
 */
package com.midevan.modorder.mvvm

import kotlinx.coroutines.flow.FlowCollector

class TimeCountdownCollector<T>(
    private val model: PayChooseViewModel
)  : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.timeCountdown.value = value
    }
}
