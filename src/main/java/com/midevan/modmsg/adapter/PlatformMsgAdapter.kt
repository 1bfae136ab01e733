/*
 * Binds each platform message into the item_chat_platform_msg row, showing its title, formatted
 * creation time and description; the base adapter inflates and recycles rows.
 */
package com.midevan.modmsg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.message.MessageDetailBean
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modmsg.R

class PlatformMsgAdapter : BaseQuickAdapter<MessageDetailBean, BaseViewHolder>(R.layout.item_chat_platform_msg) {
    override fun convert(holder: BaseViewHolder, item: MessageDetailBean) {
        // The setters return the holder, so the three bindings chain; this row gets no click
        // handling.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.txt_time, item.createTime.getTimeFormatText())
            .setText(R.id.tv_content, item.desc)
    }
}
