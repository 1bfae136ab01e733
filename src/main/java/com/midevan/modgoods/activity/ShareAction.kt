/*
 * Opens the share dialog for the current goods and posts a share tracking event to the event bus,
 * and runs as a no-argument function for GoodsDetailActivity.
 */
package com.midevan.modgoods.activity

import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.EventBusUtils

internal class ShareAction(private val activity: GoodsDetailActivity) : () -> Unit {
    override fun invoke() {
        //分享弹窗
        val dialog: ShareFragmentDialog =
            ShareFragmentDialog.newInstance(1, activity.goodsId)
        // The tracking event below is posted as soon as the dialog is shown, whether or not the
        // user goes on to share.
        dialog.show(activity.supportFragmentManager, "ShareDialog")
        //分享商品
        //埋点
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                SpmModule.SPM_MODULE_SHARE_GOODS.code,
                null,
                typeGoods(activity, activity.goodsId)
            )
        )
    }
}
