/*
 * Counts down from duration to 0, writing each value into the view model's timeCounter, and
 * suspends until 0 is written.
 */
package com.midevan.modorder.mvvm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun countdownTimer(duration: Long, orderViewModel: OrderViewModel) {
    (duration downTo 0)
        .asFlow()
        .onEach {
            // The pause comes before each value, so with duration 3 the counter shows 3 after one
            // second and 0 after four.
            delay(1000)
        }
        .onCompletion {
        }
        .collect {
            orderViewModel.timeCounter.value = it
        }
}
