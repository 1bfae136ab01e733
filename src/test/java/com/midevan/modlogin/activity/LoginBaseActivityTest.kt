/*
 * Tests LoginBaseActivity's paths when one-click login is not available. In the first, WeChat
 * login leads to a bind-phone step and then to thirdLogin. In the second, logout clears both the
 * saved user and the TUIKit login, and checkLogin then sends the user back to login. The WeChat
 * auth result is posted on the event bus in place of the WeChat app.
 */
package com.midevan.modlogin.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.LoginAction
import com.midevan.modcommon.entry.event.WxLoginEvent
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modgoods.Jobs
import com.midevan.modlogin.R
import com.midevan.modlogin.provider.LoginProviderImpl
import com.tencent.qcloud.tim.uikit.TUIKit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginBaseActivityTest {

    @Before
    fun setUp() = loginSetUp()

    @Test
    fun withoutOneClickWeChatLoginBindsAPhone() {
        // openThroughBase checks that LoginBaseActivity hands over to LoginActivity.
        val login = openThroughBase { RouteHelper.toLogin() }
        // Other login options are shown because one-click is not available.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ll_canLoginByOther).visibility)
        // Agrees first; the WeChat button is tapped only once the agreement is set.
        login.setAgree()
        login.findViewById<View>(R.id.tv_wx_login).performClick()
        // WeChat's auth answer, as WXEntryActivity posts it for the login page's request
        EventBusUtils.post(WxLoginEvent().apply { code = "wx-code"; target = LoginAction.WX_NO_EASY.name })
        // The title changes to the bind-phone step once appWechatLogin has answered, and the code
        // from the event is sent.
        Jobs.await { login.findViewById<TextView>(R.id.tv_title)?.text == "绑定手机号" }
        assertEquals("wx-code", JSONObject(ShopBackend.lastRequest("/consumer/login/appWechatLogin")!!.body.readUtf8()).getString("code"))

        // The bind step reuses the phone code layout; entering four digits sends thirdLogin.
        login.showInputLayout("13800138000")
        Jobs.await { login.findViewById<View>(R.id.verify_code_et) != null }
        login.findViewById<EditText>(R.id.verify_code_et).setText("1234")
        Jobs.await { login.isFinishing }
        // The bind request carries both the third-party id and the phone that was just verified.
        val bind = JSONObject(ShopBackend.lastRequest("/consumer/login/thirdLogin")!!.body.readUtf8())
        assertEquals("wx-third-1", bind.getString("thirdContentId"))
        assertEquals("13800138000", bind.getString("mobile"))
        assertTrue(UserInfoManager.isLogin())
    }

    @Test
    fun logOutClearsTheUserAndTheIMLoginAndLoginIsAskedAgain() {
        // A saved user with an IM identity and signature, for timLogin to use.
        UserInfoManager.save(UserInfo("t", UserInfo.User(userId = 1, identify = "1001", userSig = "sig")))
        val provider = LoginProviderImpl()
        // Logs TUIKit in under the user's identify value, 1001.
        provider.timLogin {}
        assertEquals("1001", TUIKit.getLoginUser())
        provider.loginOut()
        assertFalse(UserInfoManager.isLogin())
        assertNull(TUIKit.getLoginUser())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity started, until nextStartedActivity gives null. Logout starts both
        // MainActivity and LoginBaseActivity.
        val started = generateSequence { app.nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.any { it.endsWith(".MainActivity") } && LoginBaseActivity::class.java.name in started)

        var ran = false
        // With no user, checkLogin opens LoginBaseActivity and does not run the block.
        provider.checkLogin(false) { ran = true }
        assertEquals(LoginBaseActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(ran)
    }
}
