/*
 * Shows categories in pages: each item is a list of categories drawn as a nested five-column grid,
 * and a click on any cell sends that category up through childClick.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modgoods.R

class CategoryPageAdapter(private val childClick: (GoodsCategory) -> Unit) :
    BaseQuickAdapter<List<GoodsCategory>, BaseViewHolder>(R.layout.base_recycler) {

    override fun convert(holder: BaseViewHolder, item: List<GoodsCategory>) {
        val list = holder.getView<RecyclerView>(R.id.recycler)
        // A new GridLayoutManager and a new child adapter are built on every bind, so a recycled
        // page shows only the list it was last bound to.
        list.layoutManager = GridLayoutManager(context, 5)
        val childAdapter = KingKongChildAdapter(item)
        childAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val childCategory = (baseQuickAdapter as KingKongChildAdapter).data[position]
            childClick.invoke(childCategory)
        }
        list.adapter = childAdapter
    }

    inner class KingKongChildAdapter(data: List<GoodsCategory>) :
        BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.home_kingkong_child_item, data as MutableList<GoodsCategory>) {
        override fun convert(holder: BaseViewHolder, item: GoodsCategory) {
            holder.setText(R.id.tv_label, item.name)
            holder.getView<ImageView>(R.id.iv_icon).loadDefault(item.icon)

        }

    }
}
