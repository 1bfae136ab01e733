/*
 * Binds AccountMessageBean rows, showing the received time as relative text, the title, and the
 * content with a tap prompt appended. The icon depends on msgType.
 */
package com.midevan.modmsg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.message.AccountMessageBean
import com.midevan.modmsg.R
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import java.util.Date

class MessageUserAdapter : BaseQuickAdapter<AccountMessageBean, BaseViewHolder>(R.layout.item_message_account) {

    override fun convert(holder: BaseViewHolder, item: AccountMessageBean) {
        // reciveDate must be non-null for binding, and Date treats its value as epoch
        // milliseconds.
        holder.setText(
            R.id.txt_time, DateTimeUtil.getTimeFormatText(Date(item.reciveDate!!))
        ).setText(R.id.tv_title, item.title)
            .setText(R.id.tv_text, "${item.content}~戳此查看")
        // A msgType of 3 shows the account icon, and every other value shows the coupon icon.
        if (item.msgType == 3) {
            holder.setImageResource(R.id.img_goods, R.drawable.icon_msg_account)
        } else {
            holder.setImageResource(R.id.img_goods, R.drawable.icon_msg_coupon)
        }
    }
}
