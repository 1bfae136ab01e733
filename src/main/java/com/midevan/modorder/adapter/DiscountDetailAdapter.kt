/*
 * Binds discount detail rows, each with a title, label and description above a horizontal list of
 * goods images. That image list is bound by its own GoodsImageAdapter.
 */
package com.midevan.modorder.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.DiscountDetailBean
import com.midevan.modcommon.utils.ext.init
import com.midevan.modorder.R

class DiscountDetailAdapter :
    BaseQuickAdapter<DiscountDetailBean, BaseViewHolder>(R.layout.item_discount_detail) {
    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean) {
        // A null or empty title hides the name view. setText still runs on the hidden view.
        holder.setGone(R.id.tv_name, item.title.isNullOrEmpty())
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_label, item.promLabel)
            .setText(R.id.tv_desc,item.getDetailDesc())
        val goodsList = holder.getView<RecyclerView>(R.id.rv_goods)
        // A new image adapter and layout manager are built on every bind, so a recycled row never
        // keeps the images of the item it showed before.
        val imgsAdapter = GoodsImageAdapter()
        // toMutableList gives the nested adapter its own copy of the image list.
        imgsAdapter.setNewInstance(item.goodsImages?.toMutableList())
        goodsList.init(
            LinearLayoutManager(
                goodsList.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), imgsAdapter
        )
    }
}
