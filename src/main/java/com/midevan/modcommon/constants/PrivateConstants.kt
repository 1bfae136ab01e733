package com.midevan.modcommon.constants

/**
 * 私有商户配置信息
 */
object PrivateConstants {

    /**
     * 各厂商推送设备相关配置信息
     */
    //小米推送 buzid
    const val XM_PUSH_BUZID = 9960L

    //小米推送 appId
    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"

    // 小米 appkey
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"

    //华为 推送 buzid
    const val HW_PUSH_BUZID = 9959L

    //魅族推送 buzid
    const val MZ_PUSH_BUZID = 9964L

    // 魅族 appId
    const val MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID"

    //魅族 appkey
    const val MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY"

    //oppo 推送buzid
    const val OPPO_PUSH_BUZID = 9980L

    //oppo 推送key
    const val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"

    // oppo 推送 secret
    const val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"

    //VIVO 的buzid
    const val VIVO_PUSH_BUZID = 9976L

    // google_fcm_buzid
    const val GOOGLE_FCM_PUSH_BUZID = 0L

    //异常上传ID
    const val BUGLY_APPID = ""
}
