/*
 * Binds each H5ShareMenuData entry to one item_share_menu cell, showing its menuIconRes as the
 * icon and its menuTitle as the title; the caller supplies and replaces the list.
 */
package com.midevan.modcommon.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.share.H5ShareMenuData

class H5ShareMenuAdapter:
    BaseQuickAdapter<H5ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: H5ShareMenuData) {
        holder.setImageResource(R.id.shareMenuIv,item.menuIconRes)
        holder.setText(R.id.shareMenuTitle,item.menuTitle)
    }
}
