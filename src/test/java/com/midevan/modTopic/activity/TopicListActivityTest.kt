package com.midevan.modTopic.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modTopic.R
import com.midevan.modTopic.databinding.ActivityNewTopicListBinding
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicListActivityTest {

    @Test
    fun topicPostsAreShownAndLikingCountsUp() {
        MineJobs.login()
        val activity = Jobs.open<TopicListActivity> { ARouter.getInstance().build("/modTopic/TopicListActivity").withString("id", "t1").navigation() }
        val bind = ActivityNewTopicListBinding.bind(activity.contentView)
        val list = activity.findViewById<LoadDataListView<AgraMEFeedModel.ChildData>>(R.id.loadListView).getRecyclerView()
        Jobs.await { bind.tvTitleTopic.text.toString() == "#春耕" && list.adapter!!.itemCount == 2 && list.childCount > 0 }
        assertTrue(ShopBackend.lastRequest("/topic/search/topic_relate/data")!!.body.readUtf8().contains("t1"))

        list.getChildAt(0).findViewById<View>(R.id.btn_thumb).performClick()
        val post = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as AgraMEFeedModel.ChildData
        Jobs.await { post.likeNum == 6 && post.hasLike == 1 }
    }
}
