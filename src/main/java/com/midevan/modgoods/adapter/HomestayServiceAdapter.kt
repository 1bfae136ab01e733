/*
 * Shows each service attribute as a title row with a nested three-column grid of its values,
 * filled by the inner ItemAdapter.
 */
package com.midevan.modgoods.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R

/**
 * @description 农家乐
 */
class HomestayServiceAdapter(
    var type: Int = 0,
    layoutResId: Int = R.layout.item_homestay_service
) : BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeData): Unit =
        holder.run {
            // The unit is appended in parentheses only when present: name "Area" with unit "m²"
            // gives "Area(m²)", and a null or empty unit gives just "Area".
            setText(
                R.id.tv_type,
                if (item.unit.isNullOrEmpty()) item.attributeName else item.attributeName + "(" + item.unit + ")"
            )
            val gl_attr = getView<RecyclerView>(R.id.gl_attr)
            // A new layout manager and ItemAdapter are built on every bind, so the nested grid
            // always holds only the current item's values.
            val layoutManager = GridLayoutManager(context, 3)
            val adapter = ItemAdapter()
            adapter.setNewInstance(item.attributeValue.toMutableList())
            gl_attr.init(layoutManager, adapter)
        }
    /**
     * Binds each value string of one attribute to a single grid cell.
     */
    inner class ItemAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_homestay_service_attr){

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_attr,item)
        }
    }
}
