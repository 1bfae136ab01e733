/*
 * Tests the topic post list. A fixture page from test resources is padded to ten posts and served
 * for the topic search endpoint, so the list can ask for a second page. The test then checks the
 * topic title, the load-more request's topicId and page number, the like count rising on tap, and
 * that tapping a post starts no activity.
 */
package com.midevan.modTopic.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modTopic.R
import com.midevan.modTopic.databinding.ActivityNewTopicListBinding
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicListActivityTest {

    @Test
    fun topicPostsAreShownAndLikingCountsUp() {
        MineJobs.login()
        val page = JSONObject(javaClass.getResource("/backend/topic/search/topic_relate/data.json")!!.readText())
        // Each copy is rebuilt from the JSON string, so every added post is a separate object with
        // its own contentId; with the index running from 0 to 7 the ids are p3 to p10.
        page.getJSONArray("data").let { d -> repeat(8) { d.put(JSONObject(d.getJSONObject(1).toString()).put("contentId", "p${it + 3}")) } } // a full page of 10
        ShopBackend.answer("/topic/search/topic_relate/data", page.toString())
        val activity = Jobs.open<TopicListActivity> { ARouter.getInstance().build("/modTopic/TopicListActivity").withString("id", "t1").navigation() }
        val bind = ActivityNewTopicListBinding.bind(activity.contentView)
        val posts = activity.findViewById<LoadDataListView<AgraMEFeedModel.ChildData>>(R.id.loadListView)
        val list = posts.getRecyclerView()
        // Requiring childCount > 0 as well as itemCount means rows are laid out, so getChildAt(0)
        // below is a real row.
        Jobs.await { bind.tvTitleTopic.text.toString() == "#春耕" && list.adapter!!.itemCount == 10 && list.childCount > 0 }
        Jobs.await { posts.getRefreshLayout().autoLoadMore() } // pulled up, once the first page has settled
        // Twenty items means the same ten-post answer was appended as page two, and the request
        // body is then checked for currentPage 2.
        Jobs.await { list.adapter!!.itemCount == 20 }
        val asked = ShopBackend.lastRequest("/topic/search/topic_relate/data")!!.body.readUtf8()
        assertTrue(asked, asked.contains("\"topicId\":\"t1\"") && asked.contains("\"currentPage\":2"))

        val count = list.getChildAt(0).findViewById<TextView>(R.id.thumb_num_tv)
        // The first post starts at five likes in the fixture; one tap must raise it to six and
        // mark the thumb button selected.
        assertEquals("5", count.text.toString())
        Jobs.tap(list.getChildAt(0).findViewById(R.id.btn_thumb))
        Jobs.await { count.text.toString() == "6" && list.getChildAt(0).findViewById<View>(R.id.btn_thumb).isSelected }

        // a post opens /modBlog/BlogDetailActivity, a route no screen of the app answers: nothing opens
        Jobs.tap(list.getChildAt(0))
        // A null nextStartedActivity means the post tap sent no Intent to start another activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
