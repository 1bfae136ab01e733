/*
 * Builds one shared Retrofit client, exposes its ServiceApi, and turns request failures into
 * user-facing messages. Each request passes three interceptors in order: the first forces cached
 * responses while offline, the second can redirect the request to another gateway host and adds
 * the common headers, and the last logs. Because logging runs last, it sees the rewritten URL and
 * the added headers. The client is created lazily on first access to serviceApi, so the
 * application context must be ready by then. handleException maps any thrown error to a display
 * string.
 */
package com.midevan.modcommon.net

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.net.api.ServiceApi
import com.midevan.modcommon.net.convert.GsonConverterFactory
import com.midevan.modcommon.net.log.HttpLogger
import com.midevan.modcommon.net.ssl.SSLSocketFactoryImpl
import com.midevan.modcommon.net.ssl.X509TrustManagerImpl
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ext.isOpenNetwork
import java.io.File
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitUtils {
    private val retrofit: Retrofit by lazy {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // Test builds log full headers and bodies, while other builds log only the request and
        // response lines.
        if (Constants.IS_TEST) {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }
        val cacheInterceptor = Interceptor { chain ->
            var request = chain.request()
            var cacheControl = request.cacheControl.toString()
            // Only requests with some Cache-Control directive fall back to the cache while
            // offline; under FORCE_CACHE with nothing cached, OkHttp answers 504 instead of using
            // the network.
            if (!isOpenNetwork() && cacheControl.isNotEmpty()) {
                request =
                    request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }
            chain.proceed(request)
        }
        val trustManager = X509TrustManagerImpl()
        val sslSocketFactory = SSLSocketFactoryImpl(trustManager)
        // Responses are cached up to 10 MiB (1024 * 1024 * 10 = 10,485,760 bytes) in
        // nb_network_cache under the external cache directory.
        val builder = OkHttpClient.Builder()
            .cache(
                Cache(
                    File(ApplicationUtils.appContext.externalCacheDir, "nb_network_cache"),
                    1024 * 1024 * 10L
                )
            )
            .addInterceptor(cacheInterceptor)
            .addInterceptor(Interceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                val gateway =original.header("gateway")

                // 动态设置base路径
                val url = if (!StringUtils.isEmpty(gateway)) {
                    // The gateway header only selects the target host, so it is stripped before
                    // the request is sent.
                    requestBuilder.removeHeader("gateway")
                    // Only the scheme, host and port are swapped; the path and query stay. For
                    // example, a call to /user/info whose gateway resolves to an https URL on port
                    // 8443 goes to that host on 8443, still at /user/info. The !! calls throw if
                    // initUrl yields no parseable URL.
                    val destUrl = Constants.initUrl(gateway!!).toHttpUrlOrNull()!!
                    original.url.newBuilder()
                        .scheme(destUrl.scheme)
                        .host(destUrl.host)
                        .port(destUrl.port)
                        .build()
                } else {
                    original.url
                }

                // addHeader appends, so a header already set on the request is sent twice rather
                // than replaced.
                val request: Request = requestBuilder.url(url)
                    .addHeader("userId", (UserInfoManager.getUserId() ?: "").toString())
                    .addHeader("Authorization", UserInfoManager.getToken())
                    .addHeader("commonParam", "3300")
                    .addHeader("version", "1.5.9")
                    .addHeader("os", "Android")
                    .addHeader("fromType", "1001")
                    .addHeader("channelType", Constants.channelType)
                    .apply {
                        if (Constants.APP_FROM.isNotEmpty()) {
                            addHeader("from", Constants.APP_FROM)
                        }
                    }
                    .build()
                chain.proceed(request)
            })
            .addInterceptor(httpLoggingInterceptor)
            .sslSocketFactory(sslSocketFactory, trustManager)
        // Non-test builds ignore any system proxy and connect directly.
        if (!Constants.IS_TEST) {
            builder.proxy(Proxy.NO_PROXY)
        }
        val client = builder.build()

        // Scalars is registered first, so String and primitive bodies use it and every other type
        // goes to Gson.
        Retrofit.Builder()
            .baseUrl("https://aaa")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.get()))
            .build()
    }

    /**
     * 获取ApiService
     */
    val serviceApi: ServiceApi by lazy {
        retrofit.create(ServiceApi::class.java)
    }

    /**
     * 处理异常
     */
    fun handleException(e: Throwable): String {
        var errMsg = ""
        when (e) {
            is HttpException -> {
                errMsg = "服务器请求失败,错误码:${e.code()}"
            }

            is JsonParseException, is JSONException, is JsonSerializer<*>
            , is NotSerializableException, is ParseException -> {
                errMsg = "数据解析错误"
            }

            is ClassCastException -> {
                errMsg = "类型转换错误"
            }

            is ConnectException -> {
                errMsg = "连接失败"
            }

            is SSLHandshakeException -> {
                errMsg = "证书验证失败"
            }

            is SocketTimeoutException -> {
                errMsg = "网络连接超时"
            }

            is UnknownHostException -> {
                errMsg = "无法解析该域名"
            }

            is NullPointerException -> {
                // Null-pointer errors yield an empty message, so callers should treat an empty
                // string as nothing to show.
                errMsg = ""
            }

            is SuspendHttpException -> {
                // The exception carries its own text; a null message becomes an empty string.
                errMsg = e.msg ?: ""
            }

            else -> {
                // A null message is rendered as the literal text null.
                errMsg = "未知错误：${e.message}"
            }
        }
        return errMsg
    }
}
