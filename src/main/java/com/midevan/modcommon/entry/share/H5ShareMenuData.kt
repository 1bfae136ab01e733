/*
 * Turns share-type codes, given as strings, into H5 share menu entries, each with its numeric
 * type, icon resource and title. generalMenuData walks the input and asks getShareMenuData for
 * each code.
 */
package com.midevan.modcommon.entry.share

import com.midevan.modcommon.R

/**
 * H5分享菜单数据
 * WeChat = 0
 * WeChatMiniProgram = 1
 * CopyLink = 5
 * WeChatMoments = 6
 */
enum class H5ShareMenuData(val menuType: Int, val menuIconRes: Int, val menuTitle: String) {
    WECHAT(0, R.drawable.wechat_share, "微信好友"),
    WECHAT_APPLETS(1, R.drawable.ic_share_small_program, "微信好友"),
    WECHAT_ZONE(6, R.drawable.share_friends, "朋友圈"),
    COPY_LINK(5,R.drawable.link, "复制链接")
    ;

    companion object {
        /**
         * The result keeps input order, drops unknown codes and repeats duplicates:
         * ["6","9","0","0"] gives WECHAT_ZONE, WECHAT, WECHAT.
         */
        fun generalMenuData(shareTypeList: List<String>): List<H5ShareMenuData> {
            val temList = mutableListOf<H5ShareMenuData>()
            shareTypeList.forEach { type ->
                val data = getShareMenuData(type)
                if (data != null) {
                    temList.add(data)
                }
            }

            return temList
        }

        private fun getShareMenuData(type: String): H5ShareMenuData? {
            // Matches exact strings only, so "0", "1", "5" and "6" resolve; " 0" or "" gives null.
            return when (type) {
                "0" -> {
                    WECHAT
                }
                "1" -> {
                    WECHAT_APPLETS
                }
                "6" -> {
                    WECHAT_ZONE
                }

                "5" -> {
                    COPY_LINK
                }
                else -> null
            }
        }
    }
}
