/*
 * ARouter provider contract for showing a live-room goods recommendation dialog. It takes a
 * nullable live id and a required coupon id.
 */
package com.midevan.modcommon.routerBridge

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface LiveProvider : IProvider {
    /**
     * 显示直播商品推荐弹窗
     *
     */
    fun showLiveGoodsRecommendDialog(context: Context, liveId: String?, couponId: String)
}
