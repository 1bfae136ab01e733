/*
 * Keeps app-wide constants and mutable runtime settings in one object. The URL lookups read system
 * properties on each call, so a property set later applies to the next lookup.
 */
package com.midevan.modcommon.constants

/**
 * 全局常量与运行时配置
 *
 * 各网关的接口地址由设置给出：系统属性 ixnelio.gateway.<网关号> 优先，其次 ixnelio.api.url，
 * 都未设置时为本机地址 DEFAULT_URL；H5 页面地址同理取 ixnelio.web.url、ixnelio.game.url
 */
object Constants {

    /** 应用类型（各渠道包） */
    enum class AppType {
        WSNB, YMZX, ZLTY, CFNB
    }

    /** 接口环境 */
    enum class ApiMode {
        DEV, TEST, PRE, RELEASE
    }

    const val DEFAULT_URL = "http://localhost:8080"

    const val KEY_API_URL = "ixnelio.api.url"
    /**
     * Ends with a dot; the gateway name is appended, so gateway x is looked up as
     * ixnelio.gateway.x.
     */
    const val KEY_GATEWAY_URL = "ixnelio.gateway."
    const val KEY_WEB_URL = "ixnelio.web.url"
    const val KEY_GAME_URL = "ixnelio.game.url"

    /**
     * These are plain vars with defaults, so any code may change them at runtime, and later
     * readers see the new value.
     */
    var APP_TYPE: AppType = AppType.WSNB

    /** 测试环境：打印完整请求日志 */
    var IS_TEST: Boolean = false

    var CURRENT_API_MODE: ApiMode = ApiMode.RELEASE

    /** 请求头 channelType */
    var channelType: String = "102"

    /** 请求头 from，为空时不传 */
    var APP_FROM: String = ""

    /** 宁波优选会员所在门店 */
    var nbyxStoreIds: List<String>? = null

    /** 最近一次定位 */
    var latitude: Double? = null
    /**
     * Null until a location is stored.
     */
    var longitude: Double? = null
    var gpsAddress: String? = null

    /**
     * 网关 gateway（接口上的 GATEWAY 请求头）对应的接口地址
     */
    fun initUrl(gateway: String): String =
        System.getProperty(KEY_GATEWAY_URL + gateway) ?: System.getProperty(KEY_API_URL) ?: DEFAULT_URL

    /**
     * H5 页面地址，不以 / 结尾
     */
    fun initWebUrl(): String = (System.getProperty(KEY_WEB_URL) ?: DEFAULT_URL).trimEnd('/')

    /** 游戏（红包雨等）H5 地址 */
    val GAME_WEB_URL: String
        get() = (System.getProperty(KEY_GAME_URL) ?: initWebUrl()).trimEnd('/')
}
