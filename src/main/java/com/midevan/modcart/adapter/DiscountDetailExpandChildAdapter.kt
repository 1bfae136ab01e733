/*
 * Renders one discount detail entry per row: optional store name, activity label and description,
 * and a horizontal strip of goods thumbnails. Each bind builds a fresh inner GoodsImgAdapter and
 * horizontal layout manager and fills them from that entry's goodsList.
 */
package com.midevan.modcart.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcart.R
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.utils.loadRadius

class DiscountDetailExpandChildAdapter :
    BaseQuickAdapter<DiscountDetailBean.DiscountDetailList, BaseViewHolder>(R.layout.item_discount_detail_expand_item_child) {

    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean.DiscountDetailList) {
        // The store name view is hidden when groupName is null or empty, so entries without a
        // group take no space.
        holder.setGone(R.id.tv_storeName, item.groupName.isNullOrEmpty())
            .setText(R.id.tv_storeName, item.groupName)
            .setText(R.id.tvActivityName, item.discountLabel)
            .setText(R.id.tvActivityDetail, item.discountDesc)

        val rvGoodsImg = holder.getView<RecyclerView>(R.id.rvGoodsImg)
        rvGoodsImg.layoutManager = LinearLayoutManager(rvGoodsImg.context, RecyclerView.HORIZONTAL, false)
        val goodsImgAdapter = GoodsImgAdapter()
        // toMutableList hands the inner adapter its own copy of the list; a null goodsList is
        // passed on as null.
        goodsImgAdapter.setNewInstance(item.goodsList?.toMutableList())
        rvGoodsImg.adapter = goodsImgAdapter
    }

    inner class GoodsImgAdapter :
        BaseQuickAdapter<DiscountDetailBean.GoodsList, BaseViewHolder>(R.layout.item_discount_detail_goods_img) {
        override fun convert(holder: BaseViewHolder, item: DiscountDetailBean.GoodsList) {
            holder.getView<ImageView>(R.id.imgGoods).loadRadius(item.goodsImage, 4.0f)
        }
    }
}
