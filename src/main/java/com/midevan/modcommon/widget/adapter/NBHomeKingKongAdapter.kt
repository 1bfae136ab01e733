/*
 * Renders each outer item, a list of HomeKingKongModel entries, as a nested five-column grid of
 * icons with labels, and forwards taps on a cell to the itemClick callback given to the
 * constructor. Every bind sets a new GridLayoutManager and a new KingKongChildAdapter on the row's
 * inner RecyclerView, so the child list always mirrors the bound item.
 */
package com.midevan.modcommon.widget.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.utils.load

class NBHomeKingKongAdapter(private val itemClick: (HomeKingKongModel) -> Unit) :
    BaseQuickAdapter<List<HomeKingKongModel>, BaseViewHolder>(R.layout.base_recycler) {

    override fun convert(holder: BaseViewHolder, item: List<HomeKingKongModel>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = GridLayoutManager(context, 5)

        val childAdapter = KingKongChildAdapter(item)
        // The clicked position is looked up in the child adapter's own copy of the data.
        childAdapter.setOnItemClickListener { adapter, _, position ->
            itemClick(
                (adapter as KingKongChildAdapter).data[position]
            )
        }

        recyclerView.adapter = childAdapter
    }

    inner class KingKongChildAdapter(data: List<HomeKingKongModel>) :
        BaseQuickAdapter<HomeKingKongModel, BaseViewHolder>(R.layout.item_nb_home_kingkong_child, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: HomeKingKongModel) {
            val image = holder.getView<ImageView>(R.id.iv_icon)
            // An isSmall of 0 shows the large icon and 1 shows the small one. Any other value
            // hides both icons, while the label still shows.
            image.setVisibility(if (item.isSmall == 0) View.VISIBLE else View.GONE);
            image.load(item.imageUrl)

            val imageSmall = holder.getView<ImageView>(R.id.iv_icon_small)
            imageSmall.setVisibility(if (item.isSmall == 1) View.VISIBLE else View.GONE);
            imageSmall.load(item.imageUrl)

            holder.setText(R.id.tv_label, item.title)
        }
    }
}
