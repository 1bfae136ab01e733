/*
 * Extends the AgentWeb WebViewClient and keeps a stack of the pages the WebView has visited, keyed
 * by page address without its query. doUpdateVisitedHistory is the only method that changes
 * urlStack. It drops reloads and any update within one second of the last accepted one. It then
 * uses getUrlParams to split the address into its page part and its query parameters, and either
 * pushes a new entry or updates the parameters of the top entry. The other overrides log and hand
 * off to the superclass, except the SSL error handler, which cancels the request.
 */
package com.ixnelio.android.webview

import android.net.http.SslError
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.midevan.modcommon.utils.ALog
import com.just.agentweb.WebViewClient

import java.util.Stack

open class ACWebViewClient : WebViewClient() {
    /**
     * Time in milliseconds of the last history update that passed the one-second check. It starts
     * at 0, so the first update always gets through.
     */
    private var currentUrlTime: Long = 0
    // Each entry maps a page url (without query) to its parsed parameters
    val urlStack = Stack<MutableMap<String?, MutableMap<String, String>?>>()
    companion object {

        fun getUrlParams(url: String?): MutableMap<String, String>? {
            if (url.isNullOrEmpty())return null
            val result = mutableMapOf<String, String>()
            val firstOf = url.indexOf("?")
            if (firstOf == -1){
                result["url"] = url
                result["sourceUrl"] = url
                return result
            }
            // With no '#' handling, a fragment such as "#top" stays attached to the value of the
            // last parameter.
            result["url"] = url.substring(0, firstOf)
            result["sourceUrl"] = url
            val substring = url.substring(firstOf + 1, url.length)
            val split = substring.split("&")
            if (split.isEmpty()){
                return result
            }
            // Pairs are stored after "url" and "sourceUrl", so a query parameter with either name
            // replaces that entry. A repeated key keeps its last value.
            for (string in split) {
                val keyValue = string.split("=")
                if (!keyValue.isNullOrEmpty() && keyValue.size == 2) {
                    val key = keyValue[0]
                    if (!key.isNullOrEmpty()) {
                        result[keyValue[0]] = keyValue[1]
                    }
                }
            }
            return result
        }
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) {
        ALog.e(false,"agentWeb: urlStack onReceivedLoginRequest")
        // Only logs the login request; the superclass does the handling.
        super.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {

        super.onTooManyRedirects(view, cancelMsg, continueMsg)
        // Logs only after the superclass has handled the cancel or continue messages.
        ALog.d("测试WebViewClient:  onTooManyRedirects")
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        ALog.e(false,"agentWeb: urlStack doUpdateVisitedHistory  url: $url  isReload: $isReload")

        if (isReload || url.isNullOrEmpty())return
        val current = System.currentTimeMillis()
        ALog.d("两次时间：${current}   ${current - currentUrlTime}   url:$url")
        // Ignore history updates arriving within one second of the previous one
        if (current - currentUrlTime <= 1000L){
            return
        }
        // The time is recorded only for accepted updates, so ignored calls don't extend the
        // window. With accepted updates at 0 ms, a call at 500 ms is dropped, and so is one at
        // exactly 1000 ms, but one at 1200 ms is accepted.
        currentUrlTime = current
        val urlParams = getUrlParams(url)
        // The stack key comes from the "url" entry. That entry is non-null whenever urlParams is
        // non-null, so the check below only passes when both exist.
        val pageUrl = urlParams?.get("url")
        ALog.d("测试WebViewClient：  sourceUrl: $pageUrl")
        if (pageUrl.isNullOrEmpty())return
        if (urlStack.isEmpty()){
            ALog.d("测试WebViewClient：  urlStack empty add sourceUrl: $pageUrl")
            ALog.e("urlStack empty add sourceUrl :$pageUrl")
            urlStack.add(mutableMapOf(pageUrl to urlParams))
        }else{
            // lastElement would throw on an empty stack; the isEmpty branch above rules that out.
            // Only the top entry is checked, so a page deeper in the stack is pushed again.
            val map = urlStack.lastElement()
            if (!map.containsKey(pageUrl)){
                ALog.d("测试WebViewClient：  不包含 sourceUrl: $pageUrl")
                ALog.e("urlStack 不包含 add sourceUrl :$pageUrl")
                urlStack.add(mutableMapOf(pageUrl to urlParams))
            }else {
                ALog.d("测试WebViewClient：  包含 sourceUrl: $pageUrl")
                val value = map[pageUrl]
                if (value != urlParams){
                    // urlParams is known to be non-null here, so this branch pushes only when the
                    // stored value is null.
                    if (value != null && urlParams != null){
                        map[pageUrl] = urlParams
                    }else {
                        ALog.d("测试WebViewClient：  urlStack 和最后一个不相等 sourceUrl: $pageUrl")
                        ALog.e("urlStack 和最后一个不相等 add sourceUrl :$pageUrl")
                        urlStack.add(mutableMapOf(pageUrl to urlParams))
                    }
                }
            }
        }
        ALog.d("测试WebViewClient:  urlStackSize：${urlStack.size}   urlStack: $urlStack")
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        ALog.d("测试WebViewClient: shouldOverrideUrlLoading: ${request.url}")
        ALog.e(false,"agentWeb:  shouldOverrideUrlLoading:${request.url}")
        // Both overloads log the address and return the superclass's decision. The request-based
        // one serves newer platform versions and the string one serves older ones.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        ALog.e(false,"agentWeb:  shouldOverrideUrlLoading:${url}")
        ALog.d("测试WebViewClient: shouldOverrideUrlLoading2: $url")
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Logging only; page completion does not touch urlStack.
        ALog.e(false,"agentWeb:urlStack onPageFinished:$url")
    }

    /**
     * Every certificate error cancels the load instead of proceeding, and the superclass is not
     * called.
     */
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel()
        }
    }
}
