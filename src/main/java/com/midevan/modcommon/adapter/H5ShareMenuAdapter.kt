/*
 * Binds each H5ShareMenuData to an item_share_menu row, showing its icon resource in shareMenuIv
 * and its title in shareMenuTitle; BaseQuickAdapter calls convert for each bound row.
 */
package com.midevan.modcommon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.share.H5ShareMenuData

class H5ShareMenuAdapter: BaseQuickAdapter<H5ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: H5ShareMenuData) {
        holder.setImageResource(R.id.shareMenuIv, item.menuIconRes)
        holder.setText(R.id.shareMenuTitle, item.menuTitle)
    }
}
