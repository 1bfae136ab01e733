/*
 * Receives the result of the repeat-purchase check started from the order detail screen. It hides
 * the loading shown before the request, then shows any remainText as a toast. If the check
 * returned goods, it opens the goods detail page for some promotion orders. Otherwise it merges
 * the goods into per-store cart data, opens the order confirmation screen and posts a tracking
 * event.
 */
package com.midevan.modorder.activity

import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.order.OrderRepeatCheckModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils

internal class RepeatCheckResultHandler(
  private val activity: OrderDetailActivity
) : ((OrderRepeatCheckModel?) -> Unit) {
  override fun invoke(model: OrderRepeatCheckModel?) {
    // This runs before the null check, so loading is hidden even when the model is null.
    activity.dismissLoading()
    model?.let {
      if (!it.remainText.isNullOrEmpty()) {
        activity.showToast(model.remainText)
      }
      if (!it.goodsList.isNullOrEmpty()) {
        // 跳转前去下单页
        val bean = activity.orderDataBean?.tradeOrderGoodsVoList?.firstOrNull()
        // With promType 1, 4 or 5, or orderType "2", the first goods' detail page opens instead of
        // checkout. For example, promType 4 routes there and returns, so no tracking event is
        // posted.
        if (bean != null && (bean.promType == 1 || bean.promType == 4 || bean.promType == 5 || activity.orderType == "2")) {
          activity.goodsInfoRoute(goodsId = bean.goodsId, promId = bean.promId, promType = bean.promType, isExchangeOrder = activity.isExchangeOrder)
          return
        }
        // Combines the adapter's current goods with the returned goodsList. The !! relies on
        // goodsList having just been checked as non-empty.
        val data = ShoppingCarListBean.mergeGoodsToDiffStore2(
          activity.goodsAdapter.data,
          it.goodsList!!
        )
        MakeSureOrderActivity.start(activity, data, activity.orderType)
        // The tracking event is posted only on the checkout path.
        EventBusUtils.post(
          BuryingPointModel(
            eventType = "103050", // 重新购买按钮
            ha = "104105",
            spmB = "105000021",
            spmC = BuryingPointModel.TypeAndValue(
              SpmPage.SPM_PAGE_CHECK_ORDER.code
            ).parseToContent(),
            traceUUIDStrategy = TraceUUIDStrategy.CACHE_OR_NONE
          )
        )
      }
    }
  }
}
