/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every changed value to it.
 */
package com.midevan.modgoods.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    /**
     * Two adapters are equal when they wrap the same function, so adapters built separately around
     * one function match each other, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
