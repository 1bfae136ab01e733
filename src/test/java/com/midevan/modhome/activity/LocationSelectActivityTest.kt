/*
 * Tests LocationSelectActivity, using Robolectric's shadow LocationManager for GPS and ShopBackend
 * for region data. Its own @Before repeats part of Jobs.backend, adds a fixed child-region answer
 * and sets LocationUtil's current city. texts() lays out a list at a fixed size so its rows exist,
 * then reads those that are TextViews, and waitFor polls the main looper until a condition holds.
 */
package com.midevan.modhome.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.home.LocationInfoModel
import com.midevan.modcommon.utils.amap.LocationUtil
import com.midevan.modgoods.Jobs
import com.midevan.modhome.HomeJobs
import com.midevan.modhome.R
import com.midevan.modhome.fragment.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSelectActivityTest {

    /**
     * Unlike Jobs.backend, this does not reset Glide, ApplicationUtils, EventBus or the tap time;
     * the last test calls HomeJobs.backend for those.
     */
    @Before
    fun backend() {
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_API_URL, url)
        ShopBackend.reset()
        ShopBackend.answer("/common/getChildRegion", """{"code":0,"msg":"","data":[{"regionCode":"330101","regionName":"市辖区"},{"regionCode":"330106","regionName":"西湖区"}]}""")
        // The current city code is preset to 330100, whose two child regions are the answer given
        // above.
        LocationUtil.locationInfoModel = LocationInfoModel("330100", "杭州市", "")
    }

    private fun waitFor(done: () -> Boolean) {
        // 400 rounds with a 25 ms sleep each give roughly 10 s. A condition that never holds just
        // falls through, leaving the asserts that follow to fail.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun texts(rv: RecyclerView): List<String> {
        // A RecyclerView only creates child views when laid out. Measuring with 0 specs
        // (UNSPECIFIED, size 0) and laying out at 1080 × 4000 px leaves room for every row of
        // these short lists.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).mapNotNull { (rv.getChildAt(it) as? TextView)?.text?.toString() }
    }

    @Test
    fun showsLocatedCityAndRegionsAndHandsBackASearchedCity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15; time = 1 })

        val activity = Robolectric.buildActivity(LocationSelectActivity::class.java).setup().get()
        val root = activity.window.decorView
        val history = root.findViewById<RecyclerView>(R.id.history_rv)
        val areas = root.findViewById<RecyclerView>(R.id.area_rv)
        waitFor { texts(history).isNotEmpty() && texts(areas).size == 2 }
        assertEquals("杭州市", texts(history).first())
        // The answer listed 市辖区 and 西湖区, yet the list shows 全城 first and leaves 市辖区 out, so only
        // 西湖区 follows it.
        assertEquals(listOf("全城", "西湖区"), texts(areas))
        assertEquals("当前：杭州市全城", root.findViewById<TextView>(R.id.current_city_tv).text.toString())

        // Tapping the search label reveals the search field; results follow each text change, and
        // clearing the text is expected to empty them.
        root.findViewById<View>(R.id.search_tv).performClick()
        val search = root.findViewById<EditText>(R.id.search_et)
        val results = root.findViewById<RecyclerView>(R.id.search_result_rv)
        search.setText("宁波")
        waitFor { texts(results).size == 2 }
        // The search word travels as the search query parameter of /home/search_region, not in a
        // body.
        assertEquals("宁波", ShopBackend.lastRequest("/home/search_region")!!.requestUrl!!.queryParameter("search"))
        search.setText("")
        waitFor { texts(results).isEmpty() }
        // waitFor does not fail on timeout, so the empty list is asserted explicitly.
        assertTrue(texts(results).isEmpty())

        search.setText("宁波")
        waitFor { texts(results).size == 2 }
        // The 350 ms pause clears the 300 ms double-tap guard before the row's click.
        Thread.sleep(350)
        results.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen city is written into LocationUtil's shared model, which is read back here as
        // its code and name.
        assertEquals("330200 宁波市", LocationUtil.locationInfoModel.let { "${it.addressCode} ${it.cityName}" })
    }

    @Test
    fun noFixWithinThirtySecondsShowsTheFailedLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val history = Robolectric.buildActivity(LocationSelectActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.history_rv)
        // No location is simulated; idling the main looper 31 s past start crosses the 30 s wait
        // the page is expected to keep, after which the first history row reads 定位失败.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("定位失败", texts(history).firstOrNull())
    }

    /** Job: before any location fix, the home bar's city opens the city list (at the default city). */
    @Test
    fun theCityListOpensBeforeALocationFix() {
        HomeJobs.backend()
        // Resetting to defaultLocation undoes the city set by @Before and puts the model back in
        // its start-up state.
        LocationUtil.locationInfoModel = LocationUtil.defaultLocation // as the app starts
        // HomeJobs.show hosts the fragment in a plain activity, so the city label's click must
        // start LocationSelectActivity on its own.
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val select = Jobs.open<LocationSelectActivity> { home.requireView().findViewById<View>(R.id.location_tv).performClick() }
        // Calling toString on a null text gives "null", so the poll stays false until the label
        // exists and shows the default city.
        Jobs.await { select.findViewById<TextView>(R.id.current_city_tv)?.text.toString() == "当前：杭州市全城" }
    }
}
