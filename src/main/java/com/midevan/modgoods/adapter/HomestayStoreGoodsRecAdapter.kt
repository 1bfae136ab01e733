/*
 * Binds one goods item into a recommendation row: its name, an image with 3f rounded corners, the
 * after-coupon price, and a line built from the first value of every type-0 attribute. The layout
 * defaults to item_homestay_store_goods_recommend and can be replaced through the constructor.
 */
package com.midevan.modgoods.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modgoods.R

/**
 * A replacement layout must still contain goods_name, goods_ima, goods_price and tv_attr, because
 * convert looks up each of these ids.
 */
class HomestayStoreGoodsRecAdapter(@LayoutRes layoutResId: Int = R.layout.item_homestay_store_goods_recommend) :
    BaseQuickAdapter<GoodsListItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GoodsListItemBean) {
        holder.setText(R.id.goods_name, item.name)
        holder.getView<ImageView>(R.id.goods_ima).loadRadius(item.imageUrls, 3f)
        holder.getView<TextView>(R.id.goods_price)
            .setAfterCouponPrice(
                item.sellPrice,
                item.afterCouponPrice,
                item.ancestryCategoryId
            )
        item.tradeGoodsAttributeRelationDtos.let { attributeList ->
            val tipsBuild = StringBuffer()
            attributeList.forEach {
                // Only type-0 attributes with a non-empty attributeValue count, and only element 0
                // of each is taken; every match adds a trailing space.
                if (it.attributeType == 0 && it.attributeValue.isNotEmpty()) {
                    tipsBuild.append(it.attributeValue[0]).append(" ")
                }
            }
            if (tipsBuild.isNotEmpty()) {
                // Appending "value " then trimming and replacing spaces gives e.g. "A B" -> "A·B";
                // a space inside a value also becomes a dot. With no match, tv_attr is
                // cleared.
                holder.setText(R.id.tv_attr, tipsBuild.trim().toString().replace(" ", "·"))
            } else {
                // Rows are recycled, so without this reset a row could keep the attribute line of
                // an earlier item.
                holder.setText(R.id.tv_attr, "")
            }
        }
    }
}
