/*
 * Lists the native share menu's actions, each with a numeric type code, an icon and a title;
 * generalMenuData builds a menu from string codes and returns a mutable list that can go straight
 * to an adapter.
 */
package com.midevan.modcommon.share.data

import com.midevan.modcommon.R

enum class ShareMenuData(
    val menuType: Int,
    val menuIconRes: Int,
    val menuTitle: String
) {

    WECHAT_APPLETS(1,R.drawable.wechat_share,"微信好友"),//微信小程序
    WECHAT_ZONE_APPLETS(2,R.drawable.share_friends,"朋友圈"),//微信朋友圈小程序
    POSTER_SHARE(3,R.drawable.icon_share_live_poster,"分享海报"),//海报分享
    SAVE_IMG(4,R.drawable.icon_save_img,"保存海报"),//存海报
    COPY_LINK(5,R.drawable.link,"复制链接"),//复制链接
    WECHAT_ZONE_LINK(6,R.drawable.share_friends,"朋友圈"),//微信朋友圈分享链接

    ;

    companion object{

        /**
         * 生成指定的分享菜单
         */
        fun generalMenuData(shareTypeList: List<String>): MutableList<ShareMenuData> {
            val dataList = mutableListOf<ShareMenuData>()
            shareTypeList.forEach {
                getShareMenuData(it)?.apply {
                    dataList.add(this)
                }
            }
            return dataList
        }

        private fun getShareMenuData(type: String): ShareMenuData? {
            // Each code is the entry's menuType in decimal, so "1" through "6" map one to one, and
            // anything else, such as "0", yields null and is skipped by generalMenuData.
            return when (type) {
                "1" -> WECHAT_APPLETS
                "2" -> WECHAT_ZONE_APPLETS
                "3" -> POSTER_SHARE
                "4" -> SAVE_IMG
                "5" -> COPY_LINK
                "6" -> WECHAT_ZONE_LINK
                else -> null
            }

        }
    }


}
