/*
 * Backs the order screens by turning user actions on an order into requests on the shared api and
 * routing each reply to the screen. A reply goes either into a LiveData field, which the screen
 * reads through a matching public getter, or into a callback the caller passes in. Most actions
 * check the order id first: some show a toast when it is null, while others just return. The order
 * countdown is a two-step flow: getOrderTime fetches the starting value, and startTimer counts it
 * down locally in a single coroutine job kept in timeJob.
 */
package com.midevan.modorder.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.equity.EquityCanSubscribeBean
import com.midevan.modcommon.entry.goods.FRAGMENT
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.goods.OrderListPostBean
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.order.OrderRepeatCheckModel
import com.midevan.modcommon.entry.order.PrivacyConfigBean
import com.midevan.modcommon.entry.user.UserBindingWeixinBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.httpLoadingRequest
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each no-argument getter returns the same LiveData instance every time, so observers attached
 * once keep receiving every later result.
 */
class OrderViewModel(application: Application) : BaseCommonDataViewModel(application) {
    private val checkEquityCanSubscribeLiveData: MutableLiveData<EquityCanSubscribeBean> by lazy {
        MutableLiveData<EquityCanSubscribeBean>()
    }

    internal val delOrderStatus = MutableLiveData<Boolean>()

    private val sureReceivingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    internal val erCode: MutableLiveData<OrderBase> by lazy {
        MutableLiveData<OrderBase>()
    }

    internal val orderDetail = MutableLiveData<OrderDetailBean>()

    internal val cancelOrderStatus = MutableLiveData<Boolean>()
    internal val timeCounter = MutableLiveData<Long>()
    private var timeJob: Job? = null
    internal val privacyConfig = MutableLiveData<PrivacyConfigBean>()

    fun remindPending(orderId: String?) {
        if (orderId != null) {
            // The success handler is empty, so the caller learns nothing of the outcome here; only
            // the request is sent.
            httpRequest({ }) { api.remindPending(orderId) }
        } else {
            ToastUtils.showShort("订单ID获取失败,请刷新后再试")
        }
    }

    fun getCheckEquityCanSubscribe(): MutableLiveData<EquityCanSubscribeBean> =
        checkEquityCanSubscribeLiveData

    fun checkEquityCanSubscribe(
        equityName: String?,
        exchangeCardId: String?,
        powerId: String?
    ) {
        val body = HttpRequestBodyBuilder().params("exchangeCardId", exchangeCardId)
            .params("powerId", powerId).build()
        // The reply body is ignored: on success the observer gets the three inputs back with a
        // true flag, so it can tell which card and power the check was for.
        httpLoadingRequest({
            checkEquityCanSubscribeLiveData.value =
                EquityCanSubscribeBean(true, exchangeCardId, powerId, equityName)
        }) { api.checkEquityCanSubscribe(body) }
    }

    fun getDelOrderStatus(): MutableLiveData<Boolean>  = delOrderStatus

    fun delOrder(orderId: String?) {
        if (orderId != null) {
            httpLoadingRequest({ delOrderStatus.value = true }) {
                api.delOrder(orderId)
            }
        } else {
            ToastUtils.showShort("信息有误,请刷新后再试")
        }
    }

    fun getSureReceiving(): MutableLiveData<Boolean> = sureReceivingLiveData

    fun sureReceiving(orderId: String?) {
        if (orderId != null) {
            httpLoadingRequest({ sureReceivingLiveData.value = true }) {
                api.sureReceiving(orderId)
            }
        } else {
            ToastUtils.showShort("订单ID为null")
        }
    }

    fun getErCode(): MutableLiveData<OrderBase> = erCode

    /**
     * This overloads the no-argument getErCode. The no-argument form only returns the LiveData,
     * while this one fetches the data and posts the whole reply into it.
     */
    internal fun getErCode(orderId: String?) {
        if (orderId == null) {
            ToastUtils.showShort("信息有误，请刷新后再试")
            return
        }
        httpLoadingRequest({ erCode.value = it }) {
            api.getErCode(orderId)
        }
    }

    /**
     * This runs in the caller's coroutine and returns the page's records directly instead of
     * posting them. Only RECEIVING sends the fixed status list 4 and 6 with a null single status,
     * and only EVALUATED sets isSelectEvaluate to 1. For example, page 2 of EVALUATED with
     * defaults sends currentPage 2, pageSize 10, isSelectEvaluate 1, the status from
     * OrderListPostBean and a null status list.
     */
    suspend fun getOrderList(
        orderType: FRAGMENT, page: Int, pageSize: Int = 10, goodsName: String? = null
    ): List<OrderDetailBean> {
        return api.getOrderList(
            HttpRequestBodyBuilder().params("currentPage", page)
                .params(
                    "pageSize",
                    pageSize
                ).params("isSelectEvaluate", if (orderType == FRAGMENT.EVALUATED) 1 else 0)
                .params(
                    "orderStatus",
                    if (orderType == FRAGMENT.RECEIVING) null else OrderListPostBean.getOrderType(
                        orderType
                    )
                ).params(
                    "orderStatusList",
                    if (orderType == FRAGMENT.RECEIVING) mutableListOf(
                        4, 6
                    ) else null
                )
                .params("goodsName", goodsName)
                .build()
        ).transformHttpResponseNotNull().records
    }

