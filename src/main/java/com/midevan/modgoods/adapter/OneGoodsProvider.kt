/*
 * Provider for the single-goods case: it fills item_one_goods with name, cover image and an
 * after-coupon price drawn at size 20f, using the tv_/iv_ ids of that layout.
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

class OneGoodsProvider : BaseItemProvider<GoodsListItemBean>() {
    /**
     * StoreGoodsRecAdapter returns type 1 only when the list holds exactly one item.
     */
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_one_goods

    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean) {
        helper.setText(R.id.tv_goods_name,item.name)
        helper.getView<ImageView>(R.id.iv_goods).loadDefault(item.coverImgUrl)
        helper.getView<TextView>(R.id.tv_goods_price)
            .setAfterCouponPrice(
                item.sellPrice,
                item.afterCouponPrice,
                item.ancestryCategoryId,
                20f
            )

    }
}
