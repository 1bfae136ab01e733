package com.midevan.modsearch.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

// Reads an optional String intent extra on first access; non-String values yield null.
class NullableArgumentLazy(private val activity: FragmentActivity, private val key: String, private val default: Any?) :
    Lazy<String?> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String?
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                // A missing key, or one stored as null, falls back to the default.
                cache = activity.intent?.extras?.get(key) ?: default
            }
            // Any non-String extra, or a non-String default, reads as null rather than throwing.
            return cache as? String
        }

    /**
     * True once value has been read at least once.
     */
    override fun isInitialized() = cache != UNINITIALIZED_VALUE
}
