/*
 * On click, routes to the web screen with the brand's goodsInfoBrandLink; the clicked view itself
 * is unused.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsBrandInfo

internal class BrandLinkClickListener(private val brandInfo: GoodsBrandInfo): (View) -> Unit {
    override fun invoke(it: View) {
        RouteHelper.toWebActivity(brandInfo.goodsInfoBrandLink)
    }
}
