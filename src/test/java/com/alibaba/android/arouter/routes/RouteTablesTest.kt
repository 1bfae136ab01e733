/*
 * Exercises `ARouter$$Root$$app`.meta. From several candidate classes, meta picks the one that
 * answers a path for the current Constants.APP_TYPE and builds its RouteMeta. APP_TYPE is a static
 * shared by all tests, so each test sets it before calling meta, and the @After method puts it
 * back to WSNB.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.midevan.modcommon.constants.Constants
import com.midevan.modlogin.databinding.LoginOtherWayBinding
import com.midevan.wsnb.routerBridge.APIModeProviderImpl
import com.midevan.zlty.modhome.databinding.ItemHomeSubjectBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The tables routes.sh writes: one path, several flavor variants. */
class RouteTablesTest {

    @After
    fun wsnb() { Constants.APP_TYPE = Constants.AppType.WSNB }

    @Test
    fun flavorVariantOfAPathIsTheClassNamingTheFlavorElseTheOneNamingNone() {
        val variants = arrayOf(LoginOtherWayBinding::class.java, ItemHomeSubjectBinding::class.java)
        Constants.APP_TYPE = Constants.AppType.ZLTY
        // Under ZLTY, the candidate from the com.midevan.zlty package wins over the one from
        // modlogin.
        assertEquals(ItemHomeSubjectBinding::class.java, `ARouter$$Root$$app`.meta("/a/b", "a", *variants).destination)
        Constants.APP_TYPE = Constants.AppType.CFNB
        // No candidate's package names CFNB, so the candidate naming no flavor answers: the
        // modlogin binding.
        assertEquals(LoginOtherWayBinding::class.java, `ARouter$$Root$$app`.meta("/a/b", "a", *variants).destination)
        // a path only another flavor answers stays unanswered
        assertNull(`ARouter$$Root$$app`.meta("/a/b", "a", ItemHomeSubjectBinding::class.java))
    }

    @Test
    fun providerRouteTypeComesFromTheClass() {
        Constants.APP_TYPE = Constants.AppType.ZLTY // the app shell (com.midevan.wsnb) serves every flavor
        // Only the class is given. The route type comes out as PROVIDER, and the group passed in
        // is kept.
        val meta = `ARouter$$Root$$app`.meta("/modApp/apiMode", "modApp", APIModeProviderImpl::class.java)
        assertEquals(RouteType.PROVIDER, meta.type)
        assertEquals("modApp", meta.group)
    }
}
