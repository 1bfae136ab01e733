/*
 * Tests the home fragment against ShopBackend. The first test waits for the feed and for the
 * header's operate sections, then triggers load more and checks that the currentPage values sent
 * run from "1" to "2". The second test lets a GPS fix arrive after the first feed request: the
 * fragment looks up the city, shows its name, and asks for the feed again from page 1.
 * answerInTurn gives one answer per request, so recommendId "nb" marks the second load.
 * LocationUtil's location model is shared state, so the second test restores the default location
 * in finally even when an assertion fails.
 */
package com.midevan.modhome.fragment

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.amap.LocationUtil
import com.midevan.modcommon.widget.home.HomeOperateView
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun wsnbHomeLoadsItsSectionsAndPagesGuessYouLike() {
        HomeJobs.backend()
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        val operates = feed.headerLayout!!.findViewById<LinearLayout>(R.id.operate_root)
        // The feed and the header's operate views fill separately, so the wait requires both.
        HomeJobs.await { feed.data.isNotEmpty() && operates.childCount > 0 }
        // the flash sale area shows its countdown
        assertNotNull((operates.getChildAt(0) as HomeOperateView).flashSaleBind)
        // HomeJobs.sent gives the currentPage values sent to this path, in order; exactly one
        // request has been made so far.
        assertEquals(listOf("1"), HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage"))
        // Starting the load-more module directly stands for scrolling to the end of the feed.
        feed.loadMoreModule.loadMoreToLoading()
        HomeJobs.await { HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").size == 2 }
        assertEquals("2", HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage").last())
    }

    @Test
    fun aLocationFixAfterTheFirstFeedLoadsTheLocatedCitysFeed() = try {
        HomeJobs.backend()
        // With the default location in place, the fragment's first feed request is for the default
        // city.
        LocationUtil.locationInfoModel = LocationUtil.defaultLocation // as the app starts
        // Answers the city lookup that a location fix triggers, with the city name the header
        // should then show.
        ShopBackend.answer("/home/city_info", """{"code":0,"msg":"","data":{"adCode":"330203","city":"宁波市","cityCode":"330200"}}""")
        val goods = """"recommendName":"猜你喜欢","recommendType":2,"goods":[{"goodId":"g1","goodName":"番薯","sellCount":1,"sellPrice":"9.90"}]"""
        // The first feed request receives the "hz" answer and the second receives "nb"; both carry
        // the same single goods section.
        ShopBackend.answerInTurn("/homepage/searchHomeForMainPageNew", """{"code":0,"msg":"","data":[{"recommendId":"hz",$goods}]}""",
            """{"code":0,"msg":"","data":[{"recommendId":"nb",$goods}]}""")
        val app = RuntimeEnvironment.getApplication()
        // Location permissions and an enabled GPS provider let the fragment's location request go
        // ahead and receive the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as BaseQuickAdapter<*, *>
        HomeJobs.await { ShopBackend.lastRequest("/homepage/searchHomeForMainPageNew") != null }
        // the fix comes once the feed of the default city is asked for
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.87; longitude = 121.55; time = 1 })
        // singleOrNull requires the second answer to replace the first, not to be appended after
        // it.
        HomeJobs.await { (feed.data.singleOrNull() as? RecommendSearchResult)?.recommendId == "nb" }
        assertEquals("宁波市", home.requireView().findViewById<TextView>(R.id.location_tv).text.toString())
        // The body is cloned so that reading it leaves the recorded request intact; the later
        // request must carry the located city's code as the fragment sends it.
        assertTrue(ShopBackend.lastRequest("/homepage/searchHomeForMainPageNew")!!.body.clone().readUtf8().contains("\"cityCode\":\"3302\""))
        // Both feed requests ask for page 1, because the location change restarts the feed rather
        // than paging it.
        assertEquals(listOf("1", "1"), HomeJobs.sent("/homepage/searchHomeForMainPageNew", "currentPage"))
    } finally {
        // The location model is reset even when an assertion above fails, so no later test starts
        // from the located city.
        LocationUtil.locationInfoModel = LocationUtil.defaultLocation
    }
}
