package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modgoods.adapter.provider.GoodsAuthMoreProvider
import com.midevan.modgoods.adapter.provider.GoodsAuthOneProvider

class GoodsAuthAdapter : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(GoodsAuthOneProvider())
        addItemProvider(GoodsAuthMoreProvider())
    }

    /**
     * The type depends on list size, not position: a single item uses type 1, any longer list
     * makes every row type 2.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return if (data.size == 1) {
            1
        } else {
            2
        }
    }
}
