/*
 * Acts as the click handler for one bottom button on the order detail screen, choosing the action
 * by the button's code. Cancel, delete, confirm receipt and homestay cancel only set the
 * activity's dialogType and open a confirmation dialog, so whatever runs when the dialog is
 * confirmed has to read dialogType to pick the action. The other codes call the view model, open
 * web pages, or route to the after-sale, payment and checkout flows directly. A code that matches
 * no enum entry does nothing.
 */
package com.midevan.modorder.activity

import android.view.View

import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.route.afterSaleApply
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modorder.model.OrderButtonEnum

internal class ButtonClickHandler(
  private val btn: OrderDetailBean.BottomBtns,
  private val activity: OrderDetailActivity
) : ((View) -> Unit) {
  override fun invoke(it: View) {
    // Codes are compared with the enum entries' code values, so the button's code must equal one
    // of them exactly to trigger anything.
    when (btn.code) {
      OrderButtonEnum.ORDER_CANCEL.code -> {
        // dialogType is set before createDialog so the dialog already knows which action it is
        // confirming.
        activity.dialogType = OrderDetailActivity.DialogTypeEnum.CANCEL
        activity.createDialog("确定取消订单?")
      }
      OrderButtonEnum.ORDER_DELETE.code -> {
        activity.dialogType = OrderDetailActivity.DialogTypeEnum.DEL
        activity.createDialog("确定删除订单?")
      }
      OrderButtonEnum.ORDER_REMIND.code -> { // 提醒发货
        activity.vm.remindPending(activity.orderId)
      }
      OrderButtonEnum.ORDER_LOGISTIC.code -> { // 查看物流
        // The order id here comes from mainInfoBean, unlike the after-sale branches, which use
        // activity.orderId.
        AgentWebActivity.openPath(
          activity,
          path = "/logistics/state?orderId=${activity.mainInfoBean?.orderId}",
          title = "查看物流"
        )
      }
      OrderButtonEnum.ORDER_REFUND.code -> { // 申请售后
        // The !! throws NullPointerException if the activity has no orderId when tapped, and the
        // repeat-purchase branch does the same.
        activity.afterSaleApply(activity.orderId!!)
      }
      OrderButtonEnum.ORDER_REFUND_DETAIL.code -> { // 售后详情
        activity.afterSaleDetail(activity.orderId!!)
      }
      OrderButtonEnum.ORDER_PAY.code -> { // 立即支付
        // Without loaded main info there is nothing to pay, so the user gets a toast and the click
        // ends with no other effect.
        val bean = activity.mainInfoBean ?: run {
          ToastUtils.showShort("当前订单有误，请刷新后再试")
          return
        }
        // When mergePayment differs from paymet, this order is part of a combined payment, so the
        // tip shows mergePayment instead of starting payment; if both are equal, pay() runs
        // directly.
        when(bean.mergePayment != bean.paymet){
          true -> {
            // 多订单合并支付
            activity.showMultiOrderTip(bean.mergePayment.toString())
          }
          else -> activity.pay()
        }
      }
      OrderButtonEnum.ORDER_NORMAL_REPEAT.code,
      OrderButtonEnum.ORDER_HOMESTAY_REPEAT.code -> { // 再次购买
        AnalysisUtil.setLevel4Analysis("1001")
        activity.showLoading()
        // The loading shown above is hidden by RepeatCheckResultHandler when the check returns, so
        // these two calls must stay paired.
        activity.vm.orderRepeat(activity.orderId!!, RepeatCheckResultHandler(activity))
      }
      OrderButtonEnum.ORDER_EVALUATE.code -> { // 评价
        AgentWebActivity.openPath(
          activity,
          path = "/goods/comments/submit?orderId=${activity.mainInfoBean?.orderId}",
          title = "填写评价"
        )
      }
      OrderButtonEnum.ORDER_INVITE_GROUP.code -> { // 邀请好友拼团
        activity.showGroupDetail()
      }
      OrderButtonEnum.ORDER_CONFIRM.code -> { // 确认收货
        activity.dialogType = OrderDetailActivity.DialogTypeEnum.CONFIRM_RECEIPT
        activity.createDialog("是否确认商品完成签收?")
      }
      OrderButtonEnum.ORDER_CALL_OFF_CONFIRM.code -> { // 民宿待确认取消
        activity.dialogType = OrderDetailActivity.DialogTypeEnum.CANCEL_HOMESTAY_WAIT
        activity.createDialog("确定取消订单?")
      }
    }
  }
}
