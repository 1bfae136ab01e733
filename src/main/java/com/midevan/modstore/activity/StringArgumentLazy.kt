/*
 * Lazily reads a String extra from the launch intent on first access, uses the default when it is
 * absent, and caches the result for property delegation.
 */
package com.midevan.modstore.activity

import androidx.fragment.app.FragmentActivity

import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

internal class StringArgumentLazy(
    private val activity: FragmentActivity,
    private val key: String,
    private val default: Any?
) : Lazy<String> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
    override val value: String
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.let { it.extras?.get(key) } ?: default
            }
            // A null or non-String cached value makes this cast throw.
            return cache as String
        }
}
