/*
 * Binds each first-level category row and marks the row whose id equals currentSelectedId as
 * selected. Each convert call checks the selection by id, so a change made through setCurrentId
 * shows only on rows bound after it.
 */
package com.midevan.modsearch.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.utils.ext.color
import com.midevan.modsearch.R

/**
 * 描述：     分类一级页面
 */
class CategoryFirstDialogAdapter(
    var currentSelectedId: String? = null // 当前选择的
) :
    BaseQuickAdapter<SecondLevelCategoryBean, BaseViewHolder>(R.layout.item_category_first_content) {

    /**
     * This only stores the id. Rows that are already bound keep their look until the adapter is
     * notified or they are rebound.
     */
    fun setCurrentId(currentId: String?) {
        currentSelectedId = currentId
    }

    override fun convert(holder: BaseViewHolder, item: SecondLevelCategoryBean) {
        val color =
            color(if (item.id == currentSelectedId) R.color.colorAccent else R.color.textPrimaryColor, context)
        // The same id test sets the text color, the selected state and the indicator visibility,
        // so all three stay in agreement on every row.
        holder.getView<TextView>(R.id.tv_content).isSelected = item.id == currentSelectedId
        holder.setVisible(R.id.view_indicator_selector, item.id == currentSelectedId)
        holder.setText(R.id.tv_content, item.name).setTextColor(R.id.tv_content, color)
    }
}
