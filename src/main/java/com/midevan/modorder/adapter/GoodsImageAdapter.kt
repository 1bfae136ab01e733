/*
 * Loads each image string into the row's image view through loadRadius with radius 4f. It serves
 * as the nested horizontal list inside DiscountDetailAdapter rows.
 */
package com.midevan.modorder.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modorder.R

class GoodsImageAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_discount_detail_goods_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.imgGoods).loadRadius(item,4f)
    }
}
