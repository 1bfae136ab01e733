/*
 * Binds home menu items to an icon and a title, drawing every title in one shared label colour
 * that callers can change at run time.
 */
package com.midevan.modhome.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modhome.R

/**
 * Description: 大金刚位adapter
 */
class BigKingKongAdapter :
    BaseQuickAdapter<HomeKingKongModel, BaseViewHolder>(R.layout.item_home_big_king_kong, null) {
    private var labelTextColor: Int = Color.parseColor("#FF333333")

    /**
     * Rebinds all rows so titles already on screen pick up the new colour, not only rows bound
     * later.
     */
    fun setLabelTextColor(textColor: Int){
        labelTextColor = textColor
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeKingKongModel) {

        holder.getView<ImageView>(R.id.menu_iv).loadDefault(item.imageUrl)
        holder.setText(R.id.menu_name, item.title).setTextColor(R.id.menu_name, labelTextColor)
    }

}
