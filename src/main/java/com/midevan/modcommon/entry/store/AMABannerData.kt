/*
 * Adapts a store banner entry to the XBanner BaseBannerInfo interface, so that one banner can show
 * either a video or an image.
 */
package com.midevan.modcommon.entry.store

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class AMABannerData(
    var url: String?,
    var id: String? = null,
    var videoUrl: String? = null,
    var isVideo: Boolean = false,
    val promId: String? = null,
    val promType: Int? = null
) : BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        // A non-empty videoUrl wins over url; when url is null too, the banner gets an empty
        // string, never null.
        return (if (!videoUrl.isNullOrEmpty()) {
            videoUrl
        } else {
            url
        }) ?: ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
