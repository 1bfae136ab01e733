/*
 * Tests SplashActivity's first and later starts. On the first start it shows the consent dialog
 * with its two links. Agreeing saves is_first, fetches the open ad and, with no ad, moves on and
 * finishes. With an ad, it opens OperateSplashActivity, whose counter can be tapped to skip. Every
 * request goes to ShopBackend, through system properties set before each test.
 */
package com.midevan.modlogin.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modlogin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Both API and web base URLs point at the backend, so the link URLs and ad request can be
        // checked against it.
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_API_URL, url)
        System.setProperty(Constants.KEY_WEB_URL, url)
        // Clears earlier answers and recorded requests, so is_first and open_ad start with their
        // defaults.
        ShopBackend.reset()
    }

    /** Runs the main looper (no clock advance) until [done], while the backend answers. */
    private fun waitFor(done: () -> Boolean) {
        // At most 400 rounds of 25 ms, about ten seconds. If done never holds it just returns, and
        // the asserts that follow report the failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The pause gives the backend's threads time to answer between idles.
            Thread.sleep(25)
        }
    }

    @Test
    fun firstStartAsksConsentThenOpensMainWhenThereIsNoAd() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.window.decorView.findViewById<TextView>(R.id.tv_title)
        // The consent text has the clickable spans in order: privacy policy first, service
        // contract second.
        val links = (title.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(title)
        // Each link opens the web base URL with its page path and projectCode=3300.
        assertEquals("${System.getProperty(Constants.KEY_WEB_URL)}/privacyPolicy?projectCode=3300", shadowOf(app).nextStartedActivity.dataString)
        links[1].onClick(title)
        assertEquals("${System.getProperty(Constants.KEY_WEB_URL)}/servicecontract?projectCode=3300", shadowOf(app).nextStartedActivity.dataString)

        // Agreeing is what starts the ad request and the move onward.
        activity.window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        // no ad: on to MainActivity (its route), the splash closes
        waitFor { activity.isFinishing }
        // The open ad was asked for even though it returned nothing to show.
        assertTrue(ShopBackend.lastRequest("/consumer/ad/open_ad") != null)
        // The default true is read back as false, so agreeing stored is_first.
        assertFalse(SharedUtil.getInstance().getBoolean("is_first", true))

        // a second start skips the consent
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The second start shows no consent dialog, since is_first is false.
        assertNull(second.window.decorView.findViewById<View>(R.id.tv_agree))
    }

    @Test
    fun splashAdShowsInOperateSplashUntilSkipped() {
        // Skips the consent so the ad request goes out at once.
        SharedUtil.getInstance().putExtra("is_first", false)
        // One ad, with an empty image URL and jumpType 0, is enough to go to the ad screen.
        ShopBackend.answer("/consumer/ad/open_ad", """{"code":0,"msg":"","data":[{"imageUrl":"","jumpType":0}]}""")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: android.content.Intent? = null
        // Keeps the first intent started, because nextStartedActivity removes it from the queue.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(OperateSplashActivity::class.java.name, next!!.component!!.className)

        // Built from that intent, so the ad screen gets the extras the splash passed.
        val ad = Robolectric.buildActivity(OperateSplashActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val counter = ad.findViewById<TextView>(R.id.time_counter_tv)
        // The skip counter starts at 5 seconds.
        assertEquals("跳过(5s)", counter.text.toString())
        counter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the counter skips the rest and finishes the ad screen.
        assertTrue(ad.isFinishing)
    }
}
