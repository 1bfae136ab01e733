/*
 * Does the same cell binding as the H5 menu adapter, but for ShareMenuData: each entry fills the
 * item_share_menu layout with its icon resource and title.
 */
package com.midevan.modcommon.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.share.data.ShareMenuData

class ShareMenuAdapter : BaseQuickAdapter<ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: ShareMenuData) {
        holder.setImageResource(R.id.shareMenuIv,item.menuIconRes)
        holder.setText(R.id.shareMenuTitle,item.menuTitle)
    }
}
