/*
 * Binds GoodsListBean cards with load-more support and a layout that the constructor can override.
 * Tapping a card opens the goods detail screen. When spmPage is non-null, the tap also posts a
 * tracking event through EventBusUtils.
 */
package com.midevan.modcommon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setAfterCouponPrice

/**
 * Any layout passed in must contain every view id that convert looks up, such as goods_iv and
 * card_view.
 */
class GoodsListAdapter(
    var analysisCode: Long? = null,
    private val spmPage: SpmPage?,
    layoutResId: Int = R.layout.item_goods_info
) :
    BaseQuickAdapter<GoodsListBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        holder.getView<ImageView>(R.id.goods_iv)
            .loadOriginal(item.imageUrl)
        holder.getView<TextView>(R.id.min_price_tv).setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            item.ancestryCategoryId
        )
        holder.setText(
            R.id.sell_num_tv,
            item.sellNumLabel
        )
        holder.getView<TextView>(R.id.goods_name_tv)
            .setGoodsPromLabel(item.name, item)
        if (item.atmosphereImage.isNullOrEmpty()) {
            holder.setGone(R.id.iv_atmosphere, true)
        } else {
            holder.setGone(R.id.iv_atmosphere, false).getView<ImageView>(R.id.iv_atmosphere)
                .loadOriginal(item.atmosphereImage)
        }
        holder.setGone(R.id.fbl_label, true)

        // The click handler is replaced on each bind, so it always captures the item currently
        // bound to this holder. Navigation happens before the event is posted.
        holder.getView<View>(R.id.card_view).clickNoRepeat {
            context.goodsInfoRoute(item.id, promType = item.promType, promId = item.promId)
            spmPage?.let {
                // layoutPosition is read when the tap happens, not at bind time. The position code
                // is that position plus 105510001, so row 0 gives "105510001" and row 3 gives
                // "105510004".
                EventBusUtils.post(
                    BuryingPointModel(
                        pageCode = it.code,
                        moduleCode = SpmModule.SPM_MODULE_RECOMMEND.code,
                        positionCode = (holder.layoutPosition + 105510001).toString(),
                        type = typeGoods(context, item.id),
                    )
                )
            }
        }
    }
}
