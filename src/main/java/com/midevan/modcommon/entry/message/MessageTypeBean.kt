/*
 * Row model that pairs a message type with its label and icon resource, plus mutable time,
 * preview, unread and avatar data. title and avatar only re-expose text and iconId.
 */
package com.midevan.modcommon.entry.message

/**
 * 消息分类条目：主消息页的一行
 */
data class MessageTypeBean(
    val type: MessageType,
    val text: String,
    val iconId: Int,
    var time: Long? = null,
    var content: String? = null,
    var hasUnread: Boolean? = false,
    var unreadCount: Int = 0,
    var imAvatar: String? = null,
) {
    val title get() = text
    val avatar: Any? get() = iconId
}
