/*
 * Holds one home-page UI setting as a type key plus optional contents, which may be null. The
 * companion constants list the type keys it can carry, such as background color, logo image,
 * search box image and icon colors. Callers compare type against these keys to decide how to use
 * contents.
 */
package com.midevan.modcommon.entry.home

/** 首页UI配置 */
data class HomeUIConfigModel(val contents: String?, val type: String) {
    /**
     * Keys are plain strings, so a type that matches no constant fits none of these settings.
     */
    companion object {
        /** 首页背景色 */
        const val HOME_ACTIVITY_BG_COLOR = "home_back_color"

        /** logo图片 */
        const val HOME_LOGO_IMAGE = "logo"

        /** 搜索词颜色 */
        const val HOME_SEARCH_TEXT_COLOR = "home_search_font_color"

        /** 公告颜色 */
        const val NOTICE_TEXT_COLOR = "home_notice_color"

        /** 顶部分类标签颜色*/
        const val HOME_CLASSIFY_FONT_COLOR = "home_search_classify_font_color"

        /** 扫码icon颜色 */
        const val SCAN_ICON_COLOR = "scan_msg"

        /** 消息icon颜色 */
        const val MESSAGE_ICON_COLOR = "message_icon_color"

        /** 搜索框图片 */
        const val SCAN_WIDGET_IMAGE = "search"

        /** 金刚区背景 */
        const val KING_KONG_BG_IMAGE = "area"

        /** 金刚区-首页标题样式 */
        const val KING_KONG_TITLE_COLOR = "area_font_color"

        /** 金刚区-banner指示点样式 */
        const val KING_KONG_INDICATOR_COLOR = "shuff_prog"

        /** 一级金刚区-首页标题颜色 */
        const val TOP_KING_KONG_TITLE_COLOR = "top_area_font_color"
    }
}