    fun getOrderDetail(): MutableLiveData<OrderDetailBean> {
        return orderDetail
    }

    fun getOrderDetail(orderId: String?) {
        if (orderId != null) {
            // The request goes through the inherited getOrderDetailHttpRequest rather than the
            // local helpers, and the order id is passed along with it.
            getOrderDetailHttpRequest({ api.getOrderDetail(orderId) }, orderId)
        } else {
            ToastUtils.showShort("订单id为null，请刷新后再试")
        }
    }

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /** The calls above give the result handler first and the request last. */
    private fun <T> httpRequest(success: (T) -> Unit, request: suspend () -> BaseApiResult<T>) =
        com.midevan.modcommon.net.httpRequest(this, request, success)

    /**
     * This is the same as httpRequest, but it calls the library's loading variant.
     */
    private fun <T> httpLoadingRequest(success: (T) -> Unit, request: suspend () -> BaseApiResult<T>) =
        com.midevan.modcommon.net.httpLoadingRequest(this, request, success)

    fun getCancelOrderStatus(): MutableLiveData<Boolean> {
        return cancelOrderStatus
    }

    /**
     * A null id returns without a toast, unlike delOrder and sureReceiving.
     */
    fun cancelOrder(orderId: String?) {
        if (orderId == null) {
            return
        }
        httpLoadingRequest({ cancelOrderStatus.value = true }) {
            api.cancelOrder(orderId)
        }
    }

    fun getOrderTime(orderId: String?) {
        if (orderId == null) {
            return
        }
        // The reply is converted with toLong and restarts the countdown, replacing any countdown
        // already running.
        httpRequest({ startTimer(it.toLong()) }) {
            api.getOrderTime(orderId)
        }
    }

    fun getTimeCounter(): MutableLiveData<Long> {
        return timeCounter
    }

    /**
     * Cancelling first keeps at most one countdown writing to timeCounter. The loop posts duration
     * down to 0 inclusive, so a duration of 3 posts 3, 2, 1 and 0 about one second apart and then
     * ends. A negative duration posts nothing.
     */
    fun startTimer(duration: Long) {
        cancelTimer()
        timeJob = viewModelScope.launch {
            // counts down once per second, publishing the remaining time
            var remaining = duration
            while (remaining >= 0) {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                timeCounter.value = remaining
                delay(1000L)
                remaining--
            }
        }
    }

    /**
     * Clearing the reference after cancelling lets the next startTimer see no running job.
     */
    fun cancelTimer() {
        timeJob?.cancel()
        timeJob = null
    }

    fun orderReturnCoupon(orderId: String?, result: (List<CouponBean>) -> Unit) {
        if (orderId == null) return
        httpRequest(result) { api.orderReturnCoupon(orderId) }
    }

    fun checkBindingWeixin(action: (UserBindingWeixinBean) -> Unit) {
        httpRequest(action) { api.checkBindingWeixin(UserInfoManager.userId.toString()) }
    }

    /**
     * Only reviewStatus from the reply reaches the caller. The orderId is put into the body even
     * when it is null.
     */
    fun modifyAddressStatus(orderId: String?, resultAction: (Int) -> Unit) {
        val body = HttpRequestBodyBuilder().params("orderId", orderId).build()
        httpRequest({ resultAction(it.reviewStatus) }) { api.modifyDeliveryDetail(body) }
    }

    fun cancelOrderHomestay(orderId: String?) {
        val body = HttpRequestBodyBuilder().params("orderId", orderId).build()
        // This reports success on the same cancelOrderStatus as cancelOrder, so observers cannot
        // tell the two cancellations apart. It uses the plain helper, without the loading variant.
        httpRequest({ cancelOrderStatus.value = true }) { api.cancelOrderHomestay(body) }
    }

    fun getPrivacyConfig(): MutableLiveData<PrivacyConfigBean> {
        return privacyConfig
    }

    internal fun getSupplierConductionConfig(supplierId: String?) {
        // The supplierId is sent as given, with no null check, and the reply replaces
        // privacyConfig.
        httpRequest({ privacyConfig.value = it }) { api.getSupplierConductionConfig(supplierId) }
    }

    fun getShopList(orderId: String, listAction: (List<TradeTemplateSelfDtos>) -> Unit) {
        httpRequest(listAction) { api.geShopList(orderId) }
    }

    fun orderRepeat(orderId: String, checkAction: (OrderRepeatCheckModel) -> Unit) {
        httpRequest(checkAction) { api.orderRepeatCheck(orderId) }
    }

    fun orderPayCheck(orderId: String, checkAction: () -> Unit) {
        // The reply value is dropped, and checkAction is only run when the check succeeds.
        httpRequest({ checkAction() }) { api.orderPayCheck(orderId) }
    }
}
