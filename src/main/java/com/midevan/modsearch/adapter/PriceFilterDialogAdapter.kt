/*
 * Lists price-range strings and highlights the one equal to priceRange with white text and the
 * selected state.
 */
package com.midevan.modsearch.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.ext.color
import com.midevan.modsearch.R

class PriceFilterDialogAdapter(private var priceRange: String?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_price_filter_dialog) {

    /**
     * This refreshes every row through notifyDataSetChanged, because each row's highlight depends
     * on the new value. Because items are non-null strings, a null range leaves every row
     * unhighlighted.
     */
    fun setSelectedItem(range: String?) {
        priceRange = range
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_content)
        textView.text = item
        val color = color(
            if (item == priceRange) R.color.white else R.color.textPrimaryColor,
            context
        )
        textView.setTextColor(color)
        textView.isSelected = item == priceRange
    }
}
