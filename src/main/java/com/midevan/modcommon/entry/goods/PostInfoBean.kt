package com.midevan.modcommon.entry.goods

/**
 * 邮费
 */
data class PostInfoBean(
    val shipType: Int,
    val tradeTemplateMailDto: TemplateBean
)
