package com.midevan.modbalance.vm

import kotlinx.coroutines.delay

/**
 * 短信发送
 */
private val action: suspend (s: Int) -> Unit = { delay(1000) }
