package com.midevan.modgoods.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 Observer
 */
internal class ObserverFunctionAdapter<T>(private val function: Function1<T?, Unit>) :
    Observer<T?>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
        other is FunctionAdapter &&
        this.functionDelegate == other.functionDelegate
    override val functionDelegate get() = function
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: T?) = function(value)
}
