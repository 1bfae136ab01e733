/*
 * Item provider that renders one goods cell for the multi-item recommendation list, binding name,
 * cover image and the after-coupon price drawn at size 18f.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

class MoreGoodsProvider : BaseItemProvider<GoodsListItemBean>() {
    /**
     * Type 3 is what StoreGoodsRecAdapter.getItemType returns for lists of more than two items, so
     * every row of such a list uses this provider.
     */
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_store_goods_recommend

    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean) {
        helper.setText(R.id.goods_name, item.name)
        helper.getView<ImageView>(R.id.goods_ima).loadDefault(item.coverImgUrl)
        helper.getView<TextView>(R.id.goods_price)
            .setAfterCouponPrice(
                item.sellPrice,
                item.afterCouponPrice,
                item.ancestryCategoryId,
                18f
            )
    }
}
