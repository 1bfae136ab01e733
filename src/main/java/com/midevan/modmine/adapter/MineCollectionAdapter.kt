/*
 * Favourites list with an edit mode. isEdit controls whether the checkbox shows, and leaving edit
 * mode clears the selection on every item before a full refresh. The payload overload lets a
 * caller update only the checkbox state. An item counts as available when isOnSale != 0 and
 * isEndProm != 1; unavailable rows show tv_unable, a greyed name and a faded price.
 */
package com.midevan.modmine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.MineCollection
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modmine.R

class MineCollectionAdapter :
    BaseQuickAdapter<MineCollection, BaseViewHolder>(R.layout.mine_collection_item) {

    /**
     * Read by both convert overloads; it is changed only through setEdit.
     */
    private var isEdit: Boolean = false

    init {
        addChildClickViewIds(R.id.checkbox)
    }

    fun setEdit(edit: Boolean) {
        this.isEdit = edit
        // Selections are dropped only on exit, so re-entering edit mode starts with nothing
        // checked.
        if (!edit) {
            data.forEach {
                it.isSelected = false
            }
        }
        // Every row is rebound because the checkbox visibility changes on all of them.
        notifyDataSetChanged()
    }

    fun getIsCanEdit(): Boolean {
        return isEdit
    }

    override fun convert(holder: BaseViewHolder, item: MineCollection) {
        holder.getView<ImageView>(R.id.img_goods).loadDefault(item.coverImgUrl)
        holder.getView<TextView>(R.id.tv_goods_name).setGoodsPromLabel(
            item.name,
            item,
            item.isOnSale != 0 && item.isEndProm != 1
        )
        // tv_unable shows on unavailable rows. With isOnSale != 0 and isEndProm == 1 it shows the
        // first label; with isOnSale == 0 it shows the second label, whatever isEndProm is.
        holder.setGone(R.id.checkbox, !isEdit).setGone(
            R.id.tv_unable,
            item.isOnSale != 0 && item.isEndProm != 1
        ).setText(
            R.id.tv_unable,
            if (item.isOnSale != 0) "已结束" else "已失效"
        )
            .setTextColor(
                R.id.tv_goods_name,
                color(
                    if (item.isOnSale == 0 || item.isEndProm == 1) R.color.textThirdColor
                    else R.color.textPrimaryColor,
                    context
                )
            )
        holder.getView<TextView>(R.id.tv_unable).setMediumStyle()
        holder.getView<View>(R.id.checkbox).isSelected = item.isSelected
        // ancestryCategoryId is converted with toString here, while the other adapters pass it
        // directly.
        holder.getView<TextView>(R.id.tv_goods_price).setAfterCouponPrice(
            item.price,
            item.afterCouponPrice,
            item.ancestryCategoryId.toString(),
            18f,
            if (item.isOnSale == 0 || item.isEndProm == 1) R.color.text_price_red_alpha50
            else R.color.text_price_red
        )
    }

    /**
     * A non-empty payload only re-applies checkbox visibility and selection. It skips the image,
     * name and price, and it does not inspect the payload's contents.
     */
    override fun convert(holder: BaseViewHolder, item: MineCollection, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.setGone(R.id.checkbox, !isEdit)
            holder.getView<View>(R.id.checkbox).isSelected = item.isSelected
        }
    }
}
