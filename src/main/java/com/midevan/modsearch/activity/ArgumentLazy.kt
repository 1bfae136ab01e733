package com.midevan.modsearch.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

// Reads an intent extra on first access, falling back to the default when it is absent.
class ArgumentLazy<T : Any>(private val activity: FragmentActivity, private val key: String, private val default: T) :
    Lazy<T> {

    /**
     * The sentinel marks "not yet read" separately from any real value, so the extras are read
     * only once.
     */
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                // A missing key, or one stored as null, falls back to the default.
                cache = activity.intent?.extras?.get(key) ?: default
            }
            return cache as? T ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
        }

    /**
     * True once value has been read at least once.
     */
    override fun isInitialized() = cache != UNINITIALIZED_VALUE
}
