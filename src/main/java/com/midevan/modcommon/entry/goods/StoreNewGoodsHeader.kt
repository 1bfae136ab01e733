/*
 * Header row for one listing date, with itemType fixed at 0.
 */
package com.midevan.modcommon.entry.goods

import com.chad.library.adapter.base.entity.MultiItemEntity

data class StoreNewGoodsHeader(var onNewDate: Long) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
