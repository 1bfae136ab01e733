/*
 * Reads one fragment argument lazily as a String and caches the first result, falling back to
 * default when the arguments bundle or the key is missing.
 */
package com.midevan.modlive.dialog

import androidx.fragment.app.Fragment

import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

class FragmentArgumentLazy(private val fragment: Fragment, private val key: String, private val default: Any? = null) : Lazy<String> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                cache = default
                fragment.arguments?.get(key)?.let { cache = it }
            }
            // The cast throws when the resolved value is null or not a String, such as a missing
            // key with no default.
            return cache as String
        }

    override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
}
