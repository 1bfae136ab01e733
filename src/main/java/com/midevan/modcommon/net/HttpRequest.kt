/*
 * Top-level wrappers let Java reach the exception handlers, the service API and the request
 * helpers without Kotlin extension syntax. The extension forms do the work. Each launches in
 * viewModelScope, so the call is cancelled with the ViewModel. The loading variant brackets the
 * request with showLoading.
 */
package com.midevan.modcommon.net

import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.net.api.ServiceApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/*
 * 接口请求的公共写法：code 为 0 时把 data 交给 success；
 * 其它 code 抛出 SuspendHttpException(msg)（403 先去登录），网络异常同样交给 exceptionHandler，
 * 由它按 RetrofitUtils.handleException 提示，success 不会被调用
 */

fun getExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

fun getExceptionHandlerNoToast(): CoroutineExceptionHandler = exceptionHandlerNoToast

fun getServiceApi(): ServiceApi = serviceApi

/**
 * JvmName is required because this function and the BaseViewModel extension below would otherwise
 * compile to the same JVM signature.
 */
@JvmName("httpRequestOf")
fun <T> httpRequest(
    model: BaseViewModel,
    request: suspend () -> BaseApiResult<T>,
    success: (T) -> Unit
) {
    model.httpRequest(request, success)
}

fun <T> BaseViewModel.httpRequest(
    request: suspend () -> BaseApiResult<T>,
    success: (T) -> Unit = {}
) {
    // An exception from the request or from transformHttpResponse ends the coroutine in
    // exceptionHandler, so success runs only after a good answer.
    viewModelScope.launch(exceptionHandler) {
        // an answer without data (BaseApiResult<Any>) still reaches success, which takes no null
        success(request().transformHttpResponse() ?: Unit as T)
    }
}

/**
 * loading 在请求前调用，failed 在请求失败（含 code 非 0）时调用
 */
fun <T> BaseViewModel.httpRequest(
    api: suspend () -> BaseApiResult<T>,
    success: (T?) -> Unit,
    loading: () -> Unit = {},
    failed: () -> Unit = {}
) {
    // loading runs on the caller's thread before scopeLaunch is reached.
    loading()
    // This success receives the nullable data unchanged, with no Unit substitution.
    scopeLaunch({ success(api().transformHttpResponse()) }, { failed() })
}

/**
 * 同 httpRequest，请求期间显示加载框
 */
@JvmName("httpLoadingRequestOf")
fun <T> httpLoadingRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<T>,
    success: (T) -> Unit
) {
    model.httpLoadingRequest(request, success)
}

fun <T> BaseLoadingViewModel.httpLoadingRequest(
    request: suspend () -> BaseApiResult<T>,
    success: (T) -> Unit
) {
    viewModelScope.launch(exceptionHandler) {
        // finally hides the loading dialog whether the request returns or throws, so a failed call
        // does not leave it on screen; the exception still reaches exceptionHandler afterwards.
        showLoading(true)
        val data = try {
            request().transformHttpResponse()
        } finally {
            showLoading(false)
        }
        // A null data value becomes Unit here, as in the plain httpRequest.
        success(data ?: Unit as T)
    }
}

/**
 * 同 BaseApiResult.transformHttpResponse()，以参数形式调用
 */
fun <T> transformHttpResponse(result: BaseApiResult<T>): T = result.transformHttpResponse()

/**
 * 同 BaseApiResult.transformHttpResponseNotNull()，以参数形式调用
 */
fun <T> transformHttpResponseNotNull(result: BaseApiResult<T>): T & Any = result.transformHttpResponseNotNull()
