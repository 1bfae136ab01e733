/*
 * Binds the rows of a list of followed stores, showing each store's name, star rating and logo. In
 * edit mode each row shows a selectable checkbox in place of the arrow. Setting isEdit rebinds
 * every row. The payload overload of convert refreshes only the checkbox and the arrow when a
 * partial update is requested.
 */
package com.midevan.modmine.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modmine.R
import com.willy.ratingbar.ScaleRatingBar

class MineShopAttentionAdapter: BaseQuickAdapter<StoreInfoBean, BaseViewHolder>(R.layout.mine_shop_attention_item) {

    /**
     * Turning edit mode off clears isSelected on every item before the rebind, so the next edit
     * session starts with nothing selected. Every assignment triggers a full notifyDataSetChanged,
     * even when the value is unchanged.
     */
    var isEdit = false
        set(isEdit) {
            field = isEdit
            if (!isEdit) {
                for (bean in data) {
                    bean.isSelected = false
                }
            }
            this.notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: StoreInfoBean) {
        holder.setText(R.id.txt_shop_name, item.storeName)//店铺名字
        val mineRatingBar = holder.getView<ScaleRatingBar>(R.id.rating_bar)
        // If storeStar() throws any exception, the row falls back to a full 5-star bar and the
        // text "5.0".
        try {
            mineRatingBar.rating = item.storeStar()
            holder.setText(R.id.tv_rating, item.storeStar().toString())//评分
        } catch (e: Exception) {
            mineRatingBar.rating = 5f
            holder.setText(R.id.tv_rating, "5.0")
        }
        holder.getView<ImageView>(R.id.img_shop_logo).loadRadius(item.headPic, 4F)// logo
        val mineCheckBox = holder.getView<ImageView>(R.id.checkbox)//进行筛选删除的时候
        // The checkbox shows only in edit mode and the arrow only outside it. The checkbox's
        // selected state mirrors item.isSelected, so toggling selection means changing the bean
        // and rebinding.
        mineCheckBox.isVisible = this.isEdit
        mineCheckBox.isSelected = item.isSelected
        holder.setVisible(R.id.arrow_iv, !isEdit)
    }

    override fun convert(holder: BaseViewHolder, item: StoreInfoBean, payloads: List<Any>){
        // With an empty payload list the whole row is rebound. With any payload, only the checkbox
        // (gone outside edit mode), the arrow and the selection are refreshed, and the name,
        // rating and logo keep their earlier binding.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.setGone(R.id.checkbox, !isEdit)
            holder.setVisible(R.id.arrow_iv, !isEdit)
            holder.getView<View>(R.id.checkbox).isSelected = item.isSelected
        }
    }
}
