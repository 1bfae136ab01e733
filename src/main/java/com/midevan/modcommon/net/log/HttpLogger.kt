/*
 * Sends each OkHttp logging line to ALog at debug level under the HttpLogger tag.
 */
package com.midevan.modcommon.net.log

import com.midevan.modcommon.utils.ALog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络请求日志，输出到 ALog
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        ALog.d("HttpLogger", message)
    }
}
