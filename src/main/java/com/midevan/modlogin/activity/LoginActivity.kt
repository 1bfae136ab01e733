/*
 * Hosts a login and phone-binding flow in which one container shows a code-login fragment whose
 * mode is passed as an integer type. initData picks phone login or phone binding from the
 * inherited way value, and showInputLayout moves to the matching input step. wxLoginBindPhone
 * switches into binding after a WeChat login. A selectable agreement checkbox gates WeChat login
 * and is cleared on back. The screen finishes on a login-success event, or on back with at most
 * one back stack entry.
 */
package com.midevan.modlogin.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.midevan.modcommon.constants.LoginAction
import com.midevan.modcommon.entry.login.EBLoginState
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modlogin.R
import com.midevan.modlogin.databinding.LoginActivityBinding
import com.midevan.modlogin.fragment.LoginByCodeFrag
import com.midevan.wsnb.wxapi.WXApiManager
import com.leaf.library.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter can open this screen by this path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLogin/LoginActivity")
class LoginActivity : LoginBaseActivity() {

    private lateinit var bind: LoginActivityBinding
    private val pageMap = mutableMapOf<String, Fragment>()


    /**
     * Modes passed as fragmentType: 1 and 3 are phone login and its input step, and 4 and 5 are
     * bind-phone and its input step.
     */
    companion object {
        const val KEY_TYPE = "TYPE"
        const val TYPE_PHONE = 1
        const val TYPE_PHONE_INPUT = 3

        const val TYPE_BIND_PHONE = 4

        // 手机号输入框
        const val TYPE_BIND_PHONE_INPUT = 5

        private const val TYPE_VERIFICATION = 0
    }

    override fun initView() {
        bind = LoginActivityBinding.bind(contentView)

        StatusBarUtil.setPaddingTop(this, bind.titleBar)
        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                onBackPressed()
            }

            override fun onRightClick(v: View) {
            }

            override fun onTitleClick(v: View) {
            }
        })
        setBottomSpannableText()

        //wx登录
        bind.tvWxLogin.clickNoRepeat {
            onTvWxLoginClicked()
        }

        // Tapping toggles the selected state, which imgCheckAgree reads as the user's agreement.
        bind.imgCheck.clickNoRepeat {
            bind.imgCheck.isSelected = !bind.imgCheck.isSelected
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    /**
     * 登录页面底部文字处理
     */
    private fun setBottomSpannableText() {
        // Appends plain text and two titles in turn. The titles get the link colour and click
        // handlers that open the service-contract and privacy-policy paths in AgentWebActivity.
        SpannableHelper.bind(bind.tvProtocol)
            .add("使用手机号码登录并同意")
            .setTextColor(color(R.color.textSecondColor))
            .add("《服务协议》")
            .setTextColor(color(R.color.linkTextColor))
            .setClick {
                AgentWebActivity.openPath(
                    this@LoginActivity,
                    "/servicecontract",
                    "服务协议"
                )
            }
            .add("和")
            .setTextColor(color(R.color.textSecondColor))
            .add("《隐私协议》")
            .setTextColor(color(R.color.linkTextColor))
            .setClick {
                AgentWebActivity.openPath(
                    this@LoginActivity,
                    "/privacyPolicy",
                    "隐私政策"
                )
            }
            .show()
    }

    val imgCheckAgree: Boolean
        get() {
            return bind.imgCheck.isSelected
        }

    fun setAgree() {
        bind.imgCheck.isSelected = true
    }

    /**
     * WeChat authorization starts only when the agreement box is selected; otherwise a toast asks
     * the user to agree first.
     */
    private fun onTvWxLoginClicked() {
        if (imgCheckAgree) {
            WXApiManager.authLogin("login2")
        } else {
            ToastUtils.showShort("请先阅读并同意协议")
        }
    }

    /**
     * setIntent replaces the stored intent so later getIntent reads see the new one, then initData
     * rebuilds the page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // Either bind action opens the bind-phone page; any other way opens plain phone login.
        showCurrentPage(
            if (way == LoginAction.BIND_PHONE || way == LoginAction.BIND_PHONE_BY_CODE)
                TYPE_BIND_PHONE
            else TYPE_PHONE
        )
    }

    /**
     * Hides the privacy row and shows the input step for the current mode without animation. It
     * passes the phone number and the stored WeChat user id.
     */
    fun showInputLayout(phone: String) {
        bind.flPrivacy.visibility = View.GONE
        val type =
            if (way == LoginAction.BIND_PHONE || way == LoginAction.BIND_PHONE_BY_CODE)
                TYPE_BIND_PHONE_INPUT
            else TYPE_PHONE_INPUT

        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("wxUserThirdId", wxLoginUserId)
        showCurrentPage(type, isNeedAnim = false, bundle = bundle)
    }

    /**
     * Reuses a passed transaction or starts one, and adds fragmentType to the given or new bundle
     * so the fragment knows its mode.
     */
    private fun showCurrentPage(type: Int, isNeedAnim: Boolean = true, transaction:
    FragmentTransaction? = null, bundle: Bundle? = null) {
        // Other login options show only on the plain phone page.
        bind.llCanLoginByOther.visibility =
            if (type == TYPE_PHONE) View.VISIBLE else View.GONE


        // Skips the transaction once the fragment manager is destroyed.
        if (supportFragmentManager.isDestroyed) {
            return
        }
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = transaction ?: mFragmentManager.beginTransaction()
        val args = bundle ?: Bundle()
        args.putInt("fragmentType", type)
        val frag = LoginByCodeFrag.start(args)
        if (isNeedAnim) {
            mFragmentTransaction.setCustomAnimations(
                R.anim.login_frag_in, R.anim.login_frag_out,
                R.anim.login_frag_in, R.anim.login_frag_out
            )
        }
        // replace swaps whatever fragment is in fl_content, and nothing is added to the back stack
        // here.
        mFragmentTransaction.replace(R.id.fl_content, frag)
        // Avoids the exception a plain commit throws after state is saved, at the cost that the
        // change may be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss()
    }


    /**
     * Runs on the main thread and finishes only for a non-null user that is not a logout, and only
     * if not already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(userInfo: UserInfo?) {
        //当前登录成功需要结束掉当前的登录页面
        if (userInfo != null && !isFinishing && !userInfo.isLoginOut) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back always clears agreement, so it must be given again.
        bind.imgCheck.isSelected = false
        val stackCount = supportFragmentManager.backStackEntryCount
        // With one entry or none, the flow ends: a sticky EBLoginState(false) is posted for later
        // subscribers, then the activity finishes.
        if (stackCount <= 1) {
            pageMap.clear()
            EventBusUtils.postSticky(EBLoginState(false))
            finish()
        } else {
            // Otherwise the top entry's name is removed from pageMap and that entry is popped.
            val key = supportFragmentManager.getBackStackEntryAt(stackCount - 1).name
            if (pageMap.containsKey(key)) {
                pageMap.remove(key)
            }
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Switches into phone binding for this WeChat user id, which showInputLayout later passes to
     * the fragment.
     */
    override fun wxLoginBindPhone(wxLoginUserId: String?) {
        this.way = LoginAction.BIND_PHONE
        this.wxLoginUserId = wxLoginUserId
        showCurrentPage(TYPE_BIND_PHONE)
    }

    override fun isDarkBg(): Boolean {
        return true
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

}
