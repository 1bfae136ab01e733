/*
 * Wraps any payload, including null, as an XBanner item; its url and title are always empty
 * strings.
 */
package com.midevan.modcommon.entry.common

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class CommonXBannerBean(var data: Any?) : BaseBannerInfo {
    override fun getXBannerUrl(): Any = ""
    override fun getXBannerTitle(): String = ""
}
