package com.midevan.modgoods.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.utils.ext.UNINITIALIZED_VALUE

class DefaultNullableStringArgumentLazy(private val activity: FragmentActivity, val key: String, val defaultValue: Any?):
    Lazy<String?> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override val value: String?
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key) ?: defaultValue
            }
            // The default applies only when the key is absent or null; a present value of the
            // wrong type gives null, not the default.
            return cache as? String
        }

    /**
    * Returns `true` if a value for this [Lazy] instance has already been computed and stored, and `false` otherwise.
    * Once this function has returned `true` it stays `true` for the rest of lifetime of this [Lazy] instance.
    */
    override fun isInitialized() = cache !== UNINITIALIZED_VALUE
}
