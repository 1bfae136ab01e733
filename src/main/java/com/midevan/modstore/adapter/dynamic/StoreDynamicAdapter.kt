/*
 * Feed adapter that registers the live, farmer-say, new-goods and tip providers and passes
 * openTextAction only to DynamicFarmerSayProvider. It registers the reservation, share and thumb
 * buttons as child click views for the host's child click listener.
 */
package com.midevan.modstore.adapter.dynamic

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modstore.R

class StoreDynamicAdapter(openTextAction: (position: Int, data: FarmerSayData) -> Unit) :
    BaseProviderMultiAdapter<StoreDynamicBean>() {

    init {
        addItemProvider(DynamicLiveProvider())
        addItemProvider(DynamicFarmerSayProvider(openTextAction))
        addItemProvider(DynamicNewGoodsProvider())
        addItemProvider(DynamicTipsProvider())
        addChildClickViewIds(R.id.btn_reservation, R.id.btn_share, R.id.btn_thumb)
    }

    /**根据数据返回ItemType，1、2、3以外的类型统一按-1（Tip）处理*/
    override fun getItemType(data: List<StoreDynamicBean>, position: Int): Int {
        // Example: type 2 stays 2, while -3 or 0 map to -1, which is the tips provider's view
        // type.
        return if (data[position].type in listOf(1, 2, 3)) data[position].type else -1
    }

    /**除新品（3）以外的Type均视为固定Type*/
    override fun isFixedViewType(type: Int): Boolean {
        // Only type 3 is reported as not fixed.
        return type != 3
    }

}
