/*
 * Renders a live-broadcast notice row for the LIVE_NOTICE view type, showing the anchor's name,
 * avatar, fan and like counts, title and content. Tapping the row opens the live detail list for
 * the message's linkid.
 */
package com.midevan.modmsg.adapter.provider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getTimeFormatText
import com.midevan.modmsg.R

/**
 * 服务消息直播通知
 */
class ServiceLiveMsgProvider: BaseItemProvider<MessageServiceDetailBean>() {
    override val itemViewType: Int
        get() = MessageServiceDetailBean.LIVE_NOTICE
    override val layoutId: Int
        get() = R.layout.item_msg_live_notice

    override fun convert(helper: BaseViewHolder, item: MessageServiceDetailBean) {
        helper.setText(R.id.txt_time, item.createTime.getTimeFormatText())
            .setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_fans_count, item.fansNum.toString())
            .setText(R.id.tv_like_count, item.likeNum.toString())
            .setText(R.id.tv_desc, item.content)

        helper.getView<ImageView>(R.id.iv_avatar).loadDefault(item.anchorAvatar)
        helper.getView<View>(R.id.root).clickNoRepeat {
            // A null linkid becomes an empty string here, the same handling as type 7 in the
            // clickable service provider.
            RouteHelper.toLiveDetailListActivity(item.linkid ?: "")
        }
    }
}
