package com.midevan.modcommon.entry.common

/**
 * Both fields are nullable, so a missing value must be handled apart from 0.
 */
data class ZenbeDexResultBean(
    val isHighRisk: Int?, // 判别基于您签订协议中约定的策略集风险值阈值，若 score 值大于等于该阈值，则该字段值为 1
    val result: String?,// 0=> 环境变量不完整，调用接口建议重新 check 采集组件，或重新获取同盾反欺诈 token 值重新调用接口；1=> 请求成功；
)
