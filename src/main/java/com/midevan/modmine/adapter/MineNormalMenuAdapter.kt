/*
 * Menu adapter whose layout is passed in, so it can serve several layouts. Every layout needs
 * menu_title and menu_iv, and menu_sub_title is optional.
 */
package com.midevan.modmine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.MineNormalMenu
import com.midevan.modmine.R

class MineNormalMenuAdapter(layoutId: Int) :
    BaseQuickAdapter<MineNormalMenu, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MineNormalMenu) {
        holder.setText(R.id.menu_title, item.title)
        holder.getView<ImageView>(R.id.menu_iv).setImageResource(item.icon)
        // The nullable lookup skips the subtitle on layouts that lack that view, instead of
        // failing.
        holder.getViewOrNull<TextView>(R.id.menu_sub_title)?.setText(item.subTitle)
    }
}
