/*
 * Wraps a Kotlin (T) -> Unit function as an Observer whose onChanged calls that function. Equality
 * and hash follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.midevan.modgoods.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only other objects that are both Observers and FunctionAdapters can be equal. Anything
        // else, including a plain Observer, gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }
    override fun getFunctionDelegate() = function as Function<*>
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(t: T): Unit = function.invoke(t)
}
