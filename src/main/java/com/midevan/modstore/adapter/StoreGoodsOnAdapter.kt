/*
 * Shows newly listed store goods under date headers, mixing three view types in one list. Header
 * entries must be StoreNewGoodsHeader, and both goods types must be GoodsInfoModel sharing the
 * item_goods_info layout. convert dispatches on the view type and casts the item, so an entity
 * whose itemType does not match its class fails with a ClassCastException. GOODS_TYPE_SINGLE rows
 * reshape the card to a square image with outer margins, and isFixedViewType marks headers and
 * single rows as fixed types.
 */
package com.midevan.modstore.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.StoreNewGoodsHeader
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modstore.R
import java.util.Calendar

/**
 * Starts with no data; items are supplied later through the base adapter.
 */
class StoreGoodsOnAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    companion object {
        /**
         * These values must match the itemType each entity reports, since addItemType maps them to
         * layouts.
         */
        const val HEADER_TYPE = 0
        const val GOODS_TYPE = 1
        const val GOODS_TYPE_SINGLE = 2
    }

    init {
        addItemType(HEADER_TYPE, R.layout.item_store_goods_on_header)
        addItemType(GOODS_TYPE,R.layout.item_goods_info)
        addItemType(GOODS_TYPE_SINGLE,R.layout.item_goods_info)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            HEADER_TYPE -> {
                setHeaderView(holder, item as StoreNewGoodsHeader)
            }
            GOODS_TYPE -> {
                setContentView(holder,item as GoodsInfoModel)
            }
            GOODS_TYPE_SINGLE -> {
                // Rebuilds the card's constraints so goods_iv is square: a height of 0 with a 1:1
                // ratio makes the height follow the width.
                val cardView = holder.getView<ConstraintLayout>(R.id.card_view)
                val set = ConstraintSet()
                set.clone(cardView)
                set.setDimensionRatio(R.id.goods_iv,"1:1")
                set.constrainHeight(R.id.goods_iv,0)
                set.applyTo(cardView)
                // Turned off so the drawable's own aspect ratio cannot override the square shape.
                holder.getView<ImageView>(R.id.goods_iv).adjustViewBounds = false
                // 12dp left and right and 8dp top and bottom around the card. This is reapplied on
                // every bind of a single-type holder.
                cardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val margin8 = 8f.dp()
                    val margin12 = 12f.dp()
                    setMargins(margin12,margin8,margin12,margin8)
                }
                setContentView(holder,item as GoodsInfoModel)
            }
        }
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Besides the base adapter's own fixed types, headers and single goods rows count as
        // fixed, which the base adapter uses to give them the full span in a grid.
        return super.isFixedViewType(type) || type == HEADER_TYPE || type == GOODS_TYPE_SINGLE
    }

    private fun setHeaderView(holder: BaseViewHolder, item: StoreNewGoodsHeader) {
        val calendar = Calendar.getInstance().apply {
            // onNewDate is read as epoch milliseconds and split into fields in the device's
            // default time zone.
            timeInMillis = item.onNewDate
        }
        holder.setText(R.id.year_tv,"${calendar.get(Calendar.YEAR)}年")
            .setText(R.id.day_tv,"${calendar.get(Calendar.DAY_OF_MONTH)}")
            .setText(R.id.month_tv,"${calendar.get(Calendar.MONTH) + 1}")
    }

    private fun setContentView(holder: BaseViewHolder, item: GoodsInfoModel) {
        val iv = holder.getView<ImageView>(R.id.goods_iv)
        // itemType 1 is GOODS_TYPE, so two-column rows use loadOriginal, while single rows use
        // loadDefault.
        if (item.itemType == 1){
            iv.loadOriginal(item.imageUrl)
        } else {
            iv.loadDefault(item.imageUrl)
        }
        holder.getView<TextView>(R.id.min_price_tv)
            .setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId)
        holder.setText(R.id.sell_num_tv,item.getSellNumLabel())
        val nameTv = holder.getView<TextView>(R.id.goods_name_tv)
        nameTv.setGoodsPromLabel(item.name,item)
        val atmosphere = item.atmosphereImage
        // Visibility is set on both branches so a recycled holder does not keep a previous item's
        // overlay.
        if (atmosphere.isNullOrEmpty()) {
            holder.setGone(R.id.iv_atmosphere, true)
        } else {
            holder.setGone(R.id.iv_atmosphere, false)
            holder.getView<ImageView>(R.id.iv_atmosphere).loadOriginal(item.atmosphereImage)
        }
        holder.setGone(R.id.fbl_label,true)
    }
}
