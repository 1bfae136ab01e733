/*
 * Wraps a plain function as a LiveData Observer that forwards each value to the function.
 */
package com.midevan.modmine.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so anything that compares observers
     * by equals treats them as one.
     */
    public override fun equals(other: Any?): Boolean {
        val thisFunction = this.getFunctionDelegate()
        return other is Observer<*> && other is FunctionAdapter && thisFunction == other.getFunctionDelegate()
    }

    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
