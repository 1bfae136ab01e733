package com.midevan.modcommon.entry.order

/**
 * 申请单提交成功
 *
 * @property id String 申请单id
 * @property intentionNo String 申请单编号
 */
data class AddIntentionResultBean(val id: String, val intentionNo: String)
