/*
 * Shows King Kong entries as swipeable pages, each page a List<HomeKingKongModel> laid out as a
 * five-column grid by a fresh KingKongChildAdapter. A child click is turned into a 1-based overall
 * index, assuming ten entries per page. labelTextColor is shared by every child adapter;
 * setLabelTextColor rebinds all pages so they pick up the new colour.
 */
package com.midevan.modhome.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modhome.R

class KingKongPageAdapter(private val childClick: (HomeKingKongModel, Int) -> Unit) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.home_kingkong_item) {

    private var labelTextColor = Color.parseColor("#666666")

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Unchecked cast: every item in data must be a List of HomeKingKongModel.
        convert(holder, item as List<HomeKingKongModel>)
    }

    fun setLabelTextColor(textColor: Int) {
        labelTextColor = textColor
        // Rebinding each page builds new child adapters, which read the updated colour.
        notifyDataSetChanged()
    }

    protected fun convert(holder: BaseViewHolder, item: List<HomeKingKongModel>) {
        val kingKongRv = holder.getView<RecyclerView>(R.id.kingKongRv)
        kingKongRv.layoutManager = GridLayoutManager(context, 5)
        val childAdapter = KingKongChildAdapter(item)
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val realPosition = holder.bindingAdapterPosition
            val item = adapter.data[position] as HomeKingKongModel
            // Page 1, child 3 gives 1*10+3 = 13, passed on as 14.
            val realItemPosition = realPosition * 10 + position
            childClick(item, realItemPosition + 1)
        }
        kingKongRv.adapter = childAdapter
    }

    /**
     * Inner so that convert reads the outer labelTextColor.
     */
    inner class KingKongChildAdapter(data: List<HomeKingKongModel>) :
        BaseQuickAdapter<HomeKingKongModel, BaseViewHolder>(
            R.layout.home_kingkong_child_item,
            data as MutableList<HomeKingKongModel>
        ) {

        override fun convert(holder: BaseViewHolder, item: HomeKingKongModel) {
            holder.setText(R.id.tv_label, item.title)
            val paramsModel = item.getParamsModel()
            // A value of "1" loads the icon with 12f rounded corners; any other value, or a null
            // params model, loads it plainly.
            if (paramsModel?.is_follow_site == "1") {
                holder.getView<ImageView>(R.id.iv_icon).loadRadius(item.imageUrl, 12f)
            } else {
                holder.getView<ImageView>(R.id.iv_icon).load(item.imageUrl)
            }
            holder.setTextColor(R.id.tv_label, labelTextColor)
        }
    }
}
