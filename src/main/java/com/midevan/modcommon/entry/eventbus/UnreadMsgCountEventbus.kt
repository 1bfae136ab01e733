package com.midevan.modcommon.entry.eventbus

/**
 * 是否有未读消息的字段
 */
data class UnreadMsgCountEventbus(var count: Int, var showPoint: Boolean)
