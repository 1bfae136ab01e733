package com.midevan.modorder.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.comment.PrivateChannelBean
import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modcommon.entry.order.PayChoose
import com.midevan.modcommon.entry.order.PayTypeData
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

    val timeCounter = MutableLiveData<Long>()

    /**
     * Starts at 60 so the display is full before startTimeCountdown emits its first value one
     * second later.
     */
    val timeCountdown: MutableLiveData<Int> by lazy { MutableLiveData(60) }

    val privateChannelConfigResult = MutableLiveData<PrivateChannelBean>()

    /**
     * 查询支付方式
     */
    fun apiPayList(orderCommitId: String? = null) =
        httpRequest({ api.apiPayList(orderCommitId) }, { t, _ -> payChooseResult.value = t })

    /**
     * 微信支付
     */
    fun apiWechatPay(orderCommitId: String, isWholeSale: Boolean = false) =
        httpRequest({
            api.apiWechatPay(HashMap<String, String>().apply {
                // Wholesale orders send the id under intentionNo and the rest under orderCommitId;
                // the flag is also passed to the api call.
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            }, isWholeSale)
        }, { t, _ -> wechatResult.value = t })

    /**
     * 支付宝支付
     */
    fun apiAliPay(orderCommitId: String, isWholeSale: Boolean = false) =
        httpRequest({
            api.apiAliPay(HashMap<String, String>().apply {
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            }, isWholeSale)
        }, { t, _ -> aliResult.value = t })

    /**
     * 云闪付支付
     */
    fun apiCloudPay(orderCommitId: String, isWholeSale: Boolean = false) =
        httpRequest({
            api.apiCloudPay(HashMap<String, String>().apply {
                if (isWholeSale) put("intentionNo", orderCommitId) else
                    put("orderCommitId", orderCommitId)
            }, isWholeSale)
        }, { t, _ -> unionResult.value = t })


    /**
     * 建行数字人民币支付
     */
    fun apiCCBPay(orderCommitId: String) =
        httpRequest({ api.apiCCBPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, { t, _ -> ccbResult.value = t })

    /**
     * 数字人民币支付
     */
    fun apiDigitalPay(orderCommitId: String) =
        httpRequest({ api.apiDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, { t, _ -> digitalResult.value = t })

    /**
     * The caller gets the result through result, not through a LiveData field.
     */
    fun apiCitizenOrder(orderCommitId: String, idNo: String? = null, name: String? = null, result: (CitizenOrderData) -> Unit) =
        httpRequest({ api.apiHzCitizenOrder(HttpRequestBodyBuilder().params("orderCommitId", orderCommitId).apply {
            // name is sent only together with idNo; passing name alone leaves both out.
            if (null != idNo){
                params("idNo", idNo)
                params("name", name)
            }
        }.build()) }, result)

    fun apiCitizenPay(orderCommitId: String, payType: String, phoneToken: String, verCode: String, result: (CitizenOrderData) -> Unit) =
        httpRequest({ api.apiHzCitizenPay(HttpRequestBodyBuilder().params("orderCommitId", orderCommitId)
            .params("payType", payType)
            .params("phoneToken", phoneToken)
            .params("verCode", verCode).build()) }, result)
    /**
     * 中国农业银行数字人民币支付, tokenId
     */
    fun apiAbcDigitalPay(orderCommitId: String) = httpRequest(
        { api.apiABCDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, { t, _ -> abcPayTokenResult.value = t }
    )
    /**
     * 中国农业银行数字人民币 是否签约
     */
    fun apiAbcDigitalPayIsSign(action: (Boolean) -> Unit) = httpRequest(
        { api.apiABCDigitalPayIsSign() }, action
    )

    /**
     * 交通银行数字人民币支付, tokenId
     */
    fun apiBCMDigitalPay(orderCommitId: String) = httpRequest(
        { api.apiBCMDigitalPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, { t, _ -> abcPayTokenResult.value = t }
    )
    /**
     * 交通银行数字人民币是否签约
     */
    fun apiBcmDigitalPayIsSign(action: (Boolean) -> Unit) = httpRequest(
        { api.apiBCMDigitalPayIsSign() }, action
    )

    /**
     * 同乡卡支付
     */
    fun apiTongxiangCardPay(orderCommitId: String) = httpRequest(
        { api.apiTongxiangCardPay(HashMap<String, String>().apply { put("orderCommitId", orderCommitId) }) }, { t, _ -> abcPayH5.value = t }
    )


    /**
     * 通用支付
     */
    fun apiCommonPay(orderCommitId: String, code: String) = httpRequest(
        { api.apiCommonPay(HttpRequestBodyBuilder().apply {
            params("orderCommitId", orderCommitId)
            params("payType", code)
            // source is always "app"; the result is handed to qPayUrl together with the pay code.
            params("source", "app")
        }.build()) },
        { t, _ -> qPayUrl(t, code) }
    )

    /**
     * 通用支付的结果：农行掌银（abcpay）跳 jumpH5，abc_alipay 不发布，其它方式即支付成功（同 commonPayHttpRequest）
     */
    private fun qPayUrl(data: PayTypeData?, code: String) {
        when (code) {
            "abcpay" -> abcPayH5.value = data?.jumpH5
            "abc_alipay" -> {}
            else -> payResult.value = true
        }
    }

    /**
     * 订单定时关闭
     */
    fun getOrderTime(orderId: String) =
        httpRequest({ api.getOrderTime(orderId) }, { t, _ -> timeCounter.value = t?.toLongOrNull() })


    /**
     * 采购意向订单定时关闭
     */
    fun getOrderTimeIntention(intentionId: String) =
        httpRequest({ api.getOrderTimeIntention(intentionId) }, { t, _ -> timeCounter.value = t?.toLongOrNull() })

    private var timeJob: Job? = null
    /**
     * 每秒更新一次 订单定时关闭 倒计时
     */
    fun startTimer(duration: Long) {
        // An earlier timer is not cancelled here; calling this twice runs two loops writing to
        // timeCounter.
        timeJob = viewModelScope.launch {
            var remaining = duration
            // Counts down to 0 inclusively, e.g. duration 3 posts 3, 2, 1, 0 over about 4 seconds.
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
        // A countdown already running is kept as is, so repeated taps do not restart it from 60.
        if (citizenJob?.isActive == true) return

        // Emits 59..0 with a 1s delay before each and shows it+1, so the UI shows 60, 59 ... 1 and
        // then 0 once the flow completes.
        citizenJob = viewModelScope.launch(exceptionHandler) {
            (59 downTo 0)
                .asFlow() // 将遍历列表转为流
                .onEach { delay(1000) } // 每次发送数据前延时1s
                .onCompletion { timeCountdown.value = 0 } // 完成时置为 0
                .collect { timeCountdown.value = it+1 }
        }
    }
    /**
     * Cancelling still runs onCompletion, so timeCountdown is set to 0 on cancel too.
     */
    fun cancelTimeCountdown(){
        if (citizenJob?.isActive == true) citizenJob?.cancel()
    }

    /**
     * Must be assigned before it is read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var citizenData: CitizenOrderData

    fun getPrivateChannel() = httpRequest({ api.privateChannelConfig(LocationUtil.getFormatAddressCode()) }, { t, _ ->
        privateChannelConfigResult.value = t
    })


    /**
     * 查询订单状态
     */
    fun getPayResultTask(orderCommitId: String) {
        // Cancels any earlier polling first, so calling this again never leaves two loops querying
        // the same order at once.
        cancelPayResultTask()
        // This scope is not tied to viewModelScope, so it outlives the ViewModel unless
        // cancelPayResultTask is called; it stops only when scope is cancelled.
        val mScope = CoroutineScope(Dispatchers.IO)
        mScope.launch {
            // Polls every 2 seconds until cancelled; there is no attempt limit, so a result that
            // never changes keeps the loop running.
            while (isActive) {
                getPayResult(orderCommitId)
                delay(2000)
            }
        }
        // Stored after launch so cancelPayResultTask can stop this loop; cancelPayResultTask
        // resets it to null, so a second cancel does nothing.
        scope = mScope
    }

    private var scope: CoroutineScope? = null
    /**
     * 取消
     */
    fun cancelPayResultTask() {
        scope?.cancel()
        scope = null
    }

    private fun getPayResult(orderId: String) = httpRequest({ api.getPayResult(orderId) }, { t, _ -> payResult.value = t })
}
