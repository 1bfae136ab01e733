package com.midevan.modbalance.vm

/**
 * 获取提现记录
 */
// 登录回调
internal val getBalanceTiXianRecordLoginCallback = {
}
