package com.midevan.modcommon.viewmodel

/**
 * Shared no-op for callers that do not need the like count.
 */
internal object UpdateThumbIgnoredCallback : (Int) -> Unit {
    // Default callback: the new like count is not used.
    override fun invoke(it: Int) {
    }
}
