/*
 * Resolves an ad slot to a position id for the running app type and fetches that slot's banner
 * records. ADConfig holds, for each slot, a fallback id plus optional per-app overrides.
 * getADBannerList picks the id by Constants.APP_TYPE and calls the service API. It converts the
 * reply with transformHttpResponse and returns its records.
 */
package com.midevan.modcommon.repository

import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.net.getServiceApi
import com.midevan.modcommon.net.transformHttpResponse

object AdRepository {

    /**
     * Any override that is null or empty falls back to default, so slots with no per-app ids use
     * the same id in every app.
     */
    enum class ADConfig(
        val desc: String,
        val default: String,
        val wsnb: String? = null,
        val zlty: String? = null,
        val ymzx: String? = null,
        val cfnb: String? = null
    ) {
        MINE_PAGE_BANNER("我的页面Banner", "5", ymzx = "109", cfnb = "289"),
        HOMESTAY_BANNER("民宿顶部Banner", "14", cfnb = "291"),
        LIVE_SELECTED_BANNER("精选直播顶部Banner", "15"),
        LIVE_LIST_BANNER("直播列表顶部Banner", "20"),
        FARMER_POP("农民说弹窗", "111"),
        FARMER_TOP_BANNER("农民说顶部Banner", "120"),
        HOME_FLOAT("首页浮窗", "126", cfnb = "280"),
        HOME_NOTICE("首页公告", "127", cfnb = "281"),
        HOME_TOP_BANNER("首页氛围图Banner", "247", cfnb = "294"),
        BLOG_TOP_MENU("逛农博顶部菜单","265"),
        BLOG_TOP_BANNER("逛农博顶部Banner","266"),
        /**
         * The third positional argument is wsnb. So YMZX resolves to "297", CFNB to "296", and
         * ZLTY, with no override, to default "295".
         */
        HOME_FLASH_SALE("首页限时抢购","295","295", ymzx = "297", cfnb = "296"),
        HOME_NBYX_SALE("首页农博优选","311","311")
    }

    /**
     * 获取广告数据
     *
     */
    suspend fun getADBannerList(adConfig: ADConfig): List<HomeOperateBannerModel> {
        val result = getServiceApi().getADBannerList(
            when (Constants.APP_TYPE) {
                Constants.AppType.WSNB -> if (adConfig.wsnb.isNullOrEmpty())
                    adConfig.default else adConfig.wsnb
                Constants.AppType.ZLTY -> if (adConfig.zlty.isNullOrEmpty())
                    adConfig.default else adConfig.zlty
                Constants.AppType.YMZX -> if (adConfig.ymzx.isNullOrEmpty())
                    adConfig.default else adConfig.ymzx
                Constants.AppType.CFNB -> if (adConfig.cfnb.isNullOrEmpty())
                    adConfig.default else adConfig.cfnb
            }
        ).transformHttpResponse()
        // When the converted result or its records is null, a new empty ArrayList is returned, so
        // callers never get null.
        return result?.records ?: ArrayList()
    }
}
