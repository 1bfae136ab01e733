/*
 * Latest-message summary whose fields default to null, except isShowRedHot, which defaults to
 * false.
 */
package com.midevan.modcommon.entry.message

data class MessageLastBean(
    val createTime: Long? = null,
    val isShowRedHot: Boolean? = false,
    val messageTitle: String? = null,
    val messageType: String? = null
)
