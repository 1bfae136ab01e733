package com.midevan.modcommon.entry.user

/**
 * Every field is nullable and mutable; check userSig for null before using it.
 */
data class VisitorInfoBean (
    /**
     * 游客头像
     */
    var head_pic: String?,
    /**
     * 游客ID
     */
    var identify: String?,
    /**
     * 游客昵称
     */
    var nickname: String?,
    /**
     * 腾讯云 IM 指缓存用户签名
     */
    var userSig: String?
)
