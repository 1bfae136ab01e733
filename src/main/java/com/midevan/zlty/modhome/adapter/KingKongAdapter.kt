/*
 * Single-layout list adapter that shows each ZLTYKingKongModel as an icon with its name label.
 */
package com.midevan.zlty.modhome.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.ZLTYKingKongModel
import com.midevan.modcommon.utils.loadRadius
import com.midevan.zlty.modhome.R

class KingKongAdapter : BaseQuickAdapter<ZLTYKingKongModel, BaseViewHolder>(R.layout.item_zlty_kingkong) {

    override fun convert(holder: BaseViewHolder, item: ZLTYKingKongModel) {
        // The icon URL comes straight from the model, and the radius argument is 0f.
        holder.getView<ImageView>(R.id.iv_icon).loadRadius(item.icon, 0f)
        holder.setText(R.id.tv_label, item.name)
    }
}
