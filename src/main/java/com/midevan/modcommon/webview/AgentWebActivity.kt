/*
 * Shows an H5 page in an AgentWeb WebView whose address is built from intent extras, with os,
 * token and other query parameters added for the app's own pages. Back presses go through
 * webViewGoBack, which either finishes or steps back along the ACWebViewClient's urlStack by
 * rewriting page history in JavaScript. Picked photos go to a pending WebView file-chooser
 * callback or, in OCR mode, to an upload whose recognised password is pushed back into the page.
 * Lifecycle callbacks switch EventBus registration, forward pause, resume and destroy to AgentWeb,
 * reload after login and post a dwell-time event. A global layout listener pads the web container
 * while the soft keyboard is open.
 */
package com.midevan.modcommon.webview

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ixnelio.android.webview.ACWebViewClient
import com.google.gson.Gson
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BasePhotoActivity
import com.midevan.modcommon.base.ShareResultViewModel
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.WebViewActivityBinding
import com.midevan.modcommon.entry.H5ShareInfo
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeH5
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.login.EBLoginState
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.api.ServiceApi
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.share.dialog.H5ShareFragmentDialog
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.CertificateVerifyUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.getDrawableView
import com.midevan.modcommon.utils.ext.paramsUrl
import com.midevan.modcommon.utils.ext.urlIsSelf
import com.midevan.modcommon.widget.GuideView
import com.midevan.modcommon.widget.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Registered under this ARouter path, so it can be opened by route as well as through openUrl and
 * openPath.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modWeb/webActivity")
open class AgentWebActivity : BasePhotoActivity() {

    /**
     * Bound lazily to contentView, so it must not be read before the content view exists.
     */
    private val bind: WebViewActivityBinding by lazy { WebViewActivityBinding.bind(contentView) }

    private var mTitle: String? = null
    /**
     * Set only by getUrl; initData and onResume read it, so getUrl must have run first.
     */
    private lateinit var mUrl: String

    /**
     * Keeps the PreAgentWeb from ready() so onResume can load a new URL through go() after a
     * login.
     */
    private var js: AgentWeb.PreAgentWeb? = null

    /**
     * Routes the next photo result: true uploads the first image for OCR, false hands every image
     * to filePathCallback.
     */
    private var isOcr = false
    /**
     * Pending WebView chooser callback; it is answered once and then cleared, so a later result is
     * not delivered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    var mAgentWeb: AgentWeb? = null

    override fun choosePhotoCancel() {
        super.choosePhotoCancel()
        // Answering null tells the WebView the chooser was dismissed, so the page can open it
        // again.
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null
        }
    }


    override fun openPhotoResult(selectList: List<LocalMedia>) {
        if (isOcr) {
            // An empty selection uploads nothing, but isOcr is still reset so the next result goes
            // to the chooser path.
            if (selectList.isNotEmpty()) {
                uploadFile(File(selectList[0].realPath))
            }
            isOcr = false
        } else {
            //普通上传图片
            if (filePathCallback != null) {
                // Each selected item's realPath becomes a file Uri, in selection order.
                val uris = selectList.map { Uri.fromFile(File(it.realPath)) }
                filePathCallback?.onReceiveValue(uris.toTypedArray())
                filePathCallback = null
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.web_view_activity
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setLineVisible(false)
        // The share icon stays hidden with a no-op click until showShareButton or showShare sets
        // visibility and a listener.
        titleBar.rightView.visibility = View.INVISIBLE
        titleBar.setRightIcon(R.drawable.fenxiang)
        titleBar.rightView.setOnClickListener { }
        titleBar.leftView.setOnClickListener {
            webViewGoBack()
        }
    }

    override fun onBackPressed() {
        webViewGoBack()
    }

    private var clickBackTime = 0L

    /**
     * Checks run in order: bank payment page closes, a second press within 500 ms closes, empty
     * history or canGoBack uses customBack, otherwise finish. clickBackTime is only set in the
     * empty-history branch, e.g. presses 300 ms apart there give 300 <= 500 and the page closes.
     */
    private fun webViewGoBack() {
        //关闭银行支付页面
        currentUrl?.let {
            if (it.contains("mobile.abchina.com/mpaynew")) {
                finish()
                return
            }
        }

        //点击事件过快，直接关闭页面
        val now = System.currentTimeMillis()
        if (now - clickBackTime <= 500) {
            finish()
            return
        }

        // Requires mAgentWeb from initView; copyBackForwardList gives a snapshot of the WebView's
        // history.
        val webView = mAgentWeb!!.webCreator.webView
        val list = webView.copyBackForwardList()
        if (list.size == 0) {
            //没有history历史  使用自定义返回
            clickBackTime = now
            customBack()
        } else if (webView.canGoBack()) {
            //有页面历史  同样使用自定义返回
            customBack()
        }
        //否则finish
        else {
            finish()
        }
    }

