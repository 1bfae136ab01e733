/*
 * Turns share-type codes "1" to "6" into share menu entries, including poster share and poster
 * save entries. generalMenuData keeps the input order and skips any code that getShareMenuData
 * does not match.
 */
package com.midevan.modcommon.entry.share

import com.midevan.modcommon.R

enum class ShareMenuData(val menuType: Int, val menuIconRes: Int, val menuTitle: String) {
    WECHAT_APPLETS(1, R.drawable.wechat_share, "微信好友"),
    /**
     * WECHAT_ZONE_APPLETS and WECHAT_ZONE_LINK have the same icon and title, so only menuType (2
     * or 6) tells them apart.
     */
    WECHAT_ZONE_APPLETS(2, R.drawable.share_friends, "朋友圈"),
    POSTER_SHARE(3, R.drawable.icon_share_live_poster, "分享海报"),
    SAVE_IMG(4, R.drawable.icon_save_img, "保存海报"),

    COPY_LINK(5,R.drawable.link, "复制链接"),
    WECHAT_ZONE_LINK(6, R.drawable.share_friends, "朋友圈")
    ;

    companion object {
        /**
         * For example, ["3","4","7"] gives POSTER_SHARE and SAVE_IMG, because "7" maps to null and
         * is left out; an empty list gives an empty list.
         */
        fun generalMenuData(shareTypeList: List<String>): List<ShareMenuData> {
            val temList = mutableListOf<ShareMenuData>()
            shareTypeList.forEach { type ->
                val data = getShareMenuData(type)
                if (data != null) {
                    temList.add(data)
                }
            }

            return temList
        }

        private fun getShareMenuData(type: String): ShareMenuData? {
            // The codes are compared as exact strings, so a code such as "01" or " 1" maps to
            // null.
            return when (type) {
                "1" -> {
                    WECHAT_APPLETS
                }
                "2" -> {
                    WECHAT_ZONE_APPLETS
                }
                "3" -> {
                    POSTER_SHARE
                }
                "4" -> {
                    SAVE_IMG
                }
                "6" -> {
                    WECHAT_ZONE_LINK
                }

                "5" -> {
                    COPY_LINK
                }
                else -> null
            }
        }
    }
}
