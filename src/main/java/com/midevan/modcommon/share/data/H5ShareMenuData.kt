/*
 * Lists the share targets a web page may request, each with a numeric type code, an icon and a
 * title; generalMenuData maps the page's string codes onto them for the share dialog.
 */
package com.midevan.modcommon.share.data

import com.midevan.modcommon.R

enum class H5ShareMenuData(
    val menuType: Int,
    val menuIconRes: Int,
    val menuTitle: String
) {

    WECHAT(0,R.drawable.wechat_share,"微信好友"),//微信
    WECHAT_APPLETS(1,R.drawable.ic_share_small_program,"微信好友"),//微信小程序
    WECHAT_ZONE(6, R.drawable.share_friends,"朋友圈"),//微信朋友圈
    COPY_LINK(5, R.drawable.link,"复制链接"),//复制链接

    ;

    companion object{

        /**
         * 生成指定的分享菜单
         */
        fun generalMenuData(shareTypeList: MutableList<String>): List<H5ShareMenuData> {
            val dataList = mutableListOf<H5ShareMenuData>()
            // Keeps input order and duplicates and drops unknown codes, e.g. ["6", "x", "0"] gives
            // [WECHAT_ZONE, WECHAT]; an empty input gives an empty list.
            shareTypeList.forEach {
                getShareMenuData(it)?.apply {
                    dataList.add(this)
                }
            }
            return dataList
        }

        private fun getShareMenuData(type: String): H5ShareMenuData? {
            return when (type) {
                "0" -> H5ShareMenuData.WECHAT
                "1" -> H5ShareMenuData.WECHAT_APPLETS
                "5" -> H5ShareMenuData.COPY_LINK
                "6" -> H5ShareMenuData.WECHAT_ZONE
                else -> null
            }

        }
    }


}
