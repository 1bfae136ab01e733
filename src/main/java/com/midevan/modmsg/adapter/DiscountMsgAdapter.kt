/*
 * Binds MessageDetailBean rows into discount message cells. Each cell shows the creation time
 * twice, the store name and logo, a title and a description. An activity image appears only when
 * the item has an image URL.
 */
package com.midevan.modmsg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.message.MessageDetailBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modmsg.R

class DiscountMsgAdapter :
    BaseQuickAdapter<MessageDetailBean, BaseViewHolder>(R.layout.item_discount_msg) {

    override fun convert(holder: BaseViewHolder, item: MessageDetailBean) {
        // createTime appears once as relative text and once as an absolute "yyyy-MM-dd HH:mm:ss"
        // stamp.
        holder.setText(R.id.txt_time, getTimeFormatText(item.createTime))
            .setText(R.id.tv_store_name, item.name)
            .setText(R.id.tv_time_msg, item.createTime.long2Date("yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.desc)
        holder.getView<ImageView>(R.id.iv_store_logo).loadDefault(item.headPic)
        // Both branches set the visibility explicitly because view holders are recycled, so a row
        // without an image must hide an image left over from an earlier row.
        if (item.imageUrlString.isEmpty()) {
            holder.setGone(R.id.iv_activity, true)
        } else {
            holder.setGone(R.id.iv_activity, false)
            holder.getView<ImageView>(R.id.iv_activity).loadDefault(item.imageUrlString)
        }
    }
}
