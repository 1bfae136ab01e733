/*
 * Shows goods spec values as one flat list of header rows (itemType 0) and option rows (itemType
 * 1). Taps on options reach the host as child clicks on tv_content. Full binds and payload binds
 * both end in showContent, so a partial refresh redraws the same fields.
 */
package com.midevan.modcommon.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.spec.TradeSpecValueDto
import com.midevan.modcommon.utils.ext.color

class GoodsSpecAdapter :
    BaseMultiItemQuickAdapter<TradeSpecValueDto, BaseViewHolder>(null) {

    init {
        // Item type 0 maps to the header layout and type 1 to the option layout.
        addItemType(0, R.layout.item_spec_header)
        addItemType(1, R.layout.item_spec_content)
        addChildClickViewIds(R.id.tv_content)
    }

    override fun convert(holder: BaseViewHolder, item: TradeSpecValueDto) = showContent(holder, item)

    /**
     * An empty payload list means a full bind. Here both branches end up calling showContent.
     */
    override fun convert(holder: BaseViewHolder, item: TradeSpecValueDto, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            showContent(holder, item)
        }
    }

    private fun showContent(holder: BaseViewHolder, item: TradeSpecValueDto) {
        when (item.itemType) {
            0 -> {
                holder.getView<TextView>(R.id.tv_type).text = item.name
            }
            1 -> {
                holder.getView<TextView>(R.id.tv_content).text = item.name
                holder.getView<TextView>(R.id.tv_content).isSelected = item.selected
                // Being disabled overrides being selected: a disabled item marked selected is
                // forced to unselected and drawn grey. An enabled item uses the accent colour when
                // selected and the primary text colour otherwise.
                holder.getView<TextView>(R.id.tv_content).setTextColor(
                    if (item.disable){
                        holder.getView<TextView>(R.id.tv_content).isSelected = false
                        color(R.color.color_FFCCCCCC, context)
                    } else {
                        if (item.selected){
                            color(R.color.colorAccent, context)
                        } else {
                            color(R.color.textPrimaryColor, context)
                        }
                    }
                )
            }
        }
    }
}