    /**
     * Updated in onPageFinished; while null the payment-page check is skipped.
     */
    private var currentUrl: String? = null

    /**
     * Needs at least two urlStack entries: it pops the current one and reads "sourceUrl" from the
     * new top entry's inner maps, keeping the last one found. A missing or empty sourceUrl, or a
     * single entry, closes the page.
     */
    private fun customBack() {
        ALog.d("测试WebViewClient:  webViewGoBack " + " urlStack: " + mWebViewClient.urlStack.size + "   urlStack: " + mWebViewClient.urlStack)
        val urlStack = mWebViewClient.urlStack
        if (urlStack.size > 1) {
            urlStack.pop()
            val parentMap = mWebViewClient.urlStack.lastElement()
            var sourceUrl: String? = ""
            for ((_, value) in parentMap) {
                sourceUrl = value?.get("sourceUrl");
            }
            if (sourceUrl.isNullOrEmpty()) {
                finish()
                return
            }
            val webView = mAgentWeb!!.webCreator.webView
            //用 replaceState 替换 history 栈中的当前记录为上一页地址并刷新
            ALog.e(false, "doUpdateVisitedHistory urlStack: " + " webViewGoBack: " + " " + sourceUrl + "}")
            // Gson turns the URL into a quoted, escaped JavaScript string literal, so quotes in it
            // cannot break the script, e.g. a"b becomes "a\"b".
            val quotedUrl = Gson().toJson(sourceUrl)
            // Replaces the current history entry with the previous URL and reloads it with
            // history.go(0), falling back to location.replace when replaceState is missing or
            // throws, so the history does not grow.
            webView.evaluateJavascript("(function(){ if(history.replaceState){ try{ window.history.replaceState(null,document.title," + quotedUrl + ");" + "history.go(0);} catch(err){window.location.replace(" + quotedUrl + ")}}else{window.location.replace(" + quotedUrl + ")}})()", null)
        } else {
            finish()
        }
    }


    override fun initView() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; weight 1 lets the WebView fill the space
        // left in the linear parent.
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.weight = 1f
        // mWebViewClient and mWebChromeClient are property initializers, so they already exist
        // here; the bridge object is exposed to pages as window.js.
        val web = AgentWeb.with(this).setAgentWebParent(bind.webViewParent, layoutParams)
            .useDefaultIndicator(
                ContextCompat.getColor(this, R.color.colorAccent),
                3
            ).setWebViewClient(mWebViewClient).setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl()
            .addJavascriptInterface("js", JSInterface(this)).createAgentWeb().ready()

        js = web
        // getUrl also sets mUrl as a side effect, which initData depends on.
        mAgentWeb = web?.go(getUrl())

        val webView = mAgentWeb?.webCreator?.webView

        webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Replaces the whole user agent with a marker holding the app version name, which pages
        // can match on.
        webView?.settings?.userAgentString = "#Nbh/android/" + AppUtils.getVerName(this) + "#"
        webView?.setVerticalScrollBarEnabled(false)
        webView?.settings?.javaScriptEnabled = true

