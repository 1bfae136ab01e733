/*
 * Holds the balance, balance-record, WeChat-binding and withdrawal state as LiveData that the UI
 * observes. Each fetch runs through httpRequest or httpLoadingRequest and writes its result into a
 * LiveData in the result callback. The loading variant reports progress through showLoading into
 * loadingStatus. Sending an SMS starts a 60-step countdown coroutine, tracked in job so that a
 * later start or cancel can stop it.
 */
package com.midevan.modbalance.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.mine.BalanceBean
import com.midevan.modcommon.entry.mine.BalanceListBean.Record
import com.midevan.modcommon.entry.mine.BalancePostBean
import com.midevan.modcommon.entry.mine.BindWxBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.httpLoadingRequest
import com.midevan.modcommon.net.httpRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BalanceViewModel(application: Application) : BaseLoadingViewModel(application) {
    val balanceBean = MutableLiveData<BalanceBean>()
    val balanceList = MutableLiveData<List<Record>>()

    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getBalance() {
        httpRequest({ api.getBalance() }) {
            balanceBean.value = it
        }
    }

    fun bindWx(code: String) {
        // The result goes into the same isBindWx LiveData that checkBindWx fills, so observers of
        // the binding check also see this result.
        httpLoadingRequest({ api.BindWxAccouont(code) }) {
            isBindWx.value = it
        }
    }

    /**
     * The page size is fixed at 30 and type defaults to null. Each call replaces balanceList with
     * that page's records rather than appending them.
     */
    fun getUserBalanceList(type: Int? = null, page: Int) {
        httpRequest({ api.getBalanceList(BalancePostBean(page, 30, type)) }) {
            balanceList.value = it.records
        }
    }

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    val sendCode by lazy { MutableLiveData<Boolean>() }
    val timeCounter by lazy { MutableLiveData<Int>() }
    private var job: Job? = null

    // 验证码倒计时，从59秒数到0
    internal fun startTimeCounter() {
        // Cancelling first keeps two countdowns from posting interleaved values into timeCounter.
        job?.cancel()
        job = viewModelScope.launch(exceptionHandler) {
            (59 downTo 0)
                .asFlow()
                .onEach {
                    // The delay runs before each value is emitted, so 59 appears after one second
                    // and 0 after sixty.
                    delay(1000)
                }
                .onCompletion {
                    // onCompletion also runs when the flow is cancelled, so canceledTimeCounter
                    // sets sendCode to true as well.
                    sendCode.postValue(true)
                }
                .collect {
                    timeCounter.postValue(it)
                }
        }
    }

    fun canceledTimeCounter() {
        job?.cancel()
    }

    fun sendSMS(mobile: String, scene: String = "LOGIN") {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["scene"] = scene
        httpRequest({ api.sendSMS(map) }) {
            // The countdown starts only from the request's result callback.
            startTimeCounter()
        }
    }

    val balanceTiXianRecord by lazy { MutableLiveData<List<Record>>() }

    fun getBalanceTiXianRecord(page: Int) {
        httpRequest({ api.getBalanceTiXianRecord(BalancePostBean(page, 30)) }) {
            balanceTiXianRecord.value = it.records
        }
    }

    /**
     * 检测是否绑定微信账户
     */
    val isBindWx by lazy { MutableLiveData<BindWxBean>() }
    fun checkBindWx() {
        httpRequest({ api.checkIsBindWx() }) {
            isBindWx.value = it
        }
    }

    val tiXianStatus by lazy { MutableLiveData<Boolean?>() }

    fun tiXian(sAmount: Int, phone: String, code: String) {
        httpLoadingRequest({
            // BindWxBean doubles as the withdrawal request body.
            api.TiXian(BindWxBean().apply {
                amount = sAmount
                mobile = phone
                smsCode = code
            })
        }) {
            // Nothing here writes false, so only the callback path sets the value, and only to
            // true.
            tiXianStatus.value = true
        }
    }
}
