/*
 * Picks one of two item providers for a list of untyped items, choosing the type from the size of
 * the whole list rather than from each item.
 */
package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.midevan.modgoods.adapter.provider.GoodsAuthMoreProvider
import com.midevan.modgoods.adapter.provider.GoodsAuthOneProvider

class GoodsAuthAdapter : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(GoodsAuthOneProvider() as BaseItemProvider<Any>)
        addItemProvider(GoodsAuthMoreProvider() as BaseItemProvider<Any>)
    }

    /**
     * Every item in a one-item list gets type 1, and every item in any other list, including
     * larger ones, gets type 2; the registered providers are matched by this value.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return if (data.size == 1) {
            1
        } else {
            2
        }
    }
}
