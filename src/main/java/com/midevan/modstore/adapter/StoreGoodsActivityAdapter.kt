/*
 * Shows a store's promoted goods in a collapsible block that lists at most firstPageSize rows
 * until openMore reveals the rest. Each row shows the name, trait, a rounded image and the
 * post-coupon price.
 */
package com.midevan.modstore.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modstore.R

class StoreGoodsActivityAdapter(private val firstPageSize : Int) : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_goods_platform){
    private var isOpen = false

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.setText(R.id.tv_goods_name,item.name)
            .setText(R.id.tv_goods_trait,item.trait)
        // Corners are rounded with a 12f radius.
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.imageUrl, 12f)
        // The pre-coupon price comes from minPrice, and 20f is passed as an extra argument to the
        // price formatter.
        holder.getView<TextView>(R.id.tv_goods_price)
            .setAfterCouponPrice(item.minPrice,item.afterCouponPrice, item.ancestryCategoryId, 20f)
    }

    // Only the first page is shown until openMore() is called
    override fun getItemCount(): Int {
        // With firstPageSize 4 and ten goods, 4 rows show until opened; three goods all show.
        if (data.size <firstPageSize || isOpen){
            return data.size
        }
        return firstPageSize
    }

    fun openMore(){
        isOpen = true
        // Refreshes everything so the rows past the limit are bound.
        notifyDataSetChanged()
    }
}
