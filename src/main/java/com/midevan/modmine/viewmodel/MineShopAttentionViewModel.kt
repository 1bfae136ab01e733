/*
 * Backs a screen listing followed stores: it loads pages of them and cancels follows, publishing
 * results through LiveData for the UI to observe. Page loading is a suspend call the caller runs
 * and guards itself. Cancelling has two paths that hit the same endpoint. cancelAttention toggles
 * loadingStatus and reports to cancelAttentionStatus, while deleteAttention reports to
 * delIdsStatus.
 */
package com.midevan.modmine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineShopAttentionViewModel(application: Application):BaseLoadingViewModel(application) {

    var isCanEdit = MutableLiveData<Boolean>()
    val delIdsStatus = MutableLiveData<Boolean>()
    val cancelAttentionStatus = MutableLiveData<Boolean>()
    /**
     * Assigns loadingStatus.value directly, so it must run on the main thread, which is why
     * cancelAttention switches to Main before hiding the spinner.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    override val loadingStatus = MutableLiveData<Boolean>()

    /**
     * Nothing here catches errors, so a failed request or a failed unwrap propagates to the
     * caller.
     */
    suspend fun getAttentionStoreList(pageNum:Int,pageSize:Int): List<StoreInfoBean> = run {
        api.storeAttention(pageNum,pageSize).transformHttpResponseNotNull().records
    }

    fun cancelAttention(storeId:String){
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO){
                // runCatching turns a thrown request into onFailure, so the spinner is cleared and
                // false is posted instead of the exception reaching exceptionHandler.
                runCatching { api.cancelAttentionStore(storeId) }
                    .onSuccess {
                        withContext(Dispatchers.Main){
                            showLoading(false)
                            if (it!=null){
                                if (it.code!=0){
                                    ToastUtils.showShort(it.msg)
                                }
                                // Code 0 posts true and toasts success; code 5 toasts the server
                                // message and posts false. A null response posts nothing.
                                var isZero = it.code==0
                                cancelAttentionStatus.value = isZero
                                if (isZero){
                                    ToastUtils.showShort("操作成功")
                                }
                            }else{
                                ToastUtils.showShort("数据解析异常")
                            }
                        }
                    }
                    .onFailure {
                        withContext(Dispatchers.Main){
                            showLoading(false)
                            cancelAttentionStatus.value = false
                            ALog.d("viewModelScope.launch:error  $it")
                        }
                    }
            }
        }
    }
    /**
     * Posts to delIdsStatus rather than cancelAttentionStatus and never toggles the loading
     * indicator.
     */
    fun deleteAttention(ids: String){
        scopeLaunch {
            val res = api.cancelAttentionStore(ids)
            // True only when the call returns without throwing and the response code is 0; any
            // other code shows the server message.
            if (res != null && res.code != 0) {
                ToastUtils.showShort(res.msg)
            }
            delIdsStatus.value = res?.code == 0
        }
    }
}
