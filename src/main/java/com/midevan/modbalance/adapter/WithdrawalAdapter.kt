/*
 * Renders one withdrawal amount option per row. The item's isSelected flag drives both the
 * container's selected state and the visibility of the check mark, so a change to the flag only
 * appears once the row is rebound.
 */
package com.midevan.modbalance.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modbalance.R
import com.midevan.modcommon.entry.mine.TixianBean

class WithdrawalAdapter : BaseQuickAdapter<TixianBean, BaseViewHolder>(R.layout.item_tixian) {

    override fun convert(holder: BaseViewHolder, item: TixianBean) {
        holder.getView<FrameLayout>(R.id.container).isSelected = item.isSelected
        holder.getView<TextView>(R.id.tv_itemName).text = "${item.price}元"
        holder.getView<ImageView>(R.id.img_checked).isVisible = item.isSelected
    }
}
