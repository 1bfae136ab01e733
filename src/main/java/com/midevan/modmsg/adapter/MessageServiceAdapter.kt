/*
 * Renders service notifications through two item providers, one for live notices and one for
 * clickable notices. getItemType maps each row's messageType to one of these two types, and the
 * adapter draws the row with the provider registered for that type.
 */
package com.midevan.modmsg.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.message.MessageServiceDetailBean
import com.midevan.modmsg.adapter.provider.ServiceEnableClickMsgProvider
import com.midevan.modmsg.adapter.provider.ServiceLiveMsgProvider

class MessageServiceAdapter : BaseProviderMultiAdapter<MessageServiceDetailBean>() {

    init {
        addItemProvider(ServiceLiveMsgProvider())
        addItemProvider(ServiceEnableClickMsgProvider())
    }

    override fun getItemType(data: List<MessageServiceDetailBean>, position: Int): Int {
        // Any messageType other than LIVE_NOTICE, including unknown values, is treated as
        // CLICK_NOTICE.
        return if (data[position].messageType != MessageServiceDetailBean.LIVE_NOTICE) MessageServiceDetailBean.CLICK_NOTICE else MessageServiceDetailBean.LIVE_NOTICE
    }
}
