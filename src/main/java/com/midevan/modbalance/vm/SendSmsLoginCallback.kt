package com.midevan.modbalance.vm

/**
 * 发送短信
 */
// 登录回调
internal val sendSmsLoginCallback = {
}
