package com.midevan.modcommon.net

/**
 * 接口统一返回结构
 * code 为 0 表示成功，其它值表示失败，msg 为服务端给出的提示；data 为结果数据
 */
class BaseApiResult<T>(
    val code: Int,
    val msg: String,
    val data: T,
)
