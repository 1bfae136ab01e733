/*
 * Binds brand rows with a name, a logo and an arrow that appears only when an authorization
 * picture exists. Each row gets a pale background whose right corners are rounded only on the last
 * row.
 */
package com.midevan.modgoods.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsBrandBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modgoods.R

class BrandAuthAdapter : BaseQuickAdapter<GoodsBrandBean, BaseViewHolder>(R.layout.item_brand_auth) {
    override fun convert(holder: BaseViewHolder, item: GoodsBrandBean) {
        // isLast compares the holder's layout position with data.size - 1. With 3 items only
        // position 2 matches, so that row hides its divider line and gets 4f right corners.
        val isLast = (data.size - 1) == holder.layoutPosition
        holder.setText(R.id.tv_brand, item.brandName)
        holder.getView<ImageView>(R.id.iv_brand).loadDefault(item.brandLogo)
        holder.setGone(R.id.iv_next, item.authorizeAuthDto == null || item.authorizeAuthDto?.authPic.isNullOrEmpty())
            .setGone(R.id.line, isLast)

        ShapeCreator.create().setSolidColor(Color.parseColor("#FEF8E3")).setCornerRadiusRT(if (isLast)4f else 0f).setCornerRadiusRB(if (isLast)4f else 0f)
            .into(holder.getView(R.id.root))
    }
}
