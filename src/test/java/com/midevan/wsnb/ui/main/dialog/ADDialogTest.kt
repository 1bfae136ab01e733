package com.midevan.wsnb.ui.main.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.ShopBackend
import com.google.gson.Gson
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.wsnb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ADDialogTest {

    @Test
    fun homeAdShowsAndOpensItsTarget() {
        // ShopBackend.start returns the local server's base url. Storing it under the app's
        // api-url key before the dialog is shown makes the app send its requests to that server.
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // AppCompat widgets need an AppCompat theme, so it is set on the activity before the
        // dialog inflates its views.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // jumpType 1 with a url as jumpValue is the ad this test expects to open in the web
        // container, with that url as the "url" extra.
        val ad = Gson().fromJson("{\"adId\":7,\"imageUrl\":\"https://example.org/ad.png\",\"jumpType\":1,\"jumpValue\":\"https://example.org/sale\"}",
            HomeOperateBannerModel::class.java)
        ADDialog.showAD(activity, ad, true)
        // Idling the main looper for a second runs the posted and delayed work, so the popup's
        // views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.window.decorView.findViewById<View>(R.id.img_ad).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the popup is gone and the ad's H5 target opens in the web container
        assertNull(activity.window.decorView.findViewById(R.id.img_ad))
        // nextStartedActivity gives the activity start the tap caused. Its component and extra are
        // then checked against the ad's target.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, next.component!!.className)
        assertEquals("https://example.org/sale", next.getStringExtra("url"))
    }
}
