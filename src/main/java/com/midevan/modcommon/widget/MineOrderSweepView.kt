/*
 * Shows orders one card at a time through CommonViewSwitcher. setData stamps initTime and keeps
 * only orders with time left. convert binds one order to its card and starts a main-thread ticker
 * that recomputes the order's remaining time from initTime every second, then removes the order
 * from the list once it expires. The action button either pays after a server check or opens a
 * comment page, and detaching the view stops the ticker.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.ItemMineOrderSwitcherBinding
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.mine.MineOrderBanner
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatTimeByDHMS
import com.midevan.modcommon.utils.ext.formatTimeByHMS
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.webview.AgentWebActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineOrderSweepView : CommonViewSwitcher<MineOrderBanner, ItemMineOrderSwitcherBinding> {
    private var timerJob: Job? = null
    /**
     * Shared baseline for every countdown. Each order's remaining time is measured from this
     * instant, which only setData and the constructors reset.
     */
    var initTime = 0L

    constructor(context: Context) : super(context) {
        setShowTime(5000)
        this.initSwitchChild(R.layout.item_mine_order_switcher)
        initTime = System.currentTimeMillis()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setShowTime(5000)
        this.initSwitchChild(R.layout.item_mine_order_switcher)
        initTime = System.currentTimeMillis()
    }

    private fun stopJob() {
        timerJob?.cancel()
    }

    /** An order whose countdown has run out leaves the rotation; the others keep their clock. */
    private fun finishOrderCountdown() {
        // Calls the superclass setData directly so that initTime is kept. Going through the
        // override would reset initTime, and every remaining countdown would jump back to its full
        // remainingTime.
        super.setData(data.filter { it.currentRemainingTime > 0 })
    }


    override fun setData(data: List<MineOrderBanner>) {
        stopJob()
        initTime = System.currentTimeMillis()
        super.setData(data.filter {
            it.currentRemainingTime > 0
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopJob()
    }

    override fun convert(data: MineOrderBanner, holder: ItemMineOrderSwitcherBinding) {
        // Only one ticker runs at a time, because binding a card cancels the ticker started for
        // the previous card.
        stopJob()
        timerJob = MainScope().launch {
            while (isActive && data.currentRemainingTime > 0) {
                // Remaining time is derived rather than decremented. For example, remainingTime
                // 65000 ms read 10 s after setData gives 55000, so late ticks add no drift.
                data.currentRemainingTime =
                    data.remainingTime - (System.currentTimeMillis() - initTime)
                holder.timeTv.text =
                    if (data.orderStatus == 1) data.currentRemainingTime.formatTimeByHMS()
                    else data.currentRemainingTime.formatTimeByDHMS()
                // Clamping to 0 makes the filter in finishOrderCountdown drop this order. cancel()
                // then stops this ticker, and the pending delay throws so the loop does not run
                // again.
                if (data.currentRemainingTime < 0L) {
                    data.currentRemainingTime = 0L
                    withContext(NonCancellable) {
                        finishOrderCountdown()
                    }
                    cancel()
                }
                delay(1000L)
            }
        }
        holder.goodsIv.loadDefault(data.goodsImage)
        holder.orderPriceTv.setPriceStyle(data.paymet)
        // Tapping the card opens order details. The button acts only for status 1 (pay) and status
        // 7 (open the comment page for this order); any other status does nothing on tap.
        holder.rootFrame.clickNoRepeat {
            RouteHelper.toOrderDetailActivity(data.orderId)
        }
        holder.btnDo.clickNoRepeat {
            when (data.orderStatus) {
                1 -> pay(data)
                7 -> AgentWebActivity.openPath(
                    context, "/goods/comments/submit?orderId=${data.orderId}", "填写评价"
                )
            }
        }
        holder.orderTip.text = data.displayText
        holder.orderStatus.text = data.orderStatusName
        holder.orderPriceTv.visibility =
            if (data.orderStatus == 1) View.VISIBLE else View.GONE
        // The button is hidden whenever isNhjf() is true, whatever the status.
        holder.btnDo.visibility = if (data.isNhjf()) View.GONE else View.VISIBLE
        // Status 1 gets a filled accent pill with white text, and status 7 gets an outlined pill
        // with accent text.
        if (data.orderStatus == 1) {
            ShapeCreator.create()
                .setCornerRadius(24f)
                .setSolidColor(color(R.color.colorAccent))
                .into(holder.btnDo)
            holder.btnDo.text = "支付"
            holder.btnDo.setTextColor(Color.WHITE)
        } else if (data.orderStatus == 7) {
            ShapeCreator.create()
                .setCornerRadius(24f)
                .setStrokeColor(color(R.color.colorAccent))
                .setStrokeWidth(1)
                .into(holder.btnDo)
            holder.btnDo.text = "评价"
            holder.btnDo.setTextColor(color(R.color.colorAccent))
        }
    }

    internal fun pay(mineOrderBanner: MineOrderBanner) {
        val orderId = mineOrderBanner.orderId
        // A null or empty orderId does nothing. The server pay check must return code 0 before the
        // payment chooser opens; any other code shows its msg as a toast.
        if (!orderId.isNullOrEmpty()) {
            MainScope().scopeLaunch({
                val res = RetrofitUtils.serviceApi.orderPayCheck(orderId)
                if (res.code == 0) {
                    val orderIdS = ArrayList<String>()
                    orderIdS.add(mineOrderBanner.orderId)
                    if (mineOrderBanner.mergePayment != mineOrderBanner.paymet) {
                        orderIdS.add(mineOrderBanner.orderId)
                    }
                    RouteHelper.toPayChooseActivity(Bundle().apply {
                        // order_price is mergePayment when it differs from paymet, otherwise
                        // paymet.
                        putDouble(
                            "order_price",
                            if (mineOrderBanner.mergePayment == mineOrderBanner.paymet) mineOrderBanner.paymet
                            else mineOrderBanner.mergePayment
                        )
                        putStringArrayList("order_id", orderIdS)
                        putString("orderCommitId", mineOrderBanner.orderCommitId)
                        // orderType 2 maps to HOTEL, 3 maps to GROUP, and any other value maps to
                        // NORMAL.
                        putSerializable(
                            "type",
                            if (mineOrderBanner.orderType == 2) {
                                OrderType.HOTEL
                            } else if (mineOrderBanner.orderType == 3) {
                                OrderType.GROUP
                            } else OrderType.NORMAL
                        )
                    })
                } else {
                    ToastUtils.showShort(res.msg)
                }
            })
        }
    }

    override fun bindView(view: View) = ItemMineOrderSwitcherBinding.bind(view)
}
