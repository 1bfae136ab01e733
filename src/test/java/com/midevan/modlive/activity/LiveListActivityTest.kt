/*
 * Tests the live list screen as a visitor. rooms(from, n) builds one page of n records with ids
 * l<from> onwards, titles t<i>, view count 90 and liveStatus i % 3, so the ten-record first page
 * includes all three status values. The test takes the tab fragment whose type argument is 2,
 * waits for its first page and the rows' texts, then loads a one-record second page and taps that
 * record. The tap must start LiveDetailListActivity for that room.
 */
package com.midevan.modlive.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.fragment.LiveListFragment
import com.midevan.modlive.hasText
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveListActivityTest {
    private val path = "/consumer/tradeLiveActivityFrontController/selectLiveActivity"
    /**
     * For example, rooms(10, 1) gives a single record with id "l10", title "t10" and liveStatus 1.
     */
    private fun rooms(from: Int, n: Int) = """{"code":0,"data":{"records":[${(from until from + n).joinToString {
        """{"id":"l$it","title":"t$it","liveStatus":${it % 3},"viewNum":90}""" }}]}}"""

    /** The live list opens on its selected tab, lists live, coming and replay rooms, pulling up loads the next page, and a tap opens the room. */
    @Test
    fun listRoomsPageAndOpenOne() {
        LiveJobs.backend(login = false)
        ShopBackend.answer(path, rooms(0, 10))
        val activity = Jobs.open<LiveListActivity> { RouteHelper.toLiveListActivity() }
        // Several tab fragments exist at once, and the type argument picks the one under test.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LiveListFragment>().first { it.requireArguments().getInt("type") == 2 }
        val list = OrderJobs.views(page.requireView()).filterIsInstance<LoadDataListView<*>>().first()
        val adapter = list.getRecyclerView().adapter as AgraMELiveListAdapter
        Jobs.await { adapter.data.size == 10 }
        assertEquals("t0", adapter.data[0].title)
        // Row texts exist only once the rows are laid out, so they are awaited rather than read at
        // once.
        Jobs.await { listOf("预告", "90人观看", "回放").all { page.requireView().hasText(it) } } // its rows, once laid out
        ShopBackend.answer(path, rooms(10, 1))
        // autoLoadMore gives false until the first page's refresh has ended, so await keeps
        // calling it until it starts a load.
        Jobs.await { list.getRefreshLayout().autoLoadMore() } // once the first page's refresh has settled
        Jobs.await { adapter.data.size == 11 }
        assertEquals("2", ShopBackend.lastRequest(path)!!.requestUrl!!.queryParameter("currentPage"))
        // Position 10 is the eleventh row, the record of the second page, so the started intent
        // must name "l10".
        val room = Jobs.started { adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 10) }
        assertEquals(LiveDetailListActivity::class.java.name, room.component!!.className)
        assertEquals("l10", room.getStringExtra("liveActivityId"))
    }
}
