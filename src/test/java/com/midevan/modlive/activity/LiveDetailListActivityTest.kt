package com.midevan.modlive.activity

import android.widget.SeekBar
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.R
import com.midevan.modlive.hasText
import com.midevan.modlive.openStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDetailListActivityTest {
    private val room = "/consumer/tradeLiveActivityFrontController/selectLiveChatInfo"
    private fun open(liveId: String) = openStarted<LiveDetailListActivity> { RouteHelper.toLiveDetailListActivity(liveId) }
        .window.decorView

    /** A coming room shows its notice page, and the user sets a reminder. */
    @Test
    fun comingRoomSetsReminder() {
        LiveJobs.backend()
        ShopBackend.answer("/consumer/tradeLiveActivityFrontController/live_status",
            """{"code":0,"data":{"id":"502","roomId":"room502","liveStatus":0}}""")
        val root = open("502")
        LiveJobs.await { (LiveJobs.find(root, R.id.remindTv) as? TextView)?.text == "开播提醒" }
        LiveJobs.find(root, R.id.remindTv)!!.performClick()
        LiveJobs.await { (LiveJobs.find(root, R.id.remindTv) as TextView).text == "取消提醒" }
        val remind = ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/remind")!!.requestUrl!!
        assertEquals("502", remind.queryParameter("activityId"))
        assertEquals("1", remind.queryParameter("status"))
    }

    /** A finished room plays its replay; pausing, and seeking resumes play at the chosen time. */
    @Test
    fun finishedRoomPlaysReplayWithSeeking() {
        LiveJobs.backend()
        ShopBackend.answer("/consumer/tradeLiveActivityFrontController/live_status",
            """{"code":0,"data":{"id":"503","roomId":"room503","liveStatus":2}}""")
        ShopBackend.answer(room, """{"code":0,"data":{"viewNum":40,"likeNum":0,"actorType":1,"storeName":"Tea Store",
            "tradeLiveActivityDto":{"id":"503","roomId":"room503","liveStatus":2,"playbackUrl":"http://127.0.0.1/replay/503.mp4"}}}""")
        val root = open("503")
        LiveJobs.await { root.hasText("40人次观看") }
        assertTrue(root.hasText("Tea Store"))
        val seek = LiveJobs.find(root, R.id.seekbar) as SeekBar
        val drag = shadowOf(seek).onSeekBarChangeListener
        drag.onStartTrackingTouch(seek)
        seek.progress = 65
        drag.onStopTrackingTouch(seek)
        assertEquals("01:05", (LiveJobs.find(root, R.id.currentTime) as TextView).text)
    }
}
