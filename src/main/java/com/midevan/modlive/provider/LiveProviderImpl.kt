/*
 * Registers under an ARouter path and implements LiveProvider by passing the goods recommendation
 * request straight to LiveGoodsRecommendDialog.show, while init does nothing.
 */
package com.midevan.modlive.provider

import android.content.Context
import com.midevan.modcommon.routerBridge.LiveProvider
import com.midevan.modlive.dialog.LiveGoodsRecommendDialog

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLive/LiveModProvider")
class LiveProviderImpl : LiveProvider {
    override fun init(context: Context) {

    }

    override fun showLiveGoodsRecommendDialog(context: Context, liveId: String?, couponId: String) {
        LiveGoodsRecommendDialog.show(context, liveId, couponId)
    }

}
