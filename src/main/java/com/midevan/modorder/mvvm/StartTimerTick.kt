/*
 * Suspends the caller for one second on each call.
 */
package com.midevan.modorder.mvvm

import kotlinx.coroutines.delay

class StartTimerTick {
    suspend operator fun invoke(second: Long) {
        delay(1000)
    }
}
