package com.midevan.modgoods.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

class NullableIntArgumentLazy(private val activity: FragmentActivity, val key: String, val defaultValue: Any?):
    Lazy<Int?> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override val value: Int?
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key) ?: defaultValue
            }
            // Soft cast: a non-Int extra, such as a Long or a String of digits, yields null.
            return cache as? Int
        }

    /**
    * Returns `true` if a value for this [Lazy] instance has already been computed and stored, and `false` otherwise.
    * Once this function has returned `true` it stays `true` for the rest of lifetime of this [Lazy] instance.
    */
    override fun isInitialized() = cache !== UNINITIALIZED_VALUE
}
