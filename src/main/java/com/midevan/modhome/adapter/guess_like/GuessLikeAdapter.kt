/*
 * Builds the guess-you-like feed list with load-more support. Each entry is routed to a provider
 * by matching its item type to the itemViewType that provider registers. recommendType is used
 * directly as the item type, except that types 2 and 3 are folded into the goods type 1.
 */
package com.midevan.modhome.adapter.guess_like

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.midevan.modcommon.entry.home.RecommendSearchResult

/**
 * 猜你喜欢Adapter
 */
class GuessLikeAdapter : BaseProviderMultiAdapter<RecommendSearchResult>(), LoadMoreModule {

    /**
     * Each provider's itemViewType has to match a value that getItemType can return, or that entry
     * gets no provider.
     */
    init{
        addItemProvider(CommonGoodsProvider())
        addItemProvider(StoreProvider())
        addItemProvider(CommentProvider())
        addItemProvider(LiveNewProvider())
        addItemProvider(H5Provider())
        addItemProvider(BannerProvider())
    }

    override fun getItemType(data: List<RecommendSearchResult>, position: Int): Int {
        // 推荐类型即条目类型，2、3 都按商品条目展示
        val listType = data[position].recommendType
        // For example recommendType 3 goes to the goods card (1), while 9 stays 9 and goes to the
        // H5 card.
        return when(listType){
            //底部商品推荐
            2,3 -> 1

            else -> listType
        }
        
    }
}
