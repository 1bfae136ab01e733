/*
 * Wraps an image URL as a banner entry whose getXBannerUrl returns that URL unchanged.
 */
package com.midevan.modcommon.entry.home

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannerBean(var imgUrl: String) : SimpleBannerInfo() {
    override fun getXBannerUrl(): Any {
        return imgUrl
    }
}
