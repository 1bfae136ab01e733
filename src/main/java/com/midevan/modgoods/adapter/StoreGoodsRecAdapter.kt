/*
 * Picks one of three goods providers for every row from the list size alone, never from the row's
 * own data.
 */
package com.midevan.modgoods.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.goods.GoodsListItemBean

class StoreGoodsRecAdapter:BaseProviderMultiAdapter<GoodsListItemBean>() {
    init {
        addItemProvider(OneGoodsProvider())
        addItemProvider(TwoGoodsProvider())
        addItemProvider(MoreGoodsProvider())
    }

    override fun getItemType(data: List<GoodsListItemBean>, position: Int): Int {
        // Sizes 1 and 2 map to themselves and larger sizes map to 3; five items give type 3 at
        // every position.
        return if (data.size>2) 3 else data.size
    }
}
