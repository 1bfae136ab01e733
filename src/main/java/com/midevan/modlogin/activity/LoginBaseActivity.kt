/*
 * Drives phone login for the app. initData logs out any saved user, reads the "way" and
 * "extraData" extras and, for EASY_LOGIN, opens the JVerification one-tap auth page built by
 * getEasyLoginUIConfig. A successful auth result is posted as an OtherLoginEvent, whose handler
 * calls vm.login, while WeChat codes arrive as a WxLoginEvent and go to vm.loginByWx. Results come
 * back through the view-model LiveData observed in registerObserver, where the user is saved,
 * checked through reportZenbeDex and completed in doLoginSuccess. Companion state is shared by
 * every instance, including LoginActivity, and singlePageEvent decides which live instance acts on
 * a WeChat result.
 */
package com.midevan.modlogin.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.constants.LoginAction
import com.midevan.modcommon.entry.CartEvent
import com.midevan.modcommon.entry.EventParent
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.EventType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.event.OtherLoginEvent
import com.midevan.modcommon.entry.event.SetClientIdEvent
import com.midevan.modcommon.entry.event.WxLoginEvent
import com.midevan.modcommon.entry.login.EBLoginState
import com.midevan.modcommon.entry.login.LoginType
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.routerBridge.IxneLioAppProvider
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.utils.qiyu.UnicornManager
import com.midevan.modlogin.R
import com.midevan.modlogin.databinding.LoginOtherWayBinding
import com.midevan.modlogin.helper.TIMLoginHelper
import com.midevan.modlogin.viewmodel.LoginPhoneViewModel
import com.midevan.wsnb.wxapi.WXApiManager
import com.igexin.sdk.PushManager
import com.tencent.qcloud.tim.uikit.TUIKit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLogin/LoginBaseActivity")
open class LoginBaseActivity : BaseActivity() {

    companion object {

        /**
         * Static consent flag. Auth page events 6 and 7 set and clear it, and each easyLogin
         * resets it to false. The WeChat button on the auth page refuses to continue while it is
         * false.
         */
        var isAgreePrivacy = false
        /**
         * Only the wxNoBindPhone observer sets this to false, so that closing the auth page to
         * restart it in bind mode does not finish this activity; easyLogin sets it back to true.
         */
        var authPageCompleteFinish = true //授权页完成是否结束base

        /**
         * Stored by loginOut and run once by doLoginSuccess, which then clears it. A second
         * loginOut before a successful login replaces it.
         */
        var loginSuccessAction: (() -> Unit)? = null

        //清除登录用户前的缓存
        fun clearLoginUserInfo() {
            //清空webview的缓存
            WebStorage.getInstance().deleteAllData()
            // Only a saved user is unbound and announced; WebStorage is cleared regardless.
            // Because initData calls this, opening this activity always logs out the current user.
            if (UserInfoManager.getUserInfo()?.userInfo != null) {
                PushManager.getInstance()
                    .unBindAlias(ApplicationUtils.getApp(), UserInfoManager.getUserInfo()?.userInfo?.mobile, true)
                UserInfoManager.save(null)
                // Subscribers receive a UserInfo flagged isLoginOut. The cart event is sticky, so
                // a cart screen that registers later still sees the logout.
                EventBus.getDefault().post(UserInfo().apply { this.isLoginOut = true })

                EventBus.getDefault().postSticky(CartEvent(EventParent.EVENT.CART_LOGOUT))
            }
        }

        fun finishLoginBase() {
            // Closes the one-tap auth page first, then finishes LoginBaseActivity through the
            // provider looked up from ARouter.
            JVerificationInterface.dismissLoginAuthActivity()
            (ARouter.getInstance().navigation(AppManagerProvider::class.java) as AppManagerProvider)
                .finishTargetActivity(LoginBaseActivity::class.java)

        }

        //退出登陆
        fun loginOut(isLoginToMain: Boolean = true, action: (() -> Unit)? = null) {
            if (isLoginToMain) RouteHelper.toMainActivity()
            clearLoginUserInfo()
            //手机快速登录
            ApplicationUtils.getApp().startActivity(
                Intent(ApplicationUtils.getApp(), LoginBaseActivity::class.java).apply {
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // EASY_LOGIN makes initData open the one-tap auth page.
                    putExtra("way", LoginAction.EASY_LOGIN.name)
                })
            // A visitor IM session is left running here; loginSuccess logs it out before
            // completing the next login.
            if (!TUIKit.isVisitor) {
                TUIKit.logout()
                TUIKit.unInit()
            }
            loginSuccessAction = action
        }


        private fun jumpToNormalLogin(way: String = LoginAction.CODE.name, extraData: String? = null) {
            // Used when one-tap is unavailable or fails, and its callers also run finishLoginBase
            // afterwards.
            JVerificationInterface.dismissLoginAuthActivity(true, null)//关闭授权页返回本页
            RouteHelper.toLogin(way, extraData)
        }

    }


