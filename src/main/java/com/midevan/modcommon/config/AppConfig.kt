/*
 * Supplies the page-jump channel: getChannel always returns the single web channel, which opens
 * the URL and title through RouteHelper.
 */
package com.midevan.modcommon.config

import com.midevan.libroute.RouteHelper

/**
 * 应用配置
 */
object AppConfig {

    /**
     * 当前渠道的页面跳转
     */
    interface Channel {
        fun toWeb(title: String, url: String)
    }

    /** 默认打开应用内网页 */
    private val webChannel = object : Channel {
        override fun toWeb(title: String, url: String) {
            RouteHelper.toWebActivity(url = url, title = title)
        }
    }

    fun getChannel(): Channel? = webChannel
}
