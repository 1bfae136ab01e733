/*
 * Shows a bottom popup where the user picks a stay period on a calendar for one goods item, loads
 * that item's per-date SKUs through the view model, and quotes a coupon-adjusted total for the
 * chosen nights. onCreate binds the layout and calls registerData, whose observer fills
 * goodsSkuList and feeds the calendar. Each calendar selection rebuilds chooseSkuList, sums the
 * chosen day prices and hands them to setPriceView, which asks the view model for the after-coupon
 * price. commit passes the dates, the latest coupon reply and the chosen SKUs to the listener and
 * closes the popup. For exchange-coupon goods, selections are ignored until the spec result
 * reports an exchange coupon.
 */
package com.midevan.modcommon.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.databinding.DialogHomestayCalendarChooseBinding
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.entry.goods.AfterCouponBean
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.entry.spec.TradeGoodsSkuDtos
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DialogUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.widget.ACLoadingPopupView
import com.midevan.modcommon.widget.calendar.CalendarList
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * startDate and endDate start as the caller's preselected range and are passed to the calendar.
 * They are overwritten by every selection, and a cleared selection sets both to 0.
 */
class HomestayCalendarChooseDialog(
    context: Context,
    var goodsId: String,
    private var couponIds: List<String>?,
    private val promType: Int?,
    private val promId: String?,
    private val groupingId: String?,
    private val isExchangeCouponGoods: Boolean = false,
    private val isFreeGoods: Boolean = false,
    private val vm: BaseCommonDataViewModel,
    private var lifeOwner: LifecycleOwner,
    private var startDate: Long,
    private var endDate: Long,
    private val showTotalPrice: Boolean,
    private val checkStayDateListener: ((startTime: Long, endTime: Long, afterCoupon: AfterCouponBean?, List<TradeGoodsSkuDtos>) -> Unit)? = null
) : BaseBottomPopupDialog(context) {

    private lateinit var bind: DialogHomestayCalendarChooseBinding

    /**
     * Stays empty until the spec observer runs. With no SKUs, no selected day can match one, so
     * chooseSkuList stays empty and commit rejects it.
     */
    private var goodsSkuList: List<TradeGoodsSkuDtos> = mutableListOf()

    /**
     * Holds one SKU per priced day whose specValue matches, in the order the calendar lists the
     * days. Days with no matching SKU add nothing, so the list can be shorter than the number of
     * days.
     */
    private val chooseSkuList: MutableList<TradeGoodsSkuDtos> = ArrayList()

    /**
     * Reset to null on every price request. Only the reply for the latest request sets it again.
     */
    private var afterCouponInfo: AfterCouponBean? =null

    private val goodsSpecResult = MutableLiveData<GoodsSpecBean>()

    private var defaultSku: TradeGoodsSkuDtos? = null

    private var loading: ACLoadingPopupView? = null

    /**
     * Stays false until the spec result arrives. For exchange-coupon goods it blocks every
     * calendar selection, and it also decides which total label is shown.
     */
    private var isHaveExchangeCoupon = false

    /**
     * setPriceView increments this counter and captures the new value. A callback whose captured
     * value no longer matches belongs to an older selection and changes nothing.
     */
    private var couponRequestSeq = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_homestay_calendar_choose

    override fun onDismiss() {
        super.onDismiss()
        goodsSpecResult.removeObservers(lifeOwner)
    }


    override fun onCreate() {
        super.onCreate()
        // Binds to the last child view, which is expected to hold the layout from getImplLayoutId.
        // registerData must run after this, because its observer writes to bind.
        bind = DialogHomestayCalendarChooseBinding.bind(getChildAt(childCount - 1))

        registerData()

        bind.tvInDate.setMediumStyle()
        bind.tvOutDate.setMediumStyle()
        // INVISIBLE hides the date labels and the night count but keeps their space, until a range
        // is selected.
        bind.tvInDate.visibility = View.INVISIBLE
        bind.tvOutDate.visibility = View.INVISIBLE
        bind.tvStayNum.visibility = View.INVISIBLE

        bind.imaCancel.clickNoRepeat {
            dismiss()
        }

        val bg =
            ShapeCreator.create().setCornerRadius(12f)
                .setStrokeColor(color(R.color.colorAccent, context)).setStrokeWidth(0.5f)
        bg.into(bind.tvStayNum)

        bind.calendar.setOnDateSelected(object : CalendarList.OnDateSelected {
            override fun selected(date1: Long, date2: Long, datas: ArrayList<DateBean>?) {
                // 兑换券商品需要有兑换券后才能选择
                if (isExchangeCouponGoods && !isHaveExchangeCoupon) return
                // A date1 of 0 means the selection was cleared. The labels are hidden, both dates
                // are zeroed and commit is disabled, and for paid goods the price group is hidden
                // as well.
                if (date1 == 0L) {
                    bind.tvInDate.visibility = View.INVISIBLE
                    bind.tvOutDate.visibility = View.INVISIBLE
                    bind.tvStayNum.visibility = View.INVISIBLE
                    this@HomestayCalendarChooseDialog.startDate = 0L
                    this@HomestayCalendarChooseDialog.endDate = 0L
                    bind.btnCommit.isEnabled = false
                    if (!isFreeGoods) {
                        bind.groupPrice.visibility = View.GONE
                    }
                } else {
                    // 选中后，展示数据
                    bind.btnCommit.isEnabled = true
                    if (!isFreeGoods && showTotalPrice) {
                        bind.groupPrice.visibility = View.VISIBLE
                    }
                    bind.tvInDate.visibility = View.VISIBLE
                    bind.tvOutDate.visibility = View.VISIBLE
                    bind.tvStayNum.visibility = View.VISIBLE
                    bind.tvInDate.text = date1.long2Date("MM月dd日")
                    bind.tvOutDate.text = date2.long2Date("MM月dd日")
                    // getDayCount gives the number of nights between the check-in day and the
                    // check-out day.
                    bind.tvStayNum.text = "共${date1.getDayCount(date2)} 晚"
                    startDate = date1
                    endDate = date2

                    chooseSkuList.clear()
                    val startCalendar = Calendar.getInstance()
                    val endCalendar = Calendar.getInstance()
                    startCalendar.timeInMillis = startDate
                    endCalendar.timeInMillis = endDate

                    // Only days in the selected or begin state are priced and matched to SKUs. A
                    // day of the range in any other state adds neither a price nor a SKU.
                    datas?.filter {
                        it.itemState == DateBean.ITEM_STATE_SELECTED || it.itemState == DateBean.ITEM_STATE_BEGIN_DATE
                    }?.let { selectedDates ->
                        ALog.d(selectedDates.size.toString())
                        selectedDates.forEach { select ->
                            for (sku in goodsSkuList) {
                                // The first SKU with the same specValue is taken, and break stops
                                // the search, so each day adds at most one SKU.
                                if (sku.specValue == select.specValue) {
                                    chooseSkuList.add(sku)
                                    break
                                }
                            }
                        }
                        // Example: day prices "199.00" and "219.50" sum to 418.50. BigDecimal
                        // keeps the scale, so "418.50" is passed with a count of 2.
                        var totalPrice = BigDecimal.valueOf(0)
                        selectedDates.forEach {
                            totalPrice = totalPrice.add(BigDecimal(it.price))
                        }
                        totalPrice.let {
                            // The count is the number of matched SKUs. The total still includes
                            // the price of every counted day, whether or not a SKU matched it.
                            setPriceView(it.toString(), chooseSkuList.size)
                        }
                    }
                }

            }
        })

        bind.btnCommit.clickNoRepeat {
            commit()
        }
        // The button fills the width when no price group is shown, which happens for free goods or
        // when showTotalPrice is false. Otherwise it takes half the width, beside the price.
        setBtnParams(!(!isFreeGoods && showTotalPrice))
    }

    private fun commit() {
        // An empty list covers a selection that has no matched SKU, or a spec result that has not
        // arrived yet.
        if (chooseSkuList.isEmpty()) {
            ToastUtils.showShort("请选择住宿时间")
            return
        }
        // afterCouponInfo may still be null here, and chooseSkuList is passed as the same list
        // object that later selections refill.
        checkStayDateListener?.invoke(startDate, endDate, afterCouponInfo, chooseSkuList)
        dismiss()
    }



    private fun setPriceView(priceStr: String, chooseSize: Int) {
        val requestSeq = ++couponRequestSeq
        afterCouponInfo = null
        // A count of zero clears the labels and sends no request, so afterCouponInfo stays null.
        if (chooseSize == 0) {
            bind.tvSum.text = ""
            bind.tvPrice.text = ""
            return
        }
        // The coupon query is asynchronous, so afterCouponInfo stays null until the callback for
        // the latest selection runs. A commit made before the reply arrives passes null on. Replies
        // for earlier selections are ignored. A null reply clears the labels above.
        vm.getAfterCouponPrice("2", priceStr, chooseSize, couponIds, isExchangeCouponGoods, goodsId) {
            if (requestSeq != couponRequestSeq) return@getAfterCouponPrice
            if (it != null) {
                bind.tvSum.text =
                    if (it.couponInfo.isNullOrEmpty() && !isHaveExchangeCoupon) "合计" else "券后合计"
                bind.tvPrice.setPriceStyle(it.price, 24f, isBigNumber = true)
            } else {
                bind.tvSum.text = ""
                bind.tvPrice.text = ""
            }
            this.afterCouponInfo = it
            // Stores the average price per night, rounded half-up to 2 decimals. For example,
            // "418.50" over 2 gives "209.25", and "100" over 3 gives "33.33". Nothing is stored
            // when the reply is null.
            afterCouponInfo?.homestayOriginPrice = BigDecimal(priceStr)
                .divide(BigDecimal(chooseSize), 2, RoundingMode.HALF_UP).toString()


        }

    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }

    /**
     * 获取规格
     */
    private fun registerData() {
        // The loading popup is dismissed in the observer, whether the spec request succeeds or
        // fails.
        loading = DialogUtils.showLoading(context, "正在加载")
        vm.getGoodsSpec(
            goodsId,
            null,
            promId,
            promType,
            goodsSpecResult,
            false,
            groupingId = groupingId,
            isExchangeCouponGoods = isExchangeCouponGoods
        )
        // The observer is tied to lifeOwner, not to this popup, so it is removed when the dialog
        // is dismissed.
        goodsSpecResult.observe(lifeOwner) {
            loading?.dismiss()
            if (it != null) {
                // A null SKU list is treated as empty.
                goodsSkuList = it.tradeGoodsSkuDtos ?: mutableListOf()

                for (sku in goodsSkuList) {
                    // Only the first SKU flagged isDefault == 1 is kept.
                    if (sku.isDefault == 1) {
                        defaultSku = sku
                        break
                    }
                }

                if (!it.tradeGoodsSkuDtos.isNullOrEmpty()) {
                    // The calendar receives price dates only when there are SKUs. With none, a
                    // toast is shown instead.
                    bind.calendar.setPriceDateBeans(
                        it.tradeGoodsSkuDtos,
                        isExchangeCouponGoods,
                        isFreeGoods = isFreeGoods,
                        startDate,
                        endDate
                    )
                } else ToastUtils.showShort("暂无规格")

                // check是否有兑换券
                isHaveExchangeCoupon = it.isHaveExchangeCoupon

                // When exchange-coupon goods have no coupon, the commit button is relabelled and
                // set to full width. The selection guard in the calendar callback then keeps
                // commit from ever being enabled.
                if (isExchangeCouponGoods && !isHaveExchangeCoupon) {
                    bind.btnCommit.text = "暂无卡券支持兑换"
                    setBtnParams(true)
                }
            } else {
                // A null result counts as a failed load. Dismissing the popup also runs onDismiss,
                // which removes this observer.
                ToastUtils.showShort("获取规格失败，请重试")
                dismiss()
            }
        }
    }

    private fun setBtnAnim(isWidth: Boolean) {
        // The button width animates over 500 ms, between half and all of the screen width minus
        // 24dp, in the direction isWidth selects.
        val scrWidth = DisplayUtils.getScreenWidth(context) - dp(24f, context)
        val animator =
            if (isWidth) ValueAnimator.ofInt(scrWidth / 2, scrWidth) else ValueAnimator.ofInt(
                scrWidth,
                scrWidth / 2
            )
        animator.addUpdateListener {
            bind.btnCommit.layoutParams.width = it.animatedValue as Int
            bind.btnCommit.requestLayout()
        }
        animator.duration = 500
        animator.start()
    }

    private fun setBtnParams(isWidth: Boolean) {
        val params = bind.btnCommit.layoutParams as ConstraintLayout.LayoutParams
        // Full width is the screen width minus 48dp, with a 24dp end margin. Half width is exactly
        // half the screen width, with a 12dp end margin.
        params.marginEnd = dp(if (isWidth) 24f else 12f, context)
        params.width = if (isWidth) DisplayUtils.getScreenWidth(context) - dp(
            24f + 24f,
            context
        ) else DisplayUtils.getScreenWidth(context) / 2
        bind.btnCommit.layoutParams = params
    }

    companion object {
        /**
         * The start and end times default to 0 and become the dialog's initial startDate and
         * endDate.
         */
        fun show(
            context: Context,
            goodsId: String,
            couponIds: List<String>?,
            lifeOwner: LifecycleOwner,
            vm: BaseCommonDataViewModel,
            promType: Int? = null,
            promId: String? = null,
            groupingId: String? = null,
            isExchangeCouponGoods: Boolean = false,
            isFreeGoods: Boolean = false,
            startTime: Long = 0L,
            endTime: Long = 0L,
            showTotalPrice: Boolean = true,
            checkStayDateListener: ((startTime: Long, endTime: Long, afterCoupon: AfterCouponBean?, List<TradeGoodsSkuDtos>) -> Unit)? = null,
        ) {
            // XPopup shows the dialog as a custom popup. Dragging is disabled, so the sheet can
            // only be closed through its own controls or by dismissal, and no edit text takes
            // focus automatically.
            XPopup.Builder(context).autoFocusEditText(false).enableDrag(false)
                .asCustom(
                    HomestayCalendarChooseDialog(
                        context,
                        goodsId,
                        couponIds,
                        promType,
                        promId,
                        groupingId,
                        isExchangeCouponGoods,
                        isFreeGoods,
                        vm,
                        lifeOwner,
                        startTime,
                        endTime,
                        showTotalPrice,
                        checkStayDateListener
                    )
                ).show()
        }
    }


}
