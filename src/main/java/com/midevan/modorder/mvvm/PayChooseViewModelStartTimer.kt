/*
 * Runs a countdown in the view model's scope and writes each remaining second into timeCounter.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 开启倒数计时
 *
 * @param duration Long 总的倒数计时时长
 */
fun PayChooseViewModel.startTimer(duration: Long) {
    viewModelScope.launch {
        (duration downTo 0)
            .asFlow()
            .onEach { delay(1000) }
            .onCompletion { timeCounter.value = 0 }
            .collect { timeCounter.value = it }
    }
}
