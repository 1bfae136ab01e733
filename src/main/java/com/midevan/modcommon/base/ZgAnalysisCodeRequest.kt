package com.midevan.modcommon.base

/**
 * ZG 数据域分析码上报的请求体
 */
data class ZgAnalysisCodeRequest(
    val code: String,
    val cardId: String,
    val subOrderId: String?,
)
