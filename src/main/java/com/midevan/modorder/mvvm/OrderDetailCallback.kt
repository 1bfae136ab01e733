/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.midevan.modorder.mvvm

/**
 * 空回调，不做任何处理
 */
object OrderDetailCallback: () -> Unit {
    override fun invoke() {
    }
}
