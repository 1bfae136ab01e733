package com.midevan.modcommon.widget.global_dialog

import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modlive.activity.LiveListActivity
import com.midevan.modlive.hasText
import com.midevan.modmine.MineJobs
import com.midevan.modmine.activity.MineAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A web page's browse task (live list): the live list shows the task's countdown, then reports it done. */
@RunWith(RobolectricTestRunner::class)
class BrowseTaskFloatEventTest {

    @Test
    fun browsingTheLiveListCompletesTheTask() {
        MineJobs.login()
        // what a web page's task (JSAndroidInterface.paintingTask, type 3) opens
        val root = Jobs.open<LiveListActivity> { RouteHelper.toLiveListActivity("3", "2", "浏览直播", "任务完成") }.window.decorView
        Jobs.await { root.hasText("浏览直播") && !root.hasText("任务完成") }
        Jobs.await { ShopBackend.lastRequest("/tradeDrawTask/completeTask") != null && root.hasText("任务完成") }
        assertEquals("3", ShopBackend.lastRequest("/tradeDrawTask/completeTask")!!.requestUrl!!.queryParameter("taskType"))
    }

    @Test
    fun theTaskStaysOnTheLiveListOnly() {
        MineJobs.login()
        // the live list registers the task with itself as the only screen of its whitelist
        val root = Jobs.open<LiveListActivity> { RouteHelper.toLiveListActivity("3", "20", "浏览直播", "任务完成") }.window.decorView
        Jobs.await { root.hasText("浏览直播") }
        val other = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()
        assertFalse(other.window.decorView.hasText("浏览直播"))
        GlobalPopup.unRegisterAllEvent()
    }
}
