/*
 * Holds a flag and optional background images, each with image, jump URL and sort.
 */
package com.midevan.modcommon.entry.home

data class HomeActivityBgModel(val flag: Boolean, val imagesData: List<HomeActivityBgInfo>?) {
    data class HomeActivityBgInfo(
            val image: String?,
            val jumpUrl: String?,
            val sort: Int?
    )
}
