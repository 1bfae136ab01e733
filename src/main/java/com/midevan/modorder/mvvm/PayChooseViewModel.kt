/*
 * Drives a payment-choice screen: each public api method launches a coroutine in viewModelScope
 * and passes a request lambda, plus often this view model, to a helper for that payment channel.
 * Orders are identified by orderCommitId, or by intentionNo when a wholesale (isWholeSale) payment
 * is made. Results and timers are exposed as MutableLiveData fields. Three independent loops run
 * beside the requests: the order-close countdown on timeCounter, the 60-second payment timeout on
 * timeCountdown, and a 2-second pay-result poll that must be stopped with cancelPayResultTask.
 */
package com.midevan.modorder.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.comment.PrivateChannelBean
import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.entry.order.WeChatPayBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.amap.LocationUtil

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class PayChooseViewModel(application: Application) : BaseViewModel(application) {

    val payChooseResult = MutableLiveData<List<PayChoose>>()
    val wechatResult = MutableLiveData<WeChatPayBean>()
    val aliResult = MutableLiveData<String>()
    val unionResult = MutableLiveData<String>()//云闪付result
    val ccbResult = MutableLiveData<String>()//建设银行数字人民币
    val digitalResult = MutableLiveData<String>()//数字人民币
    val payResult = MutableLiveData<Boolean>()// 支付结果
    val abcPayTokenResult = MutableLiveData<String>()// abc token
    val abcPayH5 = MutableLiveData<String>()// h5地址

    /**
     * Remaining seconds until the order closes, written once per second by startTimer.
     */
    val timeCounter = MutableLiveData<Long>()

    /**
     * Starts at 60 and is only created on first access. startTimeCountdown writes 60, 59 … 1, one
     * value per second, and then 0.
     */
    val timeCountdown: MutableLiveData<Int> by lazy { MutableLiveData(60) }

    val privateChannelConfigResult = MutableLiveData<PrivateChannelBean>()

    /**
     * 查询支付方式
     */
    fun apiPayList(orderCommitId: String? = null) =
        viewModelScope.launch { payChooseApiPayListRequest({ api.apiPayList(orderCommitId) }, this@PayChooseViewModel) }

    /**
     * 微信支付
     */
    fun apiWechatPay(orderCommitId: String, isWholeSale: Boolean = false) =
        viewModelScope.launch { payChooseApiWechatPayRequest({
            // Sends only one id key. With isWholeSale true, "A1" goes out as intentionNo=A1;
            // otherwise it goes out as orderCommitId=A1. The Alipay and UnionPay calls below use
            // the same switch.
            payChooseWechatPayCall(isWholeSale, this@PayChooseViewModel, HashMap<String, String>().apply {
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            })
        }, this@PayChooseViewModel) }

    /**
     * 支付宝支付
     */
    fun apiAliPay(orderCommitId: String, isWholeSale: Boolean = false) =
        viewModelScope.launch { apiAliPayResult(
            apiAliPayRequest(isWholeSale, HashMap<String, String>().apply {
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            })
        ) }

    /**
     * 云闪付支付
     */
    fun apiCloudPay(orderCommitId: String, isWholeSale: Boolean = false) =
        viewModelScope.launch { cloudPayHttpRequest({
            cloudPayRequest(isWholeSale, this@PayChooseViewModel, HashMap<String, String>().apply {
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            })
        }, this@PayChooseViewModel) }


    /**
     * 建行数字人民币支付
     */
    fun apiCCBPay(orderCommitId: String) =
        viewModelScope.launch { requestCCBPay { api.apiCCBPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) } }

    /**
     * 数字人民币支付
     */
    fun apiDigitalPay(orderCommitId: String) =
        viewModelScope.launch { digitalPayHttpRequest({ api.apiDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, this@PayChooseViewModel) }

    fun apiCitizenOrder(orderCommitId: String, idNo: String? = null, name: String? = null, result: (CitizenOrderData) -> Unit) =
        viewModelScope.launch { citizenPayHttpRequest({ api.apiHzCitizenOrder(HttpRequestBodyBuilder().params("orderCommitId", orderCommitId).apply {
            // idNo and name are added only when idNo is non-null, so name can be sent as null.
            // result runs only when the helper hands back non-null data.
            if (null != idNo){
                params("idNo", idNo)
                params("name", name)
            }
        }.build()) }) { it?.let(result) } }

    /**
     * All four fields are always sent. As with apiCitizenOrder, result is skipped when the
     * returned data is null.
     */
    fun apiCitizenPay(orderCommitId: String, payType: String, phoneToken: String, verCode: String, result: (CitizenOrderData) -> Unit) =
        viewModelScope.launch { citizenPayHttpRequest({ api.apiHzCitizenPay(HttpRequestBodyBuilder().params("orderCommitId", orderCommitId)
            .params("payType", payType)
            .params("phoneToken", phoneToken)
            .params("verCode", verCode).build()) }) { it?.let(result) } }
    /**
     * 中国农业银行数字人民币支付, tokenId
     */
    fun apiAbcDigitalPay(orderCommitId: String) = viewModelScope.launch { apiAbcDigitalPayResult(
        { api.apiABCDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }
    ) }
    /**
     * 中国农业银行数字人民币 是否签约
     */
    fun apiAbcDigitalPayIsSign(action: (Boolean) -> Unit) = viewModelScope.launch { apiAbcDigitalPayIsSignResult(
        { api.apiABCDigitalPayIsSign() }, action
    ) }

    /**
     * 交通银行数字人民币支付, tokenId
     */
    fun apiBCMDigitalPay(orderCommitId: String) = viewModelScope.launch { requestBCMDigitalPay(
        { api.apiBCMDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }
    ) }
    /**
     * 交通银行数字人民币是否签约
     */
    fun apiBcmDigitalPayIsSign(action: (Boolean) -> Unit) = viewModelScope.launch { requestBcmDigitalPayIsSign(
        { api.apiBCMDigitalPayIsSign() }, action
    ) }

    /**
     * 同乡卡支付
     */
    fun apiTongxiangCardPay(orderCommitId: String) = viewModelScope.launch { payChooseApiTongxiangCardPayRequest(
        { api.apiTongxiangCardPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, this@PayChooseViewModel
    ) }


    /**
     * 通用支付
     */
    fun apiCommonPay(orderCommitId: String, code: String) = viewModelScope.launch { commonPayHttpRequest(
        { api.apiCommonPay(HttpRequestBodyBuilder().apply {
            // payType carries the same code that is also passed separately to
            // commonPayHttpRequest. source is fixed to "app".
            params("orderCommitId", orderCommitId)
            params("payType", code)
            params("source", "app")
        }.build()) },
        code, this@PayChooseViewModel
    ) }

    /**
     * 订单定时关闭
     */
    fun getOrderTime(orderId: String) =
        viewModelScope.launch { payChooseGetOrderTimeRequest({ api.getOrderTime(orderId) }, this@PayChooseViewModel) }


    /**
     * 采购意向订单定时关闭
     */
    fun getOrderTimeIntention(intentionId: String) =
        viewModelScope.launch { GetOrderTimeIntentionRequest({ api.getOrderTimeIntention(intentionId) }, this@PayChooseViewModel)() }

    /**
     * The running order-close loop, kept so that a new startTimer call or cancelTimer can stop it.
     */
    private var timeJob: Job? = null
    /**
     * 每秒更新一次 订单定时关闭 倒计时
     */
    fun startTimer(duration: Long) {
        // An earlier timer is cancelled here, so only one loop writes to timeCounter.
        timeJob?.cancel()
        // Runs on viewModelScope's main dispatcher, so timeCounter.value can be set directly
        // without postValue.
        timeJob = viewModelScope.launch {
            var remaining = duration
            // Counts down to 0 inclusive. For duration 3 it writes 3, 2, 1 and 0 over about three
            // seconds and exits after one more delay. A negative duration writes nothing, and
            // cancelling leaves the last value in place.
            while (remaining >= 0) {
                timeCounter.value = remaining
                delay(1000)
                remaining--
            }
        }
    }

    /**
     * 取消
     */
    fun cancelTimer() = timeJob?.cancel()

    /**
     * 支付超时60s
     */
    private var citizenJob: Job? = null
    fun startTimeCountdown(){
        // Unlike startTimer, a second call while the countdown runs is ignored instead of
        // restarting it.
        if (citizenJob?.isActive == true) return

        // exceptionHandler is passed as context, so errors in the countdown go to it rather than
        // the scope's default handling. onCompletion also runs when the job is cancelled, so
        // cancelling resets the value to 0.
        citizenJob = viewModelScope.launch(exceptionHandler) {
            (59 downTo 0)
                .asFlow() // 将遍历列表转为流
                .onEach { delay(1000) } // 每次发送数据前延时1s
                .onCompletion { timeCountdown.value = 0 } // 完成时置为 0
                .collect { timeCountdown.value = it+1 }
        }
    }
    /**
     * Cancels only while the job is running. A finished or never-started countdown is left as it
     * is.
     */
    fun cancelTimeCountdown(){
        if (citizenJob?.isActive == true) citizenJob?.cancel()
    }

    /**
     * Nothing in this class assigns it, so reading it before another caller does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var citizenData: CitizenOrderData

    /**
     * The region code is read from LocationUtil at call time. The request object is built and then
     * invoked at once.
     */
    fun getPrivateChannel() = viewModelScope.launch { GetPrivateChannelRequest({ api.privateChannelConfig(LocationUtil.getFormatAddressCode()) }, this@PayChooseViewModel)() }


    /**
     * 查询订单状态
     */
    fun getPayResultTask(orderCommitId: String) {
        // Stops any earlier poll so that only one loop queries at a time.
        cancelPayResultTask()
        // This scope is separate from viewModelScope, so clearing the view model does not stop the
        // loop; only cancelPayResultTask does.
        val mScope = CoroutineScope(Dispatchers.IO)
        mScope.launch {
            while (isActive) {
                // getPayResult launches its own viewModelScope coroutine and returns at once. The
                // loop therefore fires every 2 s without waiting for replies. Cancelling this
                // scope stops new requests but not one already sent.
                getPayResult(orderCommitId)
                delay(2000)
            }
        }
        // Kept so that cancelPayResultTask or the next getPayResultTask call can cancel this loop.
        scope = mScope
    }

    private var scope: CoroutineScope? = null
    /**
     * 取消
     */
    fun cancelPayResultTask() {
        // Clearing the reference after cancel makes repeated cancel calls no-ops.
        scope?.cancel()
        scope = null
    }

    /**
     * Each call is a single request. Repetition comes only from the loop in getPayResultTask.
     */
    private fun getPayResult(orderId: String) = viewModelScope.launch { GetPayResultRequest({ api.getPayResult(orderId) }, this@PayChooseViewModel)() }
}
