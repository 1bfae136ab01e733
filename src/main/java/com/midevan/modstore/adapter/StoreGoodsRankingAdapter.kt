/*
 * Shows a ranked goods list in which each row's rank comes from its layout position. Rows show the
 * name, trait, true sales count, a rounded image and the post-coupon price. The top three ranks
 * show medal images, ranks 4 to 10 show a number, and later rows show neither.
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

class StoreGoodsRankingAdapter: BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_goods_ranking){

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.setText(R.id.tv_goods_name,item.name)
            .setText(R.id.tv_goods_trait,item.trait)
            .setText(R.id.tv_sell_count,"已售${item.salesSumTrue}件")
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.imageUrl, 12f)
        holder.getView<TextView>(R.id.tv_goods_price)
            .setAfterCouponPrice(item.price,item.afterCouponPrice,item.ancestryCategoryId, 20f)

        // Rank is the layout position plus one, e.g. position 4 gives "5". Every branch sets both
        // views' visibility, so recycled rows never keep a stale medal or number. setVisible hides
        // a view but leaves its space in the layout.
        when(holder.layoutPosition +1){
            1-> holder.setImageResource(R.id.iv_ranking,R.drawable.icon_ranking_1)
                .setVisible(R.id.iv_ranking,true)
                .setVisible(R.id.tv_ranking,false)
            2-> holder.setImageResource(R.id.iv_ranking,R.drawable.icon_ranking_2)
                .setVisible(R.id.iv_ranking,true)
                .setVisible(R.id.tv_ranking,false)
            3-> holder.setImageResource(R.id.iv_ranking,R.drawable.icon_ranking_3)
                .setVisible(R.id.iv_ranking,true)
                .setVisible(R.id.tv_ranking,false)
            4,5,6,7,8,9,10->holder.setText(R.id.tv_ranking,(holder.layoutPosition + 1).toString())
                .setVisible(R.id.iv_ranking,false)
                .setVisible(R.id.tv_ranking,true)
            else->holder
                .setVisible(R.id.iv_ranking,false)
                .setVisible(R.id.tv_ranking,false)
        }
    }
}
