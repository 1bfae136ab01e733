/*
 * Binds one row per store with its goods: the store name, the formatted distance, the store logo
 * and the first goods entry's picture and coupon price. The store name and logo are registered as
 * child-clickable, so the host learns of taps on them through the adapter's child click listener.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.StoreGoodsBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatDistance
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

class AroundGoodsAdapter :
    BaseQuickAdapter<StoreGoodsBean, BaseViewHolder>(R.layout.item_around_goods) {

    init {
        // Registering these ids makes taps on the store name and logo reach the host's child click
        // listener.
        addChildClickViewIds(R.id.tv_store_name, R.id.iv_logo, )
    }

    override fun convert(holder: BaseViewHolder, item: StoreGoodsBean) {
        holder
            .setText(R.id.tv_store_name, item.storeInfo.storeName)
            .setText(R.id.tv_distance, "距离当前商家" + formatDistance(item.storeInfo.distance))

        loadHeadPic(
            holder.getView(R.id.iv_logo),
            item.storeInfo.signPic,
            R.color.color_white_alpha50.color(context),
            1f
        )

        // Only the first goods entry is shown; with a null or empty list the goods image falls back
        // to the default picture and the price is cleared.
        if (!item.goodsDOList.isNullOrEmpty()) {
            item.goodsDOList[0].let { recommendGoods ->
                // 商品图片
                holder.getView<ImageView>(R.id.iv_goods).loadDefault(
                    recommendGoods.imageMainUrl
                )
                // The price is drawn at origin size 14f with a white RMB sign, and
                // setAfterCouponPrice decides how the original and after-coupon prices appear.
                holder.getView<TextView>(R.id.tv_price).setAfterCouponPrice(
                    originPrice = recommendGoods.price,
                    afterCouponPrice = recommendGoods.afterCouponPrice,
                    ancestryCategoryId = recommendGoods.ancestryCategoryId,
                    originSize = 14f,
                    rmbColor = R.color.white
                )
            }
        } else {
            holder.getView<ImageView>(R.id.iv_goods).loadDefault(null)
            // Rows are recycled, so without clearing the text a row could keep the price of an
            // item bound to it earlier.
            holder.setText(R.id.tv_price, "")
        }
    }
}
