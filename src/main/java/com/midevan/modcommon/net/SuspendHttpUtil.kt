/*
 * Wraps coroutine launches so that failures are caught, turned into a message by
 * RetrofitUtils.handleException, shown as a short toast and printed. scopeLaunch installs a
 * per-call handler that first runs the caller's error callback, then shows the toast.
 * transformHttpResponse unwraps a BaseApiResult and throws SuspendHttpException on any nonzero
 * code, so a failed response ends up in these handlers.
 */
package com.midevan.modcommon.net

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.net.api.ServiceApi
import com.midevan.modcommon.utils.ToastUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

val exceptionHandler: CoroutineExceptionHandler by lazy {
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorMessage = RetrofitUtils.handleException(exception)
            // An empty message skips the toast; the toast is posted through a new MainScope
            // because the thread the handler runs on is not fixed.
            if (errorMessage.isNotEmpty()) {
                MainScope().launch {
                    ToastUtils.showShort(errorMessage)
                }
            }
            exception.printStackTrace()
        }
    }
}

/**
 * Only prints the stack trace and never shows a message to the user.
 */
val  exceptionHandlerNoToast: CoroutineExceptionHandler by lazy {
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}

val serviceApi: ServiceApi by lazy {
    RetrofitUtils.serviceApi
}


/**
 * 开启协程
 * 自带的捕捉异常处理，业务层不用关注
 */
fun CoroutineScope.scopeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = {}
): Job {
    val scopeExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The callback and toast run in a new coroutine on the same scope under
                // exceptionHandler, so an exception thrown by error() is caught and toasted there.
                launch(exceptionHandler) {
                    error(exception)
                    val errorMessage = RetrofitUtils.handleException(exception)
                    if (errorMessage.isNotEmpty()) {
                        MainScope().launch {
                            ToastUtils.showShort(errorMessage)
                        }
                    }
                    exception.printStackTrace()
                }
            }
        }
    }
    return launch(scopeExceptionHandler) {
        block()
    }
}

/**
 * Overload without an error callback; it passes a no-op lambda.
 */
fun CoroutineScope.scopeLaunch(block: suspend CoroutineScope.() -> Unit): Job = scopeLaunch(block) {}

// The form taking the scope first
@JvmName("scopeLaunchIn")
fun scopeLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit = {}): Job =
    scope.scopeLaunch(block, error)

/**
 * 扩展返回结果ApiResult<T>类的扩展获取结果Result,发生错误抛出自定义的异常 SuspendHttpException
 */
fun <T> BaseApiResult<T>.transformHttpResponse(): T {
    // Code 0 means success; any other code throws with the server's msg, e.g. code 500 throws
    // SuspendHttpException(msg).
    if (code != 0) {
        when (code) {
            403 -> {
                // For 403, navigation to login happens first, then the throw still ends the
                // caller's coroutine.
                RouteHelper.toLogin()
                throw SuspendHttpException(msg)
            }
            else -> {
                throw SuspendHttpException(msg)
            }
        }
    }
    // data is returned as-is and may be null.
    return data
}

fun <T> BaseApiResult<T>.transformHttpResponseNotNull(): T & Any {
    if (code != 0) {
        when (code) {
            403 -> {
                RouteHelper.toLogin()
                throw SuspendHttpException(msg)
            }
            else -> {
                throw SuspendHttpException(msg)
            }
        }
    }
    // Even with code 0, null data throws, which makes the return type non-null.
    if(data==null){
        throw SuspendHttpException("数据异常")
    }
    return data
}
