package com.midevan.wsnb.app

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.routerBridge.APIModeProvider
import com.midevan.modcommon.entry.H5ShareInfo
import com.midevan.modcommon.routerBridge.IxneLioAppProvider
import com.midevan.modcommon.routerBridge.WxProvider
import com.midevan.wsnb.routerBridge.APIModeProviderImpl
import com.midevan.wsnb.routerBridge.IxneLioAppProviderImpl
import com.midevan.wsnb.routerBridge.WxProviderImpl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Checks the Application from the manifest with the "ZLTY" flavor, and the ARouter provider
 * lookups it sets up. One provider is looked up both by its interface and by its path, and the
 * WeChat share path is checked. The second test adds a route to a plain Activity and checks that
 * navigating starts it. NAME_ASCENDING runs the tests in name order, so the manifest test always
 * comes first.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class IxneLioAppTest {

    companion object {
        // the start's one setting: the flavor, read when the Application is created
        @BeforeClass @JvmStatic
        fun flavor() { System.setProperty(IxneLioApp.KEY_FLAVOR, "ZLTY") }

        @AfterClass @JvmStatic
        fun clear() { System.clearProperty(IxneLioApp.KEY_FLAVOR) }
    }

    @Test
    fun manifestApplicationSetsFlavorAndFindsRouterBridgeProvidersByType() {
        assertTrue(RuntimeEnvironment.getApplication() is IxneLioApp)
        // The flavor property decides APP_TYPE.
        assertEquals(Constants.AppType.ZLTY, Constants.APP_TYPE)

        // Looked up by interface type, the call must return the app's own implementation.
        val app = ARouter.getInstance().navigation(IxneLioAppProvider::class.java)
        assertTrue(app is IxneLioAppProviderImpl)
        assertTrue(ARouter.getInstance().navigation(APIModeProvider::class.java) is APIModeProviderImpl)
        // Looking up by the route path must give the same provider instance as looking up by type.
        assertEquals(app, ARouter.getInstance().build("/modApp/ixnelioApp").navigation())

        // WxProviderImpl's share goes through WXApiManager to the WeChat SDK, which finds no WeChat
        val wx = ARouter.getInstance().navigation(WxProvider::class.java)
        assertTrue(wx is WxProviderImpl)
        // The callback is empty, so only the toast shows what the call did.
        wx.shareWeb(0, H5ShareInfo(title = "t", desc = "d", url = "https://x.test/", imgUrl = "https://x.test/a.jpg")) {}
        assertEquals("微信未安装，请安装微信！", ShadowToast.getTextOfLatestToast())
    }

    // runs after the test above, whose Application started ARouter first
    @Test
    fun routerStartsScreensFromTheCurrentApplication() {
        // Registers a route group that maps "/test/activity" to a plain Activity.
        ARouter.getInstance().addRouteGroup { it["/test/activity"] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, "/test/activity", "test", null, -1, 0) }
        ARouter.getInstance().build("/test/activity").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The route must start the component it was registered with.
        assertEquals(Activity::class.java.name, started?.component?.className)
    }
}
