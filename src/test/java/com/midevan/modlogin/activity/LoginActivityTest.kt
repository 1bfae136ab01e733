package com.midevan.modlogin.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modlogin.R
import com.midevan.modlogin.provider.LoginProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_API_URL, url)
        System.setProperty(Constants.KEY_WEB_URL, url)
        ShopBackend.reset()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun count(path: String) = ShopBackend.requests.count { it.requestUrl?.encodedPath == path }

    private fun next(): Intent { var i: Intent? = null; waitFor { i = shadowOf(app).nextStartedActivity; i != null }; return i!! }

    private fun drag(root: View, progress: Int) {
        val bar = root.findViewById<View>(R.id.drag_view).let { (it as com.midevan.sms_verification.sms.widget.DragImageView).seekBar }
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun screenAskingForLoginGoesThroughSmsLoginWithCaptchaAndContinues() {
        var continued = false
        com.midevan.modcommon.utils.ZenbeDexHelper.init(app)
        LoginProviderImpl().checkLogin(true) { continued = true }
        // no one-click login here: the base page hands over to the SMS page
        val base = Robolectric.buildActivity(LoginBaseActivity::class.java, next()).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, next()).setup().get()
        assertTrue(base.isFinishing)
        val root = login.window.decorView
        val phone = root.findViewById<EditText>(R.id.edtv_phone)
        root.findViewById<View>(R.id.tv_getCode).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("13800138000")
        root.findViewById<View>(R.id.tv_getCode).performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        login.setAgree()
        root.findViewById<View>(R.id.tv_getCode).performClick()
        waitFor { count("/captcha/getGraph") == 1 && root.findViewById<View>(R.id.drag_view) != null }

        // a wrong place fails and loads a new puzzle
        ShopBackend.answer("/captcha/getMessage", """{"code":1,"msg":"验证失败","data":null}""")
        drag(root, 300)
        waitFor { count("/captcha/getGraph") == 2 }
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast())
        // the right place sends the code
        ShopBackend.answer("/captcha/getMessage", """{"code":0,"msg":"","data":null}""")
        drag(root, 500)
        waitFor { root.findViewById<View>(R.id.verify_code_et) != null }
        assertEquals("13800138000", ShopBackend.lastRequest("/captcha/getMessage")!!.body.readUtf8().let { Regex("\"mobile\":\"(\\d+)\"").find(it)!!.groupValues[1] })

        root.findViewById<EditText>(R.id.verify_code_et).setText("1234")
        waitFor { continued }
        assertTrue(ShopBackend.lastRequest("/consumer/login/messageVerfiyLogin")!!.body.readUtf8().contains("1234"))
        assertTrue(UserInfoManager.isLogin())
        assertTrue(login.isFinishing)
        assertTrue(ShopBackend.lastRequest("/consumer/risk/report")!!.body.readUtf8().contains("\"loginType\":1"))

        // logging out clears the user and asks for login again
        while (shadowOf(app).nextStartedActivity != null) Unit
        LoginProviderImpl().loginOut()
        assertFalse(UserInfoManager.isLogin())
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(opened.toString(), LoginBaseActivity::class.java.name in opened)
    }
}
