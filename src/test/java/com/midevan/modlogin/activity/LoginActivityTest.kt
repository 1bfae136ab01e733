/*
 * Tests the login flows end to end: phone plus slider captcha plus SMS code, the refusals before
 * any request or on a wrong code, and a high-risk account. The two shared helpers are also used by
 * LoginBaseActivityTest. loginSetUp gives each test a backend and a logged-out state.
 * openThroughBase goes through LoginBaseActivity, which hands over to LoginActivity and finishes.
 * Each test then sets answers on ShopBackend and reads the requests it got.
 */
package com.midevan.modlogin.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.LoginAction
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modgoods.Jobs
import com.midevan.modlogin.R
import com.midevan.modmine.MineJobs
import com.midevan.modlogin.provider.LoginProviderImpl
import com.midevan.sms_verification.sms.widget.DragImageView
import com.midevan.wsnb.app.IxneLioApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Backend, no user, and ApplicationUtils on this test's Application (it keeps the first one given). */
fun loginSetUp() {
    // Starts the backend for the login module's tests before any screen makes a request.
    Jobs.backend()
    // The field is static, so set gets a null receiver. It has to be made accessible first because
    // it is not public.
    ApplicationUtils::class.java.getDeclaredField("application").apply { isAccessible = true }
        .set(null, RuntimeEnvironment.getApplication())
    // Clears any saved user, so every test starts logged out.
    UserInfoManager.save(null)
}

/** The login page [navigate] leads to through LoginBaseActivity: one-click login is not available here. */
fun openThroughBase(navigate: () -> Unit): LoginActivity {
    // Whatever navigate opens must be LoginBaseActivity, and it must already be finishing because
    // it passed control on.
    assertTrue(Jobs.open<LoginBaseActivity>(navigate).isFinishing)
    // An empty action opens the activity already started by the finishing LoginBaseActivity.
    return Jobs.open {}
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = loginSetUp()

    /**
     * Moves the puzzle thumb by hand and fires stop-tracking, the event that submits the drag
     * position.
     */
    private fun slide(drag: DragImageView, progress: Int) {
        drag.seekBar.progress = progress
        shadowOf(drag.seekBar).onSeekBarChangeListener.onStopTrackingTouch(drag.seekBar)
    }

    /**
     * Counts every request to the path, so a repeat fetch such as a reloaded puzzle can be seen.
     */
    private fun count(path: String) = ShopBackend.requests.count { it.path == path }

    @Test
    fun smsLoginPassesTheSliderKeepsTheUserReportsTheRiskAndContinues() {
        (RuntimeEnvironment.getApplication() as IxneLioApp).initOtherProcessAfterAgreedPrivacy()
        var continued = false
        // The block should run only once login completes, which the last assert checks.
        val login = openThroughBase { LoginProviderImpl().checkLogin(true) { continued = true } }
        login.findViewById<EditText>(R.id.edtv_phone).setText("13800138000")
        // Ticks the agreement; without it, get-code only shows a toast, as the next test shows.
        login.findViewById<View>(R.id.img_check).performClick()
        login.findViewById<View>(R.id.tv_getCode).performClick()
        val drag = login.window.decorView.findViewById<DragImageView>(R.id.drag_view)
        val loading = login.window.decorView.findViewById<View>(R.id.rl_pb)
        // Waits until the puzzle has loaded and the progress overlay is hidden, before sliding.
        Jobs.await { loading.visibility == View.GONE }

        // A failing captcha answer: its msg is expected as the toast, and a new puzzle is fetched.
        ShopBackend.answer("/captcha/getMessage", """{"code":1,"msg":"验证失败"}""")
        slide(drag, 100) // the wrong place: the puzzle fails and a new one loads
        // Two getGraph requests means the failed slide caused a fresh puzzle, and the overlay is
        // gone again.
        Jobs.await { count("/captcha/getGraph") == 2 && loading.visibility == View.GONE }
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast())

        // Success with null data moves on to the code entry layout.
        ShopBackend.answer("/captcha/getMessage", """{"code":0,"msg":"","data":null}""")
        slide(drag, 600)
        Jobs.await { login.findViewById<View>(R.id.verify_code_et) != null }
        // The captcha check itself carries the phone number that was typed.
        val sent = JSONObject(ShopBackend.lastRequest("/captcha/getMessage")!!.body.readUtf8())
        assertEquals("13800138000", sent.getString("mobile"))

        // Setting four digits is enough to send the login; no button is pressed, and the page
        // finishes when it succeeds.
        login.findViewById<EditText>(R.id.verify_code_et).setText("1234")
        Jobs.await { login.isFinishing }
        val body = JSONObject(ShopBackend.lastRequest("/consumer/login/messageVerfiyLogin")!!.body.readUtf8())
        assertEquals("1234", body.getString("smsCode"))
        // The token saved is the one from the backend's login answer for this phone.
        assertEquals("token-13800138000", UserInfoManager.getToken())
        // After login, a risk report is sent with eventType and loginType both 1.
        val risk = JSONObject(ShopBackend.lastRequest("/consumer/risk/report")!!.body.readUtf8())
        assertEquals(1, risk.getInt("eventType"))
        assertEquals(1, risk.getInt("loginType"))
        assertTrue(continued)
    }

    @Test
    fun shortPhoneNoAgreementAndWrongCodeGiveTheCodesMessages() {
        val login = Jobs.open<LoginActivity> { RouteHelper.toLogin(LoginAction.CODE.name) }
        val phone = login.findViewById<EditText>(R.id.edtv_phone)
        val getCode = login.findViewById<View>(R.id.tv_getCode)
        // A six-digit number keeps get-code disabled.
        phone.setText("138001")
        assertFalse(getCode.isEnabled)
        // With a full number but no agreement ticked, the click gives the agree-first toast
        // instead of a request.
        phone.setText("13800138000")
        getCode.performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())

        // Makes the code login fail with the server's message.
        ShopBackend.answer("/consumer/login/messageVerfiyLogin", """{"code":1,"msg":"验证码错误"}""")
        // Opens the code entry directly, skipping the captcha, and idles the looper so the layout
        // is inflated.
        login.showInputLayout("13800138000")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.verify_code_et).setText("0000")
        Jobs.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After a rejected code, no user is saved and the page stays open.
        assertFalse(UserInfoManager.isLogin() || login.isFinishing)
    }

    @Test
    fun aHighRiskAccountIsNotKeptAndIsToldWhy() {
        (RuntimeEnvironment.getApplication() as IxneLioApp).initOtherProcessAfterAgreedPrivacy()
        // The risk report marks the account as high risk and gives the text to show.
        ShopBackend.answer("/consumer/risk/report", """{"code":0,"msg":"","data":{"isHighRisk":1,"result":"账号存在风险"}}""")
        val login = Jobs.open<LoginActivity> { RouteHelper.toLogin(LoginAction.CODE.name) }
        login.showInputLayout("13800138000")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.verify_code_et).setText("1234")
        // Keeps trying until the risk text appears, then clicks it or its clickable parent; click
        // returns false until it is shown.
        Jobs.await { MineJobs.click(login.window.decorView, "账号存在风险") }
        // The high-risk answer undoes the login: no user is kept and the page does not close.
        assertFalse(UserInfoManager.isLogin() || login.isFinishing)
    }
}
