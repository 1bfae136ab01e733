/*
 * Checks the app's Retrofit service against the local shop backend. setUp points the API base URL
 * property at the backend, clears earlier answers and saves a logged-in user, so requests carry
 * that user's id and token. answer stubs the version endpoint with a given code and msg. failure
 * runs a suspending call, takes the exception it threw and returns the message
 * RetrofitUtils.handleException makes of it. The tests cover the headers on a successful call, a
 * non-zero code giving its msg, unparsable bodies giving a parse error, and the timeout text.
 */
package com.midevan.modcommon.net

import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    private val path = "/consumer/version/detail"

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        UserInfoManager.save(UserInfo(token = "tk-9", userInfo = UserInfo.User(userId = 9L)))
    }

    private fun answer(code: Int, msg: String) = ShopBackend.answer(
        path, """{"code":$code,"msg":"$msg","data":{"forceUpdate":0,"versionCode":1600,"runningVersion":"1.6.0"}}"""
    )

    private fun failure(block: suspend () -> Unit): String =
        RetrofitUtils.handleException(runBlocking { runCatching { block() } }.exceptionOrNull()!!)

    @Test
    fun requestCarriesHeadersAndCodeZeroGivesData() {
        answer(0, "")
        // With code 0, transformHttpResponse hands back the data object, whose versionCode the
        // stub sets to 1600.
        val version = runBlocking { serviceApi.appUpdate().transformHttpResponse() }
        assertEquals(1600, version.versionCode)
        val request = ShopBackend.lastRequest(path)!!
        assertEquals("android", request.requestUrl!!.queryParameter("os"))
        assertEquals("9", request.getHeader("userId"))
        assertEquals("tk-9", request.getHeader("Authorization"))
        // This header carries the app's own version, independent of the stubbed runningVersion
        // 1.6.0.
        assertEquals("1.5.9", request.getHeader("version"))
        assertEquals("Android", request.getHeader("os"))
        assertEquals(Constants.channelType, request.getHeader("channelType"))
    }

    @Test
    fun otherCodeFailsWithItsMsgAndNetworkErrorsGetMessages() {
        answer(500, "服务繁忙")
        assertEquals("服务繁忙", failure { serviceApi.appUpdate().transformHttpResponse() })
        ShopBackend.answer(path, """{"code":0,"msg":"","data":"1.6.0"}""")
        // data is a string where an object is expected, so parsing fails even before
        // transformHttpResponse is reached.
        assertEquals("数据解析错误", failure { serviceApi.appUpdate() })
        ShopBackend.answer(path, "<html><body>502 Bad Gateway</body></html>") // a gateway's error page
        // An HTML body is not JSON at all, and it maps to the same parse-error message.
        assertEquals("数据解析错误", failure { serviceApi.appUpdate() })
        // No request is made here; the mapping is applied directly to a timeout exception.
        assertEquals("网络连接超时", RetrofitUtils.handleException(SocketTimeoutException()))
    }

    @Test
    fun code403FailsWithItsMsg() {
        answer(403, "请登录")
        assertEquals("请登录", failure { serviceApi.appUpdate().transformHttpResponse() })
    }
}
