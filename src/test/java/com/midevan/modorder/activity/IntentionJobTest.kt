package com.midevan.modorder.activity

import androidx.fragment.app.FragmentActivity
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.Jobs
import com.midevan.modorder.adapter.IntentionAdapter
import com.midevan.modorder.databinding.ActivityIntentionDetailBinding
import com.midevan.modorder.databinding.IntentionListFragmentBinding
import com.midevan.modorder.fragment.IntentionListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentionJobTest {

    /** Job: my intention orders list, and one opens its detail. */
    @Test
    fun listAndOpenDetail() {
        Jobs.backend()
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        val list = Jobs.open<FragmentActivity> { RouteHelper.toIntentionListActivity() }
        val fragment = list.supportFragmentManager.fragments.first { it is IntentionListFragment }
        val adapter = IntentionListFragmentBinding.bind(fragment.requireView()).intentionRv.adapter as IntentionAdapter
        Jobs.await { adapter.data.isNotEmpty() }
        val detail = Jobs.open<IntentionDetailActivity> {
            adapter.getOnItemClickListener()!!.onItemClick(adapter, fragment.requireView(), 0)
        }
        val bind = ActivityIntentionDetailBinding.bind(detail.contentView)
        Jobs.await { bind.goodsNameTv.text.isNotEmpty() }
        assertEquals("Rice", bind.goodsNameTv.text.toString())
        assertEquals("IN1", bind.orderNumTv.rightText.text.toString())
        assertEquals("i1", ShopBackend.lastRequest("/consumer/intention/detail")!!.requestUrl!!.queryParameter("intentionId"))
    }
}
