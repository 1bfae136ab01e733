/*
 * Shows the page named by the "url" extra in a WebView, with the title bar and status bar view
 * shown only when the "isShowNav" extra is true. Callers start it through go, which writes both
 * extras that initView reads back. The WebChromeClient drives the progress indicator and puts the
 * page title into the title bar. When a finished page's URL matches the payment-notify marker,
 * setDigitalPay reads its query parameters, may post a success event, and closes the activity.
 */
package com.midevan.modcommon.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.databinding.ActivityWebViewBinding
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.parasUrl
import com.midevan.modcommon.utils.ext.parasUrlParams
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.leaf.library.StatusBarUtil

class WebViewActivity : BaseActivity() {

    private val bind: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.activity_web_view

    override fun initView() {
        // A missing extra becomes an empty string rather than null, so loadUrl further down always
        // receives a non-null String.
        val url = intent.getStringExtra("url") ?: ""

        // Both bars read the same flag with a default of false, so both stay hidden unless go was
        // called with isShowNav = true.
        mTitleBar.isVisible = intent.getBooleanExtra("isShowNav", false)
        mStatusBarView.isVisible = intent.getBooleanExtra("isShowNav", false)


        bind.indicator.setColor(color(R.color.colorAccent))

        // Only when the bars are hidden, StatusBarUtil sets a top padding on flStatusBar.
        if (!intent.getBooleanExtra("isShowNav", false)) {
            StatusBarUtil.setPaddingTop(this, bind.flStatusBar)
        }



        val webSettings: WebSettings = bind.webView.settings

        //让WebView能够执行javaScript
        webSettings.javaScriptEnabled = true
        //设置缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置可以支持缩放
        webSettings.setSupportZoom(false)
        //隐藏缩放工具条
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false

        // Not blocking network images, together with automatic image loading, lets remote images
        // on the page load without extra calls.
        webSettings.blockNetworkImage = false
        webSettings.loadsImagesAutomatically = true //允许自动加载图片
        bind.webView.fitsSystemWindows = true
        bind.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null) //开启硬件加速


        bind.webView.loadUrl(url)

        bind.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ALog.d("onPageFinished:$url")
                if (url != null) {
                    val data = parasUrl(url)
                    // The safe call gives a Boolean?, so comparing with true makes a null result
                    // from parasUrl count as no match.
                    if (data?.contains("digital.web.result.notify") == true) {
                        setDigitalPay(url)
                    }
                }
            }
        }

        bind.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                //View加载页面的进度，newProgress 1-100 的整数
                bind.indicator.progress = newProgress
                // The indicator hides at 100 and shows again for any lower value, so a later
                // navigation that reports 10 makes it visible again.
                bind.indicator.isVisible = newProgress != 100
                super.onProgressChanged(view, newProgress)
            }


            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mTitleBar.setTitle(title)
                //标题
            }
        })
    }


    /**
     * If parasUrlParams maps "SUCCESS" to "Y", the event "pay_success_eventbus" is posted; an
     * empty map or any other value posts nothing. finish runs in every case, so a matching notify
     * page always closes this screen.
     */
    private fun setDigitalPay(url: String) {
        val map = parasUrlParams(url)
        if (map.isNotEmpty()) {
            if ("Y" == map["SUCCESS"]) {
                EventBusUtils.post("pay_success_eventbus")
            }

        }

        finish()
    }

    override fun initData() {
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
         * application context.
         */
        fun go(context: Context, url: String, isShowNav: Boolean = false) {
            val webViewIntent = Intent(context, WebViewActivity::class.java)
            webViewIntent.putExtra("url", url)
            webViewIntent.putExtra("isShowNav", isShowNav)
            webViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(webViewIntent)
        }

    }
}
