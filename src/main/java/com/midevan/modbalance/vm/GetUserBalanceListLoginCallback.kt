package com.midevan.modbalance.vm

/**
 * 获取用户的余额列表
 */
// 登录回调
internal val getUserBalanceListLoginCallback = {
}
