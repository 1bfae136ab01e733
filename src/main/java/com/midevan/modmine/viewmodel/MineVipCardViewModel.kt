/*
 * Loads a VIP card's balance, its paged expense records and its rule text, and publishes each
 * result through its own LiveData for the UI to observe. Each fetch runs in viewModelScope under
 * exceptionHandler and wraps the api call in runCatching. A non-zero response code shows its msg
 * as a toast, a null response shows a parse-error toast, and a failure publishes null and logs.
 * Only the rule fetch drives loadingStatus and moves the call onto the IO dispatcher.
 */
package com.midevan.modmine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.mine.VipCardBalance
import com.midevan.modcommon.entry.mine.VipCardExpenseList
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineVipCardViewModel(app: Application) : BaseLoadingViewModel(app) {

    /**
     * Null here means the last request failed or carried no data.
     */
    val vipCardBalance = MutableLiveData<VipCardBalance?>()
    val vipCardExpenseList = MutableLiveData<List<VipCardExpenseList.Record>?>()
    val vipCardRuleMsg = MutableLiveData<String?>()

    override val loadingStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * 获取会员卡余额
     */
    fun getVipCardBalance() {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getVipCardBalance()
            }.onSuccess {
                it?.let {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // The login check runs on top of the toast, and the data below is still
                    // assigned for these codes.
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }
                    vipCardBalance.value = it.data
                    // Returning Unit keeps the let result non-null, so the elvis toast fires only
                    // when the response itself is null.
                    Unit
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                vipCardBalance.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    /**
     * 获取会员卡消费记录
     */
    fun getVipCardExpenseList(currentPage: Int) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // The page size is fixed at 20.
                api.getVipCardExpenseList(currentPage, 20)
            }.onSuccess {
                it?.let {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }
                    // Each page replaces the previous list rather than appending to it.
                    vipCardExpenseList.value = it.data?.records
                    Unit
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                vipCardExpenseList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    fun getVipCardRule() {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The request runs on IO, so both branches switch back to Main before touching
            // LiveData.
            withContext(Dispatchers.IO) {
                runCatching {
                    api.getVipCardRule()
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // Loading is cleared in both branches, so the indicator ends on success,
                        // null or failure.
                        showLoading(false)
                        it?.let {
                            if (it.code != 0) {
                                ToastUtils.showShort(it.msg)
                            }
                            // Data that is not a String is published as null.
                            vipCardRuleMsg.value = it.data as? String
                            Unit
                        } ?: ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        vipCardRuleMsg.value = null
                        ALog.d("viewModelScope.launch:error  $it")
                    }
                }
            }
        }
    }

    /**
     * This sets value directly and must be called on the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        this.loadingStatus.value = isShow
    }

}
