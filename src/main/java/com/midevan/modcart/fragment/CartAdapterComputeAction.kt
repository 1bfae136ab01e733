/*
 * Adapter callback that makes the fragment recompute its change text on each call.
 */
package com.midevan.modcart.fragment

/** CartFragment 列表适配器回调 重新调用 computedChangeText */
internal class CartAdapterComputeAction(private val fragment: CartFragment) : () -> Unit {

    override fun invoke() {
        fragment.computedChangeText()
    }

}
