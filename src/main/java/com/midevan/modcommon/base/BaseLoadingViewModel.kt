/*
 * Runs a suspend API request on the IO dispatcher and reports its outcome to a callback on the
 * main thread. The loading indicator is shown only if asked, and hidden again once the request
 * finishes. Subclasses supply the loading state and how showLoading changes it.
 */
package com.midevan.modcommon.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 此 ViewModel 是一个公共抽象类，集成baseViewModel，以及对接接口需要用到的loading请求封装方法
 */
abstract class BaseLoadingViewModel(application: Application) : BaseViewModel(application) {

    abstract val loadingStatus: MutableLiveData<Boolean>
    abstract fun showLoading(isShow : Boolean)

    fun <T : BaseApiResult<*>> httpLoadingRequest(
        request: (suspend () -> T),
        isShowLoading: Boolean = true,
        resultFun: (Boolean, T?) -> Unit
    ) {
        // The request runs inside runCatching, so exceptionHandler only sees errors thrown outside
        // it, such as errors from resultFun.
        viewModelScope.launch(exceptionHandler) {
            if (isShowLoading) showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    request.invoke()
                }.apply {
                    onSuccess {apiResult->
                        withContext(Dispatchers.Main) {
                            // This runs even when isShowLoading was false.
                            showLoading(false)
                            // A null result shows the parse-error toast, and resultFun is never
                            // called.
                            apiResult?.let {
                                // Any non-zero code counts as failure. For code 401, the toast
                                // shows msg and resultFun receives (false, result).
                                if (it.code != 0) {
                                    ToastUtils.showShort(it.msg)
                                }
                                resultFun(it.code == 0, it)
                            } ?: ToastUtils.showShort("数据解析异常")
                        }
                    }
                    onFailure{
                        withContext(Dispatchers.Main) {
                            showLoading(false)
                            // A thrown error gives the callback no result object, only false.
                            resultFun(false, null)
                            ALog.d("viewModelScope.launch:error  $it")
                        }
                    }
                }
            }
        }
    }
}
