package com.midevan.modlive.activity

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modlive.LiveJobs
import com.midevan.modcommon.adapter.AgraMELiveListAdapter
import com.midevan.modlive.listData
import com.midevan.modlive.openStarted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveListActivityTest {

    /** The live list opens on its selected tab, lists live and coming rooms, and a tap opens the room. */
    @Test
    fun listRoomsAndOpenOne() {
        LiveJobs.backend(login = false)
        val activity = openStarted<LiveListActivity> { RouteHelper.toLiveListActivity() }
        val root = activity.window.decorView
        LiveJobs.await { ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/selectLiveActivity") != null }
        LiveJobs.await { root.listData(AgraMELiveListAdapter::class.java).size == 4 }
        val url = ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/selectLiveActivity")!!.requestUrl!!
        assertEquals("1", url.queryParameter("currentPage"))

        fun find(v: android.view.View): AgraMELiveListAdapter? = (v as? androidx.recyclerview.widget.RecyclerView)?.adapter as? AgraMELiveListAdapter
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val adapter = find(root)!!
        assertEquals("采茶直播", adapter.data[0].title)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, root, 0)
        val room = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LiveDetailListActivity::class.java.name, room.component!!.className)
        assertEquals("l1", room.getStringExtra("liveActivityId"))
    }
}
