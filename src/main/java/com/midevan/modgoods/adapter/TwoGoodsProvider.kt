/*
 * Provider for the two-item case. It binds the same fields as the one-item cell in the same
 * item_one_goods layout, but first sets each row's width from the screen width.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

class TwoGoodsProvider : BaseItemProvider<GoodsListItemBean>() {
    override val itemViewType: Int = 2
    /**
     * Because it shares item_one_goods with OneGoodsProvider, it binds the same view ids; only the
     * width set in convert differs.
     */
    override val layoutId: Int = R.layout.item_one_goods

    override fun convert(helper: BaseViewHolder, item: GoodsListItemBean) {
        with(helper.itemView.layoutParams) {
            // Width is the screen width minus 122dp; on a 1080px screen where 122dp is 366px, each
            // row is 714px wide. Reassigning layoutParams makes the view apply the new width.
            width = DisplayUtils.getScreenWidth(context) -dp(122f)
            helper.itemView.layoutParams = this

        }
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
