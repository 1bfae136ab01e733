/*
 * Collects Int values from a flow by writing each one into model.timeCounter.
 */
package com.midevan.modbalance.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 短信发送
 */
private class StartTimeCounterCollector<T>(private val model: BalanceViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.timeCounter.value = value
    }
}
