/*
 * Feed adapter that picks one of four registered item providers for each ChildData row by mapping
 * contentCode to that provider's itemViewType.
 */
package com.midevan.zlty.modhome.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel

class HomeFeedAdapter : BaseProviderMultiAdapter<AgraMEFeedModel.ChildData>(), LoadMoreModule {

    init {
        addItemProvider(HomeGoodsProvider())
        addItemProvider(HomeSubjectProvider())
        addItemProvider(HomeIntroductionProvider())
        addItemProvider(HomePathProvider())
    }

    /**
     * 数据类型匹配
     */
    override fun getItemType(data: List<AgraMEFeedModel.ChildData>, position: Int): Int {
        // Codes 9 and 15 both go to HomeSubjectProvider, and 10 and 11 keep their value. Any other
        // code falls to 12, HomeGoodsProvider, so unrecognised content renders as a goods card.
        return when (data[position].contentCode) {
            9, 15 -> {
                9
            }
            10 -> {
                10
            }
            11 -> {
                11
            }
            else -> {
                12
            }
        }
    }
}
