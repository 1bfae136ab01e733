/*
 * Toggles whether the goods shown in a GoodsDetailActivity are collected, and runs as a
 * no-argument function: it shows loading, then asks the activity's view model to add or delete the
 * collection.
 */
package com.midevan.modgoods.activity

import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.utils.EventBusUtils

internal class CollectAction(private val activity: GoodsDetailActivity) : () -> Unit {
    override fun invoke() {
        //收藏按钮
        activity.showLoading()
        // goodsData must be set or the !! throws; isCollect 0 adds the collection and posts a
        // tracking event, 1 deletes it without one, and any other value sends no request.
        if (activity.goodsData!!.tradeCommonGoodsDetailDto.isCollect == 0) {
            activity.vm.apiCollectGoods(
                activity.goodsId, activity.promId, activity.goodsData!!.tradeCommonGoodsDetailDto
                    .goodsPriceVO.minPromPrice, activity.promType, activity.groupingId
            )
            //埋点
            EventBusUtils.post(
                BuryingPointModel(
                    SpmPage.SPM_PAGE_GOODS_DETAIL.code,
                    SpmModule.SPM_MODULE_COLLECT_GOODS.code,
                    null,
                    typeGoods(activity, activity.goodsId)
                )
            )
        } else if (activity.goodsData!!.tradeCommonGoodsDetailDto.isCollect == 1) {
            activity.vm.apiDeleteCollectGoods(activity.goodsId)
        }
    }
}
