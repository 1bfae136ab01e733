package com.midevan.modgoods.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

class StringArgumentLazy(private val activity: FragmentActivity, val key: String, val defaultValue: Any?):
    Lazy<String> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override val value: String
        get() {
            // Identity check against the sentinel, so a stored null or default still counts as
            // computed and the extras are read only once.
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key) ?: defaultValue
            }
            // Hard cast: a missing key with a null default, or a non-String extra, throws on every
            // read.
            return cache as String
        }

    /**
    * Returns `true` if a value for this [Lazy] instance has already been computed and stored, and `false` otherwise.
    * Once this function has returned `true` it stays `true` for the rest of lifetime of this [Lazy] instance.
    */
    override fun isInitialized() = cache !== UNINITIALIZED_VALUE
}
