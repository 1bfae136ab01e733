/*
 * Lazily reads an optional Boolean extra from the launch intent and caches it, so a missing extra
 * with a null default yields null.
 */
package com.midevan.modstore.activity

import androidx.fragment.app.FragmentActivity

import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

internal class NullableBooleanArgumentLazy(
    private val activity: FragmentActivity,
    private val key: String,
    private val default: Any?
) : Lazy<Boolean?> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
    override val value: Boolean?
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.let { it.extras?.get(key) } ?: default
            }
            // The cast accepts null but throws if the extra holds another type.
            return cache as Boolean?
        }
}
