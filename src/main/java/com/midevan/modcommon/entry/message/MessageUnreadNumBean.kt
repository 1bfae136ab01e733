/*
 * Holds a nullable unread count; BadgeManager stores 0 when it is null.
 */
package com.midevan.modcommon.entry.message

data class MessageUnreadNumBean(val count: Int?)
