/*
 * Shows a web page inside a fragment using AgentWeb, with optional pull-to-refresh and nested
 * scrolling read from the arguments that newInstance stores. initView wires the refresh and
 * error-status views, builds AgentWeb with the custom WebViewClient, the WebChromeClient and a
 * JavaScript bridge named "js", then loads the address built by getUrl. The client's urlStack is
 * shared by the refresh handler, which clears it, and webCanGoBack, which pops it to step back.
 * Main-frame load errors switch to the error view, whose tap reloads. Lifecycle overrides forward
 * to AgentWeb, and a login event triggers a refresh when refresh is enabled.
 */
package com.midevan.modcommon.webview

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixnelio.android.webview.ACWebViewClient
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.FragmentWebviewBinding
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ext.parseColor
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.lorneza.library.statuslayout.StatusLayout

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class AgentWebFragment : BaseFragment() {
    //刷新
    private var enableRefresh = false
    /**
     * Set in initView and forced to true whenever enableRefresh is true.
     */
    private var useNestedScroll = false

    /**
     * Prepared AgentWeb that both reload paths call go(getUrl()) on; stays null until initView has
     * run.
     */
    private var js: AgentWeb.PreAgentWeb? = null

    /**
     * Bound on first access from contentView, so contentView must already be inflated when it is
     * first touched.
     */
    private val binding: FragmentWebviewBinding by lazy {
        FragmentWebviewBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initView() {
        enableRefresh = arguments?.getBoolean("enableRefresh") ?: false
        // Example: enableRefresh true with useNestedScroll false still gives true, so a
        // refreshable page always gets the nested-scroll WebView.
        useNestedScroll = (enableRefresh ||
                (arguments?.getBoolean("useNestedScroll") ?: false)
                )

        binding.refreshLayout.setEnableRefresh(enableRefresh)
        if (enableRefresh) {
            binding.refreshLayout.setOnRefreshListener {
                //下拉刷新
                mWebViewClient.urlStack.clear();
                // The URL stack and WebView history are both cleared before the reload, so back
                // navigation restarts from the reloaded page. finishRefresh(500) ends the
                // indicator after that delay, in milliseconds.
                mAgentWeb?.webCreator?.webView?.clearHistory()
                binding.refreshLayout.finishRefresh(500)
                //重新加载当前url
                js?.go(getUrl())
            }
        }

        binding.statusLayout.bindDataView(binding.refreshLayout)
        // Safe call because the error layout may not contain this id.
        val tvError = binding.statusLayout.errorView.findViewById<TextView>(R.id.tv_error_msg)
        tvError?.text = "出错啦！点击空白处刷新~"
        binding.statusLayout.bindClick(
            StatusLayout.Status.ERROR,
            R.id.icon_error
        ) {
            //加载错误重新加载
            binding.statusLayout.showStatus(StatusLayout.Status.DATA)
            //重新加载当前url
            js?.go(getUrl())
        }
        // Start in DATA status so the refresh layout holding the web view is visible.
        binding.statusLayout.showStatus(StatusLayout.Status.DATA)
        val agentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.webRoot,
                LinearLayout.LayoutParams(-1, -1)
            ) //传入AgentWeb 的父控件。
            .useDefaultIndicator(
                ContextCompat.getColor(requireContext(),R.color.colorAccent),
                2
            )// 使用默认进度条
            .setWebViewClient(mWebViewClient) //设置 WebViewClient
            .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
        if (useNestedScroll) {
            // Must be set before createAgentWeb below, which builds the web view from this
            // builder.
            agentWeb.setWebView(NestedScrollWebView(mContext))
        }
        js = agentWeb.addJavascriptInterface("js", JSInterface(requireActivity() as BaseActivity))
            .createAgentWeb()
            .ready()
        // Only this first go() assigns mAgentWeb; later reloads through js leave it unchanged.
        mAgentWeb = js?.go(getUrl())
        mAgentWeb?.webCreator?.webView?.apply {
            this.overScrollMode = WebView.OVER_SCROLL_NEVER
            this.settings?.apply {
                // Replaces the default user agent entirely with a marker string holding the app's
                // version name.
                this.userAgentString = "#Nbh/android/${AppUtils.getVerName(requireContext())}#"
            }
            //关闭垂直滚动条
            this.isVerticalScrollBarEnabled = false
        }

    }


    //===============================以下 AgentWeb的生命周期监听===============================
    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }


    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onDestroyView() {
        // The web view is torn down before the base class destroys the fragment's views.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    private fun getUrl(): String {
        var url = arguments?.getString("url") ?: ""
        url = when {
            url.contains("?") -> {
                "$url&os=android"
            }
            else -> {
                "$url?os=android"
            }
        }
        // Matches "token" anywhere in the address, parameter or not, and then skips adding the
        // token.
        if (!url.contains("token")) {
            url = when {
                // After the os step the address always contains "?", so this always appends with
                // "&".
                url.contains("?") -> {
                    "$url&token=${UserInfoManager.token}"
                }
                else -> {
                    "$url?token=${UserInfoManager.token}"
                }
            }
        }
        url = "$url&projectCode=3300"
        //日志中隐藏token
        val token = UserInfoManager.token
        // Replaces every occurrence of the token with *** in the logged copy only; the returned
        // address keeps it.
        ALog.e("getUrl:" + if (token.isNullOrEmpty()) url else url.replace(token, "***"))
        return url
    }

    override fun initData() {

    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     *
     * 返回值：
     * true 网页自身能够处理返回操作，到达第一层网页时，就直接返回上一页了。
     * false 网页没有自身处理返回操作，就会到达下面这个方法，否则不会到达下面这个方法，而在上面的回调函数就结束
     */
    fun webCanGoBack(): Boolean {
        //stack数量不超过1说明没有页面一层层的前进过;执行基类关闭activity
        val urlStack = mWebViewClient.urlStack
        // With one entry or none there is no earlier page, so it returns false and the caller
        // handles back.
        if (urlStack.size > 1) {
            // Removes the current page, then peeks at the previous one without removing it.
            urlStack.pop() //弹出当前的
            val lastElement = urlStack.lastElement()
            var sourceUrl: String? = null
            // The entry is a map; sourceUrl ends up as the "sourceUrl" of the last value iterated.
            for ((_, value) in lastElement) {
                sourceUrl = value?.get("sourceUrl")
            }
            if (!sourceUrl.isNullOrEmpty()) {
                ALog.e(false, "doUpdateVisitedHistory urlStack:  webViewGoBack:  " + sourceUrl + "}")
                val webView = mAgentWeb!!.webCreator.webView
                // Uses script to replace the current history entry with sourceUrl and reload it
                // with history.go(0), falling back to location.replace if replaceState is missing
                // or throws.
                webView.loadUrl("javascript:(function(){ if(history.replaceState){ try{ window.history.replaceState(null,document.title,'$sourceUrl');history.go(0);} catch(err){window.location.replace('$sourceUrl')}}else{window.location.replace('$sourceUrl')}})()")
                //执行上一页数据的刷新逻辑
                return true
            }
        }
        return false
    }

    /**
     * 强制带H5用户信息
     * @param userInfo UserInfo
     */
    @Subscribe
    fun afterLogin(userInfo: UserInfo) {
        // autoRefresh drives the listener set in initView, so the page reloads with the address
        // rebuilt from the current token.
        if (enableRefresh) {
            binding.refreshLayout.autoRefresh()
        }
    }

    private val mWebViewClient = object : ACWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            ALog.e(true, "shouldOverrideUrlLoading:${request.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            ALog.e(true, "shouldOverrideUrlLoading:$url")
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ALog.e(true, "onPageFinished:$url")
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            ALog.e(true, "onReceivedError")
            // Only main-frame failures show the error view; failed sub-resources leave the page as
            // is.
            if (request != null && request.isForMainFrame) {
                binding.statusLayout.showStatus(StatusLayout.Status.ERROR)
            }
        }

        override fun onReceivedSslError(
            webView: WebView?,
            sslErrorHandler: SslErrorHandler?,
            sslError: SslError?
        ) {
            // ssl错误时取消加载
            sslErrorHandler?.cancel()
        }
    }

    /**
     * Routes page console output into the app log with its level, source and line number, then
     * returns the default result.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val level = consoleMessage.messageLevel()
            val msg = consoleMessage.message()
            val url = consoleMessage.sourceId()
            val line = consoleMessage.lineNumber()
            ALog.e(true, "console", "[$level] $msg($url:$line)")
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Registered under the name "js", so page script reaches it as window.js.
     */
    inner class JSInterface(context: BaseActivity) : JSAndroidInterface(context) {
        override fun loadUrl(url: String) {
            // Page-requested loads go through AgentWeb's loader rather than the raw WebView.
            mAgentWeb?.urlLoader?.loadUrl(url)
        }

        @JavascriptInterface
        fun setStatusBarStyle(json: String?) {
            try {
                // A null argument returns quietly; malformed JSON is caught below and only
                // printed.
                json ?: return
                val jsonObject = JSONObject(json)
                val backgroundColor = jsonObject.optString("backgroundColor")
                val fitSystemWindow = jsonObject.optBoolean("fitSystemWindow", false)
                // JavascriptInterface calls arrive off the main thread, so the view changes are
                // launched on the main dispatcher. Example:
                // {"backgroundColor":"#FFFFFF","fitSystemWindow":true} shows the bar with that
                // colour.
                MainScope().launch {
                    binding.statusBar.visibility =
                        if (fitSystemWindow) View.VISIBLE else View.GONE
                    binding.statusBar.setBackgroundColor(backgroundColor.parseColor())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {
        /**
         * The keys written here are the ones initView and getUrl read back; a null url makes
         * getUrl start from an empty string.
         */
        fun newInstance(
            url: String?,
            useNestedScroll: Boolean = false,
            enableRefresh: Boolean = false
        ) =
            AgentWebFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putBoolean("useNestedScroll", useNestedScroll)
                    putBoolean("enableRefresh", enableRefresh)
                }
            }
    }

    /**
     * Null until initView loads the first page; every use except webCanGoBack goes through safe
     * calls.
     */
    private var mAgentWeb: AgentWeb? = null
}
