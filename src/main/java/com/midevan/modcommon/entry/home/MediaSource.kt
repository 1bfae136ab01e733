/*
 * Adapts a cover image and optional video into an XBanner item.
 */
package com.midevan.modcommon.entry.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class MediaSource(val cover: String?, val video: String?) : BaseBannerInfo {
    /**
     * Only cover reaches the banner; video is not used here.
     */
    override fun getXBannerUrl(): String? {
        return cover
    }

    override fun getXBannerTitle(): String? {
        return ""
    }
}
