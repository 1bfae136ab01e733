/*
 * Shows the NBYX home feed as a multi-type list: each row's itemType picks its provider, and
 * setConfig forwards header styling to the one registered header provider.
 */
package com.midevan.modstore.adapter.nbyx

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.store.NBYXFeedModel

class NBYXHomeAdapter :
    BaseProviderMultiAdapter<NBYXFeedModel>() {
    private val headerProvider = NBYXHeaderProvider()

    init {
        //注册多种类型视图
        addItemProvider(NBYXBannerProvider())
        // Kept as a field so setConfig reaches the registered instance.
        addItemProvider(headerProvider)
        addItemProvider(NBYXLiveProvider())
        addItemProvider(NBYXH5Provider())
        addItemProvider(NBYXGoodsProvider())
    }

    /**
     * 多布局类型
     */
    override fun getItemType(data: List<NBYXFeedModel>, position: Int): Int {
        return data[position].itemType
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Type -2 also counts as fixed, besides the base class's fixed types.
        return super.isFixedViewType(type) || type == -2
    }

    fun setConfig(fontColor: Int, bgColor: Int, url: String?) {
        headerProvider.setConfig(fontColor, bgColor, url)
    }

}
