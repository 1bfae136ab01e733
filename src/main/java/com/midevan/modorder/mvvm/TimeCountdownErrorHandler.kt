/*
 * On a countdown failure, zeroes timeCountdown and then cancels the countdown through the view
 * model.
 */
package com.midevan.modorder.mvvm

import kotlinx.coroutines.flow.FlowCollector

class TimeCountdownErrorHandler(
    private val model: PayChooseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        model.timeCountdown.value = 0
        model.cancelTimeCountdown()
    }
}
