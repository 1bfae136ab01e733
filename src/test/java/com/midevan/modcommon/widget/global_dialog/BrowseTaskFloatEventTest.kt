package com.midevan.modcommon.widget.global_dialog

import backend.ShopBackend
import com.midevan.modcommon.webview.WebJobs
import com.midevan.modgoods.Jobs
import com.midevan.modlive.activity.LiveListActivity
import com.midevan.modlive.hasText
import com.midevan.modmine.MineJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A web page's browse task: the live list shows the task's countdown, then reports it done. */
@RunWith(RobolectricTestRunner::class)
class BrowseTaskFloatEventTest {

    @Test
    fun browsingTheLiveListCompletesTheTask() {
        MineJobs.login()
        val (_, bridge) = WebJobs.page()
        bridge.paintingTask("""{"taskType":"3","countDown":"2","titleText":"浏览直播","finishText":"任务完成"}""")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("EXTRAS " + intent.extras?.keySet()?.map { it + "=" + intent.extras!!.get(it) })
        val root = Robolectric.buildActivity(LiveListActivity::class.java, intent).setup().get().window.decorView
        Jobs.await { root.hasText("浏览直播") && !root.hasText("任务完成") }
        Jobs.await { ShopBackend.lastRequest("/tradeDrawTask/completeTask") != null && root.hasText("任务完成") }
        assertEquals("3", ShopBackend.lastRequest("/tradeDrawTask/completeTask")!!.requestUrl!!.queryParameter("taskType"))
    }
}
