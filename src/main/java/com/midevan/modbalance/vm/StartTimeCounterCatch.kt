package com.midevan.modbalance.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 短信发送
 */
private fun catch(model: BalanceViewModel): suspend FlowCollector<Int>.(throwable: Throwable) -> Unit = { model.timeCounter.value = 0 }
