/*
 * Binds goods entries into a horizontal child list; each row sets its own width from the adapter's
 * current list size, then loads the goods image and name, so a lone entry fills the row while
 * several entries wrap to their content.
 */
package com.midevan.modcommon.widget.live.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.store.AMAGoods
import com.midevan.modcommon.utils.load

/**
 * 我的关注-子商品Adapter
 * */
class AMAChildDataAdapter :
    BaseQuickAdapter<AMAGoods, BaseViewHolder>(R.layout.item_agra_me_attention_data_child) {

    override fun convert(holder: BaseViewHolder, item: AMAGoods) {
        holder.itemView.refreshLayoutParams()
        holder.getView<ImageView>(R.id.img_child_goodsIcon)
            .load(item.goodsImage)

        holder.setText(R.id.tv_child_goodsName, item.goodsName)
    }

    private fun View.refreshLayoutParams() {
        // data is this adapter's whole list, so the width depends on the list size, not on the
        // item: 1 entry gives MATCH_PARENT, 3 entries give WRAP_CONTENT each, and an empty list
        // would also give MATCH_PARENT.
        val itemWidth = if (data.size <= 1) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        // Existing layout params are reused and only their width is changed; the MATCH_PARENT
        // height applies only when the view has no params yet.
        this.layoutParams = (this.layoutParams ?: ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            .apply {
                width = itemWidth
            }
    }
}
