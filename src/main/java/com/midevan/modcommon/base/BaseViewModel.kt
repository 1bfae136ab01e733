/*
 * Base ViewModel that gives subclasses a server API handle, paging and page-status LiveData, and
 * coroutine launch helpers that handle failures in one place. httpRequest runs a request in
 * viewModelScope, shows the server message for any non-zero code, asks for login again on 403 or
 * 703, then reports to the caller. The scopeLaunch variants attach an exception handler that calls
 * the caller's error callback and may show a toast. scopeLaunchNoToast only calls the callback.
 * easyLoginLog builds a request body and sends it through httpRequest.
 */
package com.midevan.modcommon.base

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.api.ServiceApi
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.lorneza.library.statuslayout.StatusLayout
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read once, when api is first used, to seed api; overriding it in a subclass changes the
     * initial api.
     */
    open val createApi: ServiceApi by lazy { RetrofitUtils.serviceApi }

    /**
     * Backing value for api. It stays null until api is first read, which copies createApi into
     * it, or until api is assigned.
     */
    private var apiSet: ServiceApi? = null

    //接口方法Api
    var api: ServiceApi
        get() = apiSet ?: createApi.also { apiSet = it }
        set(value) { apiSet = value }

    @JvmField
    protected val loadPage = MutableLiveData<Int>()
    /**
     * postValue hands the value to the main thread later, so reading currentPage right after this
     * call can still return the old page.
     */
    fun loadData(page: Int) {
        loadPage.postValue(page)
    }

    /**
     * Returns 0 until a page has been posted and delivered.
     */
    val currentPage: Int
        get() = loadPage.value ?: 0

    val pageStatus: MutableLiveData<StatusLayout.Status> by lazy { MutableLiveData() }

    /**
     *统一将请求过程安全包裹在viewModelScope.launch{}中,并指定错误处理函数exceptionHandler
     *统一在这里捕获异常,无需每个页面单独处理
     */
    inline fun <reified T : BaseApiResult<*>> httpRequest(
        crossinline request: suspend () -> T,
        crossinline resultFun: (isSuccess: Boolean, t: T?) -> Unit = { _, _ -> },
    ) {
        // runCatching only wraps request(). An exception thrown by resultFun inside onSuccess
        // escapes it and reaches exceptionHandler instead.
        viewModelScope.launch(exceptionHandler) {
            runCatching { request() }.onSuccess {
                // On a null result only the parse-error toast is shown, and resultFun is never
                // called.
                if (it != null) {
                    // Example: code 403 shows its msg, starts the login check, then calls
                    // resultFun(false, it). Code 0 gives no toast and resultFun(true, it).
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    //403、703 重新登录
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }
                    resultFun(it.code == 0, it)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                // A thrown request shows no toast here and gives the caller (false, null).
                resultFun(false, null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 统一的异常捕获，不需要一直try-catch语句了
     * @param block suspend CoroutineScope.() -> Unit
     * @param error Function1<Throwable, Unit>
     * @return Job
     */
    fun scopeLaunch(
        block: suspend CoroutineScope.() -> Unit,
        error: (e: Throwable) -> Unit = {},
    ): Job {
        // 处理异常
        val scopeExceptionHandler by lazy {
            // Runs only for exceptions not caught inside block. Its work is moved into a new
            // viewModelScope coroutine, so it does nothing once that scope is cancelled. The error
            // callback runs first, then a message is derived, and an empty message gives no toast.
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    viewModelScope.launch(exceptionHandler) {
                        error(exception)
                        val errorMessage = RetrofitUtils.handleException(exception)
                        if (errorMessage.isNotEmpty()) {
                            // The toast is shown from MainScope on the main thread. Subclasses of
                            // BuryingPointViewModel never show it.
                            MainScope().launch {
                                //若是埋点的请求，则不弹出错误提示
                                if (this@BaseViewModel !is BuryingPointViewModel) {
                                    ToastUtils.showShort(errorMessage)
                                }
                            }
                        }
                        exception.printStackTrace()
                    }
                }
            }
        }
        return viewModelScope.launch(scopeExceptionHandler) {
            block()
        }
    }


    /**
     * Same as scopeLaunch with an error callback that does nothing, so failures still get the
     * toast and the stack trace.
     */
    fun scopeLaunch(block: suspend CoroutineScope.() -> Unit): Job = scopeLaunch(block) {}

    // The form naming the block request (its scope as parameter) and the error callback onError
    @JvmName("scopeLaunchRequest")
    fun scopeLaunch(request: suspend (CoroutineScope) -> Unit, onError: ((e: Throwable) -> Unit)? = null): Job =
        scopeLaunch({ request(this) }, { onError?.invoke(it) })

    /**
     * Like scopeLaunch, but the error callback runs directly inside the handler, with no toast and
     * no extra coroutine.
     */
    fun scopeLaunchNoToast(
        block: suspend CoroutineScope.() -> Unit,
        error: (e: Throwable) -> Unit = {},
    ): Job {
        // 处理异常
        val scopeExceptionHandler by lazy {
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    error(exception)
                    exception.printStackTrace()
                }
            }
        }
        return viewModelScope.launch(scopeExceptionHandler) {
            block()
        }
    }

    //请求空页面时，根据结果判断
    fun checkPageStatus(currentPageNum: Int, isEmpty: Boolean) {
        // Only an empty first page counts as EMPTY. For example, page 2 with no items still gives
        // DATA, so items already loaded stay on screen.
        if (currentPageNum == 1 && isEmpty) {
            // Assigning value rather than posting means these status methods must be called on the
            // main thread.
            pageStatus.value = StatusLayout.Status.EMPTY
        } else {
            pageStatus.value = StatusLayout.Status.DATA
        }
    }


    fun postPageError() {
        pageStatus.value = StatusLayout.Status.ERROR
    }

    fun postPageEmpty() {
        pageStatus.value = StatusLayout.Status.EMPTY
    }

    fun postPageData() {
        pageStatus.value = StatusLayout.Status.DATA
    }

    fun postPageLoading() {
        pageStatus.value = StatusLayout.Status.LOADING
    }


    /**
     * 上报授权登录错误日志
     * @param errorCode Int
     * @param errorMessage String
     * @param mobile String?
     */
    fun easyLoginLog(errorCode: Int, errorMessage: String, mobile: String? = null) {
        val params = HttpRequestBodyBuilder()
            .params("errorCode", errorCode)
            .params("errorMessage", errorMessage)
            .params("mobile", mobile)
            .params("phoneModel", "${Build.BRAND} ${Build.MODEL}")
            .build()
        // The result is ignored. A non-zero code still shows its toast, but a thrown request is
        // only logged.
        httpRequest(
            { api.easyLoginLog(params) },
            { _, _ ->
            }
        )
    }
}
