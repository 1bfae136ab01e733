/*
 * Shows search history keywords as chips. Each bind sets the keyword text and draws a new
 * background on that view from the solid color and corner radius given at construction, and the
 * item layout can be replaced through the constructor.
 */
package com.midevan.modsearch.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modsearch.R

class SearchHistoryAdapter(
    private var solidColor: Int,
    private var cornerR: Float,
    layoutRes: Int = R.layout.item_search_history
): BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    var cornerRadius: Float = 0f

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.searchKeyTv, item)
        ShapeCreator.create()
            .setSolidColor(solidColor)
            .setCornerRadius(cornerR)
            .into(holder.getView<View>(R.id.searchKeyTv))
    }
}
