/*
 * Routes into the web screen and checks how it builds its URL and what its JavaScript bridge
 * starts. open takes the intent the route asked the application to start, asserts it targets
 * AgentWebActivity and builds that activity from it, so each test calls RouteHelper right before
 * open. A full URL loads unchanged with its title. A path is joined to the web base with os and
 * token appended. A foreign URL naming the base only in its query gets nothing appended. The
 * bridge's calls start their screens with the given values.
 */
package com.midevan.modcommon.webview

import android.os.Looper
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modgoods.Jobs
import com.midevan.modlogin.activity.LoginBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentWebActivityTest {

    private fun open(): AgentWebActivity {
        val app = RuntimeEnvironment.getApplication()
        // Consumes the queued intent, so a second call sees only activities started afterwards.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(AgentWebActivity::class.java, next).setup().get()
    }

    @Test
    fun webRouteOpensThePageWithItsTitleAndTheBridgeOpensAnother() {
        val url = ShopBackend.start()
        // The web base property points at the local backend before any route is built.
        System.setProperty(Constants.KEY_WEB_URL, url)
        RouteHelper.toWebActivity(url = "https://example.org/a?x=1", title = "Rules")
        val web = open()
        // Idling lets the title and load that were posted on creation run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rules", web.mTitleBar.title.toString())
        assertEquals("https://example.org/a?x=1", web.getWebPathOrUrl())

        // the page's JavaScript asks for a new page through the bridge
        WebJobs.bridge(web).push("{\"urlStr\":\"https://example.org/b\",\"hideNav\":\"1\"}")
        val second = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The pushed URL is passed on unchanged, and hideNav "1" becomes a true boolean extra.
        assertEquals("https://example.org/b", second.getStringExtra(AgentWebActivity.KEY_URL))
        assertEquals(true, second.getBooleanExtra(AgentWebActivity.KEY_HIDE_NAV, false))
    }

    @Test
    fun ownPagesGetTheAppParametersAndPathsTheWebBase() {
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_WEB_URL, url)
        RouteHelper.toWebActivity(path = "/rule", title = "T")
        val web = open()
        val loaded = web.getUrl()
        // The path is joined to the base, and os=android comes before token in the query.
        assertEquals(true, loaded.startsWith(Constants.initWebUrl() + "/rule?os=android&token="))
    }

    @Test
    fun aForeignPageNamingTheWebBaseGetsNoAppParameters() {
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_WEB_URL, url)
        // The web base appears only after "back=" in the query, and the URL must load exactly as
        // given.
        val foreign = "https://example.org/a?back=" + Constants.initWebUrl()
        RouteHelper.toWebActivity(url = foreign, title = "T")
        assertEquals(foreign, open().getUrl())
    }

    @Test
    fun theBridgeAsksForLoginAndOpensTheCartAndAStore() {
        Jobs.backend()
        val bridge = WebJobs.page().second
        val app = shadowOf(RuntimeEnvironment.getApplication())
        bridge.login()
        assertEquals(LoginBaseActivity::class.java.name, app.nextStartedActivity.component!!.className)
        bridge.pushCart("""{"carIds":["c1","c2"]}""")
        // The carIds array ["c1","c2"] is joined with commas into one extra.
        assertEquals("c1,c2", app.nextStartedActivity.getStringExtra("selectedGoodsCartIds"))
        bridge.showShop("""{"store_id":"s1"}""")
        assertEquals("s1", app.nextStartedActivity.getStringExtra("storeId"))
    }
}
