/*
 * Binds intention order cards, showing a state label, store avatar and name, goods picture and
 * name, price and creation time. Each bind also repaints the card background.
 */
package com.midevan.modorder.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.LeftToRightLayout
import com.midevan.modorder.R

class IntentionAdapter: BaseQuickAdapter<IntentionInfoModel, BaseViewHolder>(R.layout.item_intention) {
    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel) {
        // The white background with corner radius 6f is rebuilt and applied to root_frame on every
        // bind.
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(holder.getView(R.id.root_frame))
        // Only states 1 and 2 get their own label and share the dark text color. Every other
        // value, including 0 or an unknown code, falls to the pending-deposit label in the
        // highlight color.
        when(item.state) {
            1 -> {
                holder.setText(R.id.status_tv, "已支付定金")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#161D1A"))
            }
            2 -> {
                holder.setText(R.id.status_tv, "已取消")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#161D1A"))
            }
            else -> {
                holder.setText(R.id.status_tv, "待支付定金")
                holder.setTextColor(R.id.status_tv, Color.parseColor("#FF583D"))
            }
        }
        holder.getView<ImageView>(R.id.head_iv).loadRadius(item.storeHeadPic, 3f)
        holder.setText(R.id.nickname_tv, item.storeName)

        holder.getView<ImageView>(R.id.goods_pic_iv).loadRadius(item.goodsPic, 6f)
        holder.setText(R.id.goods_name_tv, item.goodsName)
        // total_price_tv and time_tv are LeftToRightLayout views, and only their right text is set
        // here. The price gets a "¥" prefix, and createTime, a long, is formatted with "yyyy-MM-dd
        // HH:mm:ss".
        holder.getView<LeftToRightLayout>(R.id.total_price_tv).getRightText().text = "¥" + item.purchasePrice
        holder.getView<LeftToRightLayout>(R.id.time_tv).getRightText().text = item.createTime.long2Date("yyyy-MM-dd HH:mm:ss")
    }
}
