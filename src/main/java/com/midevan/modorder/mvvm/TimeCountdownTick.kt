/*
 * Suspends the caller for one second per countdown step.
 */
package com.midevan.modorder.mvvm

import kotlinx.coroutines.delay

class TimeCountdownTick {
    suspend operator fun invoke(second: Int) {
        delay(1000)
    }
}