    /**
     * Scoped to this activity, so each instance, including a LoginActivity, has its own request
     * state and LiveData.
     */
    private val vm: LoginPhoneViewModel by viewModels()
    /**
     * Filled by LoginBaseActivity$$ARouter$$Autowired.inject. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var appManagerProvider: AppManagerProvider
    protected lateinit var ixneLioAppProvider: IxneLioAppProvider
    /**
     * Set by wxLoginEvent and cleared by otherLoginEvent. It selects the loginType reported in
     * reportZenbeDex and gates singlePageEvent.
     */
    private var isLoginByWx = false
    /**
     * Target name from the last WxLoginEvent. It is compared with WX and WX_NO_EASY to pick the
     * instance that handles the result.
     */
    private var wxLoginTargetHost: String? = null

    //获取微信的id
    protected var wxLoginUserId: String? = null


    /**
     * Parsed from the "way" extra in initData; only EASY_LOGIN triggers easyLogin there.
     */
    protected var way: LoginAction = LoginAction.EASY_LOGIN


    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
    }

    override fun isDarkBg(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes initData read the new extras instead of those from the first launch.
        setIntent(intent)
        initData()
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.wxNoBindPhone.observe(this) {
            // This is an exact class check, so a LoginActivity instance fails it even though it
            // extends this class.
            if (wxLoginTargetHost == LoginAction.WX.name && javaClass == LoginBaseActivity::class.java) {
                // Keeps the auth page end event (cmd 1) from finishing this activity while the
                // page is closed and reopened in bind mode.
                authPageCompleteFinish = false
                ToastUtils.showShort("正在跳转绑定手机号页面")
                JVerificationInterface.dismissLoginAuthActivity(false) { code, msg ->
                    if (code == 0) {
                        // After a clean dismiss, the auth page is reopened in BIND_PHONE mode
                        // carrying the WeChat id, which easyLogin later joins to the token.
                        easyLogin(applicationContext, LoginAction.BIND_PHONE, it.get("wxUserThirdId"))
                    } else {
                        vm.easyLoginLog(code, msg)
                    }
                }

            } else if (wxLoginTargetHost == LoginAction.WX_NO_EASY.name && javaClass == LoginActivity::class.java) {
                //微信登录绑定手机号
                wxLoginBindPhone(it.get("wxUserThirdId"))
            }
        }
        vm.loginBean.observe(this) {
            // Every live instance observes its own vm, but only the instance that singlePageEvent
            // accepts acts on the result.
            if (singlePageEvent()) {
                dismissLoading()
                it?.let {
                    // The user is saved before the check, and a rejected check clears it again.
                    // The callback gives a pass flag and an optional message that becomes the
                    // dialog text.
                    UserInfoManager.save(it)
                    reportZenbeDex { res, desc ->
                        if (res) {
                            loginSuccess(it)
                        } else {
                            //风险用户
                            UserInfoManager.save(null)
                            showTipDialog(
                                "提示",
                                desc ?: "系统判定，您的账号存在安全隐患，暂时无法登录，请稍后尝试。"
                            )
                        }
                    }
                }
            }
        }

        vm.loadingStatus.observe(this) {
            if (singlePageEvent()) changeLoading(it)
        }
    }

    override fun initData() {
        clearLoginUserInfo()
        // In bind flows this carries the WeChat user id.
        wxLoginUserId = intent.getStringExtra("extraData")
        // valueOf throws IllegalArgumentException for a non-empty value that is not a LoginAction
        // name. A missing or empty extra falls back to EASY_LOGIN.
        way = LoginAction.valueOf(
            if (intent.getStringExtra("way")
                    .isNullOrEmpty()
            ) LoginAction.EASY_LOGIN.name else intent.getStringExtra("way")!!
        )
        if (way == LoginAction.EASY_LOGIN) {
            easyLogin(this)
        }
    }

    /**
     * Body for a bind login: the one-tap token plus the WeChat third-party id.
     */
    private fun getBindWxPhone(token: String, id: String) = vm.createCommonBody().apply {
        this.jg_token = token
        this.thirdContentId = id
    }


    private fun reportZenbeDex(result: (Boolean, String?) -> Unit) {
        vm.sendZenbeDexEvent(1,
            {
                // loginType 1 marks a phone login and 2 a WeChat login.
                params("loginType", if (!isLoginByWx) 1 else 2)
            },
            { res, desc ->
                result.invoke(res, desc)
            })
    }

    /**
     * Runs only after reportZenbeDex passes. The pending loginSuccessAction is cleared right after
     * it runs, so it fires once.
     */
    private fun doLoginSuccess(data: UserInfo) {
        showToast("登录成功")
        UnicornManager.setUserInfo()
        PushManager.getInstance().bindAlias(this, data.userInfo?.mobile)
        EventBus.getDefault().post(data)
        EventBus.getDefault().postSticky(CartEvent(EventParent.EVENT.CART_UPDATE))
        EventBus.getDefault().post(SetClientIdEvent())
        loginSuccessAction?.invoke()
        loginSuccessAction = null

        // An isRegister value of 1 also sends the user to the personal info screen; the remaining
        // steps still run.
        if (data.userInfo.isRegister == 1) {
            RouteHelper.toPersonalInfoSetActivity()
        }
        // Sticky, so screens that register later can still read the logged-in state.
        EventBusUtils.postSticky(EBLoginState(true))
        EventBusUtils.post(
            BuryingPointModel(
                spmPageCode = SpmPage.SPM_PAGE_LOGIN.code,
                spmModuleCode = SpmModule.SPM_MODULE_LOGIN.code,
                pageEventType = EventType.LOGIN,
                contentId = BuryingPointModel.TypeAndValue(account = data.userInfo?.mobile).parseToContent()
            )
        )

        JVerificationInterface.dismissLoginAuthActivity(true, null)//关闭授权页返回本页
    }


    private fun loginSuccess(data: UserInfo) {
        // A visitor IM session is ended first, and the success steps run inside its callback
        // rather than alongside the logout.
        if (TUIKit.isVisitor) {
            TIMLoginHelper.logout {
                doLoginSuccess(data)
            }
        } else {
            doLoginSuccess(data)
        }
    }


    private fun easyLogin(
        context: Context,
        way: LoginAction = LoginAction.EASY_LOGIN,
        extraData: String? = null,
    ) {
        // Each attempt resets the finish flag and consent, so state from an earlier auth page does
        // not carry over.
        authPageCompleteFinish = true
        isAgreePrivacy = false
        // Without one-tap support, the user goes straight to code login, or to code binding when
        // binding a phone, and this activity is finished.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            jumpToNormalLogin(if (way != LoginAction.BIND_PHONE) LoginAction.CODE.name else LoginAction.BIND_PHONE_BY_CODE.name,
                extraData)
            finishLoginBase()
            return
        }
        JVerificationInterface.setCustomUIWithConfig(
            getEasyLoginUIConfig(
                context,
                way,
                extraData
            )
        )
        JVerificationInterface.loginAuth(context,
            false,
            { code, token, operator, bean ->
                ALog.e("onResult: code=$code,operator=$operator")
                // Only code 6000 counts as success. The token is handed on through an
                // OtherLoginEvent instead of being used to log in here.
                if (code == 6000) {
                    EventBus.getDefault().post(
                        OtherLoginEvent().apply {
                            this.way = way
                            // In bind mode extraData becomes "<wechatId>-<token>", the form that
                            // otherLoginEvent splits. For example, id "abc" and token "t1" give
                            // "abc-t1".
                            this.extraData = if (way == LoginAction.BIND_PHONE) extraData + "-" + token else token
                        })
                    ALog.e("onResult: success")
                } else if (code != 6002) {
                    vm.easyLoginLog(code, token)
                    ALog.e("onResult: error:$code")
                    jumpToNormalLogin(if (way != LoginAction.BIND_PHONE) LoginAction.CODE.name else LoginAction.BIND_PHONE_BY_CODE.name,
                        extraData)
                    finishLoginBase()
                }
            }, object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    ALog.d("授权页的事件： " + cmd + "   msg:" + msg)
                    when (cmd) {
                        //授权页结束
                        1 -> {
                            // Closing the auth page finishes this activity unless the bind-phone
                            // flow has turned the flag off.
                            if (authPageCompleteFinish) finishLoginBase()
                        }

                        //勾选协议
                        6 -> {
                            isAgreePrivacy = true
                        }

                        //取消勾选协议
                        7 -> {
                            isAgreePrivacy = false
                        }
                    }
                }
            })
    }


    private fun getEasyLoginUIConfig(
        context: Context,
        way: LoginAction = LoginAction.EASY_LOGIN,
        extraData: String? = null,
    ): JVerifyUIConfig {
        // Bottom view of the auth page holding the WeChat and code-login entries. The WeChat entry
        // is hidden and the title changes in BIND_PHONE mode.
        val popView = LoginOtherWayBinding.inflate(LayoutInflater.from(context))

        popView.tvWxLogin.visibility = if (way != LoginAction.BIND_PHONE) View.VISIBLE else View.GONE
        popView.tvTitleOtherWayLogin.text = if (way == LoginAction.BIND_PHONE) {
            "绑定其他手机号"
        } else {
            "其他登录方式"
        }
        /**
         * 微信登录
         */
        popView.tvWxLogin.clickNoRepeat {
            // Consent is read from the companion flag that auth page events 6 and 7 keep up to
            // date.
            if (!isAgreePrivacy) {
                ToastUtils.showShort("同意协议后可登录")
                return@clickNoRepeat
            }
            WXApiManager.authLogin()
        }
        /**
         * 跳转到验证码登录
         */
        popView.tvCodeLogin.clickNoRepeat {
            // Unlike jumpToNormalLogin, this routes without dismissing the auth page first.
            RouteHelper.toLogin(
                if (way != LoginAction.BIND_PHONE) LoginAction.CODE.name else LoginAction.BIND_PHONE_BY_CODE.name,
                extraData
            )
        }

        // Pins the bottom view to the bottom centre of the auth page.
        popView.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        // 设置协议
        val privacyList = mutableListOf(
            PrivacyBean("服务协议", "${Constants.initWebUrl()}/servicecontract?projectCode=3300", " "),
            PrivacyBean("隐私协议", "${Constants.initWebUrl()}/privacyPolicy?projectCode=3300", " ")
        )

        //layout_width=match_parent，margin24
        // LogBtnWidth=screenWidth-48
        val jLogBtnWidth =
            DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context) - 48F.dp(context))

        // Close icon used as the return button in the privacy page's navigation bar, inset 12dp
        // from the start.
        val navCtrl = ImageView(context).apply {
            setImageResource(R.drawable.ic_page_close)
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                marginStart = 12F.dp()
            }
        }
        // The button width is the screen width minus 48dp, converted back to dp. For example, a
        // 1080 px screen at density 3 gives 1080 − 144 = 936 px, which is 312. A non-positive
        // result falls back to 300.
        val builder = JVerifyUIConfig.Builder()
            .setLogBtnTextColor(R.color.white.color(context))
            .setNavText("")
            .setAuthBGImgPath("ic_window_bg")
            .setNavReturnImgPath("ic_page_close")
            .setNavColor(R.color.transparent.color(context))//默认透明
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(310)
            .setLogBtnText(
                if (way == LoginAction.BIND_PHONE) {
                    "一键绑定本机号码"
                } else {
                    "本机号码一键登录"
                }
            )
            .setLogBtnHeight(48)
            .setStatusBarTransparent(true)
            .setStatusBarDarkMode(true)
            .setStatusBarColorWithNav(true)
            .setLogBtnWidth(if (jLogBtnWidth <= 0) 300 else jLogBtnWidth)
            .setLogBtnImgPath("selector_btn_status_main")
            .setNumberColor(R.color.textPrimaryColor.color(context))
            .setNumberSize(38)
            .setNumberTextBold(true)
            .setLogoWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setLogoHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setLogoOffsetY(85)
            .setPrivacyMarginL(24)
            .setPrivacyMarginR(24)
            .setPrivacyTextCenterGravity(false)
            .setPrivacyCheckboxInCenter(false)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyText("使用手机号码登录并同意", "")
            .setPrivacyTextSize(12)
            .setAppPrivacyColor(R.color.textThirdColor.color(context), R.color.linkTextColor.color())
            .setPrivacyNavColor(R.color.white.color())
            .setPrivacyNavTitleTextColor(R.color.textPrimaryColor.color())
            .setCheckedImgPath("ic_check_box_yes")
            .setUncheckedImgPath("ic_check_box_no")
            .setIsPrivacyViewDarkMode(false)
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavReturnBtn(navCtrl)
            .setPrivacyTopOffsetY(370)
            .setSloganTextSize(12)
            .setSloganOffsetY(230)
            .setSloganTextColor(R.color.textThirdColor.color())
            .setPrivacyCheckboxSize(18)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .enableHintToast(
                true,
                Toast.makeText(
                    context,
                    if (way == LoginAction.BIND_PHONE) "同意协议后可一键绑定" else "同意协议后可登录",
                    Toast.LENGTH_SHORT
                )
            )
            .setLogoImgPath("ic_easy_login_logo")
            .addBottomView(popView.root, null)
        return builder.build()
    }

    /**
     * Empty here. The wxNoBindPhone observer calls it only on a LoginActivity instance that
     * receives a WX_NO_EASY result.
     */
    protected open fun wxLoginBindPhone(wxUserId: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginEvent(wxLoginEvent: WxLoginEvent) {
        // Every registered instance records the flag and target, so all of them gate later
        // LiveData results the same way. Only the instance that passes the check sends the code.
        isLoginByWx = true
        wxLoginTargetHost = wxLoginEvent.target
        if (singlePageEvent()) {
            vm.loginByWx(wxLoginEvent.code)
        }
    }

    //单页情况
    private fun singlePageEvent(): Boolean {
        // Non-WeChat results are handled by whichever instance receives them. For WeChat,
        // WX_NO_EASY belongs to LoginActivity and WX to an exact LoginBaseActivity. Any other
        // pairing, including other subclasses, returns false.
        if (!isLoginByWx) return true
        if (wxLoginTargetHost == LoginAction.WX_NO_EASY.name && javaClass == LoginActivity::class.java) return true
        //登录授权页ui
        if (wxLoginTargetHost == LoginAction.WX.name && javaClass == LoginBaseActivity::class.java) return true

        return false
    }

    /**
     * With no threadMode set, EventBus calls this on the posting thread. Clearing isLoginByWx lets
     * singlePageEvent accept the resulting loginBean.
     */
    @Subscribe
    fun otherLoginEvent(loginEvent: OtherLoginEvent) {
        isLoginByWx = false
        when (loginEvent.way) {
            LoginAction.EASY_LOGIN -> {
                vm.login(vm.createCommonBody().apply {
                    this.jg_token = loginEvent.extraData
                },
                    LoginType.LOGIN_AUTO)
            }

            LoginAction.BIND_PHONE -> {
                loginEvent.extraData?.split("-")?.let {
                    // Exactly two parts are needed. A WeChat id or token containing "-" yields
                    // more parts, and the event is then dropped.
                    if (it.isEmpty() || it.size != 2) return
                    // Part 0 is the WeChat id and part 1 the token, matching how easyLogin joined
                    // them.
                    vm.login(getBindWxPhone(it[1], it[0]), LoginType.LOGIN_BIND_WX)
                }

            }

            else -> {}
        }

    }

}