        getNavBottomHeight()
        initGlobalLayoutListener()
    }

    private var navHeight = 0
    private var statusHeight = 0
    /**
     * Looks up system dimens by name; an id of 0 means not found and leaves that height at 0.
     */
    private fun getNavBottomHeight() {
        val navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (navBarHeightId > 0) {
            navHeight = resources.getDimensionPixelSize(navBarHeightId)
        }
        if (statusBarHeightId > 0) {
            statusHeight = resources.getDimensionPixelSize(statusBarHeightId)
        }
    }

    private fun initGlobalLayoutListener() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Screen height excludes the nav and status bars. E.g. decor 2400, nav 120, status 80 gives
     * 2200; a visible frame of 1300 gives 900 > 550, so bottom padding becomes 900. Padding is set
     * only while it is 0, so it is not changed again while the keyboard stays up.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(globalLayoutRect)

        val screenHeight = window.decorView.height - navHeight - statusHeight
        val visibleHeight = globalLayoutRect.bottom - globalLayoutRect.top
        val heightDif = screenHeight - visibleHeight

        //软键盘显示
        if (heightDif > (screenHeight / 4)) {
            if (bind.webViewParent.paddingBottom == 0) {
                bind.webViewParent.setPadding(0, 0, 0, heightDif)
            }
        } else {
            if (bind.webViewParent.paddingBottom != 0) {
                bind.webViewParent.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Reused on each layout pass; the listener only runs after construction, so declaring it below
     * is enough.
     */
    private val globalLayoutRect = Rect()

    /**
     * Prefers the url extra and falls back to path, returning the raw extra without base URL or
     * added parameters.
     */
    fun getWebPathOrUrl(): String? {
        val url = intent.getStringExtra(KEY_URL)
        return if (url.isNullOrEmpty()) {
            intent.getStringExtra(KEY_PATH)
        } else {
            url
        }
    }

    /**
     * Unlike getWebPathOrUrl, a non-empty path wins here and is appended to
     * Constants.initWebUrl(). Each call rebuilds mUrl from the intent, so a later call picks up
     * the current token.
     */
    fun getUrl(): String {
        val path = intent.getStringExtra(KEY_PATH)
        mUrl = if (!TextUtils.isEmpty(path)) {
            Constants.initWebUrl() + path
        } else {
            intent.getStringExtra(KEY_URL) ?: ""
        }
        val isIgnoreParam = intent.getBooleanExtra("isIgnoreParam", false)
        if (!isIgnoreParam) {
            // Only the app's own URLs get parameters. The "token" and "projectCode" checks are
            // plain substring tests on the whole URL, and "&" is safe because os was just added
            // with "?" or "&".
            if (mUrl.urlIsSelf()) {
                mUrl = if (mUrl.contains("?")) "$mUrl&os=android" else "$mUrl?os=android"
                if (!mUrl.contains("token")) {
                    mUrl += ("&token=" + UserInfoManager.getToken())
                }
                if (mUrl.contains("user/author")) {
                    mUrl += ("&userId=" + UserInfoManager.getUserId())
                }
                if (!mUrl.contains("projectCode")) {
                    mUrl += "&projectCode=3300"
                }
                if (Constants.APP_TYPE == Constants.AppType.ZLTY) {
                    mUrl += "&source=ZLNJL"
                }

            }
        }
        // token 不写入日志
        ALog.e("getUrl:" + mUrl.substringBefore("token="))
        return mUrl
    }

    private var isHideNav = false
    override fun initData() {
        // A hiddenNav=1 query parameter hides the bars; the intent flag is only checked when the
        // URL does not.
        isHideNav = "1" == mUrl.paramsUrl("hiddenNav")
        reloadAfterPop = "1" == mUrl.paramsUrl("reloadAfterPop")

        if (!isHideNav) {
            isHideNav = intent.getBooleanExtra(KEY_HIDE_NAV, false)
        }
        mTitleBar.visibility = if (isHideNav) View.GONE else View.VISIBLE
        mStatusBarView.visibility = if (isHideNav) View.GONE else View.VISIBLE
        mTitle = intent.getStringExtra(KEY_TITLE)
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleBar.setTitle(mTitle)
        }
    }

    /**
     * Unregistering while paused means sticky events posted meanwhile, such as EBLoginState,
     * arrive when onResume registers again.
     */
    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this@AgentWebActivity)) {
            EventBus.getDefault().unregister(this@AgentWebActivity)
        }
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getLoginState(loginState: EBLoginState) {
        EventBus.getDefault().removeStickyEvent(EBLoginState::class.java)
        if (!loginState.isLoginSuccess) {
            finish()
        }
    }

    private var isFirstIn: Boolean = true
    private var reloadAfterPop: Boolean = false
    /**
     * The first resume only registers and resumes; later resumes may reload or clear data
     * depending on login state and URL flags.
     */
    override fun onResume() {
        if (!EventBus.getDefault().isRegistered(this@AgentWebActivity)) {
            EventBus.getDefault().register(this@AgentWebActivity)
        }
        mAgentWeb!!.webLifeCycle.onResume()
        // Counts as logged in when the stored token is non-empty.
        val isLogin = UserInfoManager.getToken().length > 0
        js?.let {
            // inLogin is a shared flag; when it is set and the user is now logged in, the page
            // reloads through getUrl so the new token is appended, and the flag is cleared.
            if (inLogin && LoginHelper.isLogin()) {
                inLogin = false
                it.go(getUrl())
            }
        }
        if (!isFirstIn && reloadAfterPop && isLogin) {
            // With reloadAfterPop the page reloads every time the user comes back to it, if logged
            // in.
            js!!.go(mUrl)
        }
        if (!isFirstIn) {
            val url = mUrl.lowercase()
            if (url.contains("offline/payment") && isLogin) {
                vm.offLineClearData()
            }
        }
        isFirstIn = false
        mAgentWeb!!.agentWebSettings.webSettings.javaScriptEnabled = true
        super.onResume()
    }

    override fun onDestroy() {
        // The layout listener is removed before the views are torn down so it does not fire on a
        // destroyed window.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        //页面关闭的时候传递时间
        if (startBrowseTime > 0) {
            endBrowseTime = System.currentTimeMillis()
            EventBusUtils.post(
                BuryingPointModel(
                    SpmPage.SPM_PAGE_H5_PLATFORM.code,
                    dwellTime = (endBrowseTime - startBrowseTime),
                    pageName = typeH5(getUrl() ?: "")
                )
            )
        }
        mAgentWeb?.webCreator?.webView?.apply {
            clearHistory()
            clearCache(true)
            clearFormData()
            clearSslPreferences()
            destroy()
        }

        mAgentWeb?.webLifeCycle?.onDestroy()
        mAgentWeb?.destroy()
        mAgentWeb = null
        // Cancelling the scope stops a pending OCR upload from touching the destroyed WebView.
        uploadScope.cancel()

        super.onDestroy()
    }


    private val mWebViewClient: ACWebViewClient = object : ACWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // currentUrl feeds the payment-page check in webViewGoBack.
            currentUrl = url;
            ALog.d("currentUrl： $currentUrl");
            if (url.contains("/subject/actual")) {
                // Reset on every such load, so dwell time counts from the last /subject/actual
                // page.
                startBrowseTime = System.currentTimeMillis()
            }

            // A finished page whose URL contains pay/status closes the activity.
            if (url.contains("pay/status")) {
                finish()
            }
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // Titles that look like URLs, and empty titles, are skipped so the title bar keeps its
            // current text.
            val isUrl = title?.startsWith("http") == true || title?.startsWith("https") == true
            if (mTitleBar != null) {
                if (title.isNullOrEmpty()) return
                if (!isUrl) mTitleBar.title = title
            }
        }

        //扩展浏览器上传文件
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Stores the callback for openPhotoResult or choosePhotoCancel to answer later.
            this@AgentWebActivity.filePathCallback = filePathCallback
            showPhotoDialog(1, false)
            // Returning true tells the WebView the app has taken over and will answer the
            // callback.
            return true
        }

        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            // Logs each console message with level, source and line.
            ALog.e(false, "console", "[${message.messageLevel()}] ${message.message()}(${message.sourceId()}:${message.lineNumber()})")
            return super.onConsoleMessage(message)
        }

    }


    /**
     * Shared by the offline-payment reset in onResume and the share reward report in
     * shareSuccessEvent.
     */
    private val vm: ShareResultViewModel by viewModels()

    private val api: ServiceApi by lazy { RetrofitUtils.serviceApi }

    /**
     * 0 means no tracked page has loaded yet.
     */
    private var startBrowseTime: Long = 0L
    private var endBrowseTime: Long = 0L

    fun showShareButton(show: Boolean) {
        // Posting runs the visibility change on the main thread after the view's pending layout.
        titleBar.rightView.post {
            titleBar.rightView.visibility = if (show) View.VISIBLE else View.GONE
        }
        // Clicking asks the page for share parameters via getShareInfo.
        titleBar.rightView.clickNoRepeat {
            getShareInfo()
        }
    }

    fun startShare(json: String?) {
        // With no sharePresentId the dialog opens at once; otherwise login is checked first.
        // Malformed JSON is caught and only logged.
        if (sharePresentId.isNullOrEmpty()) {
            try {
                ALog.d("startShare", json)
                val shareInfo = Gson().fromJson(json, H5ShareInfo::class.java)
                H5ShareFragmentDialog.newInstance(shareInfo)
                    .show(supportFragmentManager, "H5ShareFragmentDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            LoginHelper.checkLogin {
                try {
                    ALog.d("startShare", json)
                    val shareInfo = Gson().fromJson(json, H5ShareInfo::class.java)
                    H5ShareFragmentDialog.newInstance(shareInfo)
                        .show(supportFragmentManager, "H5ShareFragmentDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun openOcr() {
        // isOcr must be set before ocr() so the photo result is routed to uploadFile.
        isOcr = true
        ocr()
    }


    /**
     * Runs on the main thread, so the UI calls after the request are allowed; it is cancelled in
     * onDestroy.
     */
    private val uploadScope = MainScope()

    /**
     * Sends the image as multipart part "image" and hides loading when the response arrives. Only
     * the first item passing isMemberSecret is used; with no match nothing is shown or sent to the
     * page.
     */
    private fun uploadFile(mImageFile: File) {
        showLoading()
        uploadScope.scopeLaunch {
            // 创建 RequestBody，用于封装构建RequestBody
            val requestFile = mImageFile.asRequestBody("image/*".toMediaTypeOrNull())
            // MultipartBody.Part，partName 使用 image
            val body = MultipartBody.Part.createFormData(
                "image",
                mImageFile.name,
                requestFile
            )
            val res = api.ocrFile(body)
            dismissLoading()
            res.data?.items?.firstOrNull { item ->
                //会员卡密码
                CertificateVerifyUtils.isMemberSecret(item.text)
            }?.let { item ->
                showToast("识别成功")
                // Letters read in place of digits are swapped, e.g. "AIO2" becomes "A102".
                val memberPassword = item.text.replace("I", "1").replace("O", "0")
                ALog.e("会员卡密码识别成功")
                // Passes the result to the page's onScanPhotoOCR as a JSON string such as
                // {"pwd":"A102"}.
                mAgentWeb!!.webCreator.webView.loadUrl("javascript:onScanPhotoOCR('{\"pwd\":\"$memberPassword\"}')")
            }
        }
    }

    //能否显示引导控件
    private var sharePresentId: String? = null

    //旧版shareActivity调用
    @Deprecated("旧版shareActivity调用")
    fun showShare(json: String?) {
        titleBar.rightView.post {
            titleBar.rightView.visibility = if (json.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        titleBar.rightView.clickNoRepeat {
            startShare(json)
        }
    }

    private fun getShareInfo() {
        // Runs shareParametersToAPP in the page.
        mAgentWeb?.urlLoader?.loadUrl("javascript:shareParametersToAPP()")
    }

    private fun showGuideView() {
        // showOnce is keyed by sharePresentId, and show runs on the UI thread.
        GuideView.Builder(this)
            .setTargetView(titleBar.rightView)
            .setCustomGuideView(
                R.drawable.icon_share_present.getDrawableView(
                    context = this
                )
            )
            .setDirction(GuideView.Direction.LEFT_BOTTOM)
            .setOffset(36, 0)
            .setRadius(44)
            .setShape(GuideView.MyShape.CIRCULAR)
            .setBgColor(color(R.color.dialog_shadow, this))
            .setOnclickExit(true)
            .showOnce(sharePresentId)
            .build().apply {
                runOnUiThread {
                    show()
                }
            }
    }


    fun showShareGuideView(sharePresentId: String?) {
        // Null or empty ids are ignored and keep any earlier id.
        if (!sharePresentId.isNullOrEmpty()) {
            this.sharePresentId = sharePresentId
            showGuideView()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareSuccessEvent(str: String) {
        // Receives every String event but only acts on "share_success" when a share reward id is
        // set.
        if (str == "share_success" && !sharePresentId.isNullOrEmpty()) {
            vm.sharePresentSuccess(sharePresentId)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(event: FlagEvent) {
        // Lets other screens trigger the same back logic; other flags are ignored.
        when (event.flag) {
            "FLAG_WEB_VIEW_GO_BACK" -> {
                webViewGoBack()
            }
        }
    }


    //JSInterface 内部类
    private inner class JSInterface(context: BaseActivity) :
        JSAndroidInterface(context) {
        /**
         * Being an inner class, it loads into this activity's current AgentWeb and does nothing
         * once onDestroy has cleared it.
         */
        override fun loadUrl(url: String) {
            mAgentWeb?.urlLoader?.loadUrl(url)
        }
    }

    /**
     * Returned to the base class as camera permission rationale text.
     */
    override fun setPermissionCamera() =
        "相机权限使用说明:\n用于拍照上传信息等场景"

    /**
     * Returned to the base class as storage permission rationale text.
     */
    override fun setPermissionStorage(): String {
        return "存储权限使用说明:\n用于选则图片上传信息等场景"
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_PATH = "path"
        const val KEY_HIDE_NAV = "isHideNav"
        /**
         * Static flag shared by all instances; only onResume clears it, after a successful login
         * reload.
         */
        var inLogin = false
        fun openUrl(
            context: Context, url: String?, title: String? = null, isHideNav: Boolean = false
        ) {
            open(context, url, null, title, isHideNav)
        }

        fun openPath(context: Context, path: String?, title: String? = null, isHideNav: Boolean = false) {
            open(context, null, path, title, isHideNav)
        }

        private fun open(
            context: Context,
            url: String?,
            path: String?,
            title: String?,
            isHideNav: Boolean
        ) {
            val intent = Intent(context, AgentWebActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_PATH, path)
            intent.putExtra(KEY_HIDE_NAV, isHideNav)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; url and path
            // are both written, one of them as null.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
