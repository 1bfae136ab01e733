/*
 * Holds one home entry's display data along with a params JSON string. getParamsModel turns that
 * string into the nested Params type on demand, so callers read fields such as path or siteId only
 * through that call.
 */
package com.midevan.modcommon.entry.home

import com.midevan.modcommon.utils.GsonUtils

/**
 * 金刚区
 * @param title 文字
 * @param objContent 传过来的url / 统一路由 整条数据做为一个string
 * @param imageUrl 图片url
 * @param storeType 默认1
 * @param isRadius 圆角角度
 */
data class HomeKingKongModel(
    var id: Int = 0,
    var objType: Int = 0,
    var objContent: String? = "",
    var title: String = "",
    var imageUrl: String = "",
    val params: String? = null,
    val pluginTempId: String? = null,
    val style: Int? = null,
    var storeType: Int = 1,
    var isRadius: Float = 0f,
    var selected: Boolean = false,
    val lineNo: Int = 1,
    var isSmall: Int = 0
) {
    /**
     * Parses params again on every call, with no caching. Any exception thrown while parsing is
     * swallowed, so malformed JSON gives null rather than a crash.
     */
    fun getParamsModel(): Params? {
        var p: Params? = null
        try {
            p = GsonUtils.fromJson(params, Params::class.java)
        } catch (e: Exception) {
            // 解析失败时返回 null
        }
        return p
    }

    /**
     * Every field is nullable, so keys missing from the JSON stay null instead of failing the
     * parse.
     */
    data class Params(
        val type: Int?,
        val id: String?,
        val one: String?,
        val two: String?,
        val three: String?,
        val four: String?,
        val tempUrl: String?,
        val tempId: String?,
        val pSiteId: String?,
        val siteId: String?,
        val provinceCode: String?,
        val cityCode: String?,
        val areaCode: String?,
        val is_follow_site: String?,
        val store_id: String?,
        val channelId: String?,
        val path: String?,
        val distributionId: String?,
        val distributionUrl: String?,
    )
}
