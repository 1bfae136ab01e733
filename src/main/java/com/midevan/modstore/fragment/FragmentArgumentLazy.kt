/*
 * Supplies a String delegate that reads one fragment argument on first access, falls back to the
 * given default when the argument is absent, and keeps that result for later reads.
 */
package com.midevan.modstore.fragment

import androidx.fragment.app.Fragment
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

class FragmentArgumentLazy(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any? = null,
) :Lazy<String>{

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String
        get() {
            // The sentinel marks an empty cache, so even a null result counts as initialized.
            if (cache == UNINITIALIZED_VALUE) {
                var value = defaultValue
                fragment.arguments?.get(key)?.let {
                    value = it
                }
                cache = value
            }
            return cache as String
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
