/*
 * Binds MessageTypeBean rows for the message header list, showing the title, content, relative
 * time, an unread indicator and a rounded avatar.
 */
package com.midevan.modmsg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.message.MessageTypeBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modmsg.R

class MessageHeaderAdapter :
    BaseQuickAdapter<MessageTypeBean, BaseViewHolder>(R.layout.item_msg_header) {

    override fun convert(holder: BaseViewHolder, item: MessageTypeBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, getTimeFormatText(item.time))

        // A positive unreadCount shows the numeric badge and hides the dot, so 3 shows "3". A
        // count of 0 hides the badge and shows the dot only when hasUnread is true, and a null
        // hasUnread counts as false.
        if (item.unreadCount > 0) {
            holder.setVisible(R.id.tv_view_point, true)
                .setText(R.id.tv_view_point, item.unreadCount.toString())
                .setVisible(R.id.view_point, false)
        } else {
            holder.setVisible(R.id.tv_view_point, false)
                .setVisible(R.id.view_point, item.hasUnread == true)
        }

        // imAvatar is used only when avatar is null, not when it is empty.
        holder.getView<ImageView>(R.id.iv_avatar).loadRadius(
            item.avatar ?: item.imAvatar, 24f
        )
    }
}
