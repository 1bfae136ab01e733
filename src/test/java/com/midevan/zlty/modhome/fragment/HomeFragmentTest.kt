/*
 * Checks the home screen of the ZLTY flavor against the local backend. The header's shortcut list
 * and the first feed page load, and a load-more fetches page 2. A page holding only hidden content
 * is skipped over, and a route card with no city shows no "null". Each test calls
 * HomeJobs.backend, sets the app type, shows the routed home fragment and waits on the adapters'
 * data, since loading is asynchronous. ShopBackend.answer or answerInTurn replaces the data file's
 * feed page for that path.
 */
package com.midevan.zlty.modhome.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.google.gson.JsonParser
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.constants.Constants
import com.midevan.modhome.HomeJobs
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.adapter.HomeFeedAdapter
import com.midevan.zlty.modhome.adapter.KingKongAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * The feed path is both the request path on the backend and, with a /backend prefix and a
     * .json suffix, the resource name of its data file.
     */
    private val feeds = "/blendData/search/zLty/feeds"

    /** The feed page of the data file. */
    private fun feedPage() = javaClass.getResourceAsStream("/backend$feeds.json")!!.bufferedReader().use { it.readText() }

    /**
     * Repeats the first test's steps for the later tests, returning the feed adapter to wait on.
     */
    private fun showHome(): HomeFeedAdapter {
        Constants.APP_TYPE = Constants.AppType.ZLTY // as IxneLioApp sets it for the flavor
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        return home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as HomeFeedAdapter
    }

    @Test
    fun zltyHomeShowsHeaderAndPagesTheFeed() {
        HomeJobs.backend()
        Constants.APP_TYPE = Constants.AppType.ZLTY // as IxneLioApp sets it for the flavor
        val home = HomeJobs.show(RouteHelper.getHomeFragment() as HomeFragment)
        val feed = home.requireView().findViewById<RecyclerView>(R.id.home_rv).adapter as HomeFeedAdapter
        val kingKong = feed.headerLayout!!.findViewById<RecyclerView>(R.id.rv_kingkong).adapter as KingKongAdapter
        // Both adapters fill in asynchronously, so the test polls their data rather than asserting
        // at once.
        HomeJobs.await { feed.data.size == 10 && kingKong.data.isNotEmpty() }
        assertEquals(listOf("民宿", "线路"), kingKong.data.map { it.name })
        assertEquals(setOf(9, 10, 11, 12, 15), feed.data.map { it.contentCode }.toSet())
        // Triggers the adapter's load-more as scrolling to the end would. The second page then
        // brings the feed to 20 items.
        feed.loadMoreModule.loadMoreToLoading()
        HomeJobs.await { feed.data.size == 20 }
        // The pageNum values of the feed requests, in order, show exactly one request per page: 1
        // and then 2.
        assertEquals(listOf("1", "2"), HomeJobs.sent("/blendData/search/zLty/feeds", "pageNum"))
    }

    /** A first page holding only content the home doesn't show: the feed goes on with the next page. */
    @Test
    fun zltyHomeFeedGoesPastAPageOfHiddenContent() {
        HomeJobs.backend()
        // The first feed request gets a page with one item of contentCode 16, and every later
        // request gets the data file's page, since the last answer stays. Ten items after requests
        // with pageNum 1 and 2 shows the feed went on to the next page.
        ShopBackend.answerInTurn(feeds, """{"code":0,"msg":"","data":{"listData":[{"contentCode":16,"contentId":"h1","title":"隐藏"}]}}""", feedPage())
        val feed = showHome()
        HomeJobs.await { feed.data.size == 10 }
        assertEquals(listOf("1", "2"), HomeJobs.sent(feeds, "pageNum"))
    }

    /** A route card without cityInfo shows the route prefix, not "null". */
    @Test
    fun zltyRouteCardWithoutCityShowsNoNull() {
        HomeJobs.backend()
        val page = JsonParser.parseString(feedPage()).asJsonObject
        // Strips cityInfo from every feed item, so each route card has to render without it.
        page.getAsJsonObject("data").getAsJsonArray("listData").forEach { it.asJsonObject.remove("cityInfo") }
        ShopBackend.answer(feeds, page.toString())
        val feed = showHome()
        HomeJobs.await { feed.data.size == 10 }
        val rv = feed.recyclerView
        // Header rows come before the data rows, so the adapter position is the header count plus
        // the item's index in data.
        val position = feed.headerLayoutCount + feed.data.indexOfFirst { it.contentCode == 11 }
        rv.scrollToPosition(position)
        // findViewHolderForAdapterPosition finds only bound rows, so the test scrolls first and
        // waits until the row appears.
        HomeJobs.await { rv.findViewHolderForAdapterPosition(position) != null }
        val location = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.location_tv)
        // With no city, the location text is the route prefix and its separator alone.
        assertEquals("线路·", location.text.toString())
    }
}
