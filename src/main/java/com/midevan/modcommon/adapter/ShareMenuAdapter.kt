/*
 * Binds ShareMenuData items to the same item_share_menu row layout as the H5 share adapter,
 * chaining the holder setters to fill the icon and title views.
 */
package com.midevan.modcommon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.share.ShareMenuData

class ShareMenuAdapter: BaseQuickAdapter<ShareMenuData, BaseViewHolder>(R.layout.item_share_menu) {

    override fun convert(holder: BaseViewHolder, item: ShareMenuData) {
        holder.setImageResource(R.id.shareMenuIv, item.menuIconRes)
            .setText(R.id.shareMenuTitle, item.menuTitle)
    }

}
