package com.midevan.modmine.activity

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.ActivityVipCardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipCardActivityTest {

    @Test
    fun vipCardShowsBalanceRecordsAndRules() {
        MineJobs.login()
        val activity = Robolectric.buildActivity(VipCardActivity::class.java).setup().get()
        val bind = ActivityVipCardBinding.bind(activity.contentView)
        Jobs.await { bind.statusRv.getRecyclerView()!!.adapter!!.itemCount == 2 }
        assertEquals("88.00", bind.tvPrice.text.toString())

        MineJobs.tap(bind.tvQuestionMark)
        Jobs.await { ShopBackend.lastRequest("/consumer/membership_card/rule") != null }
    }
}
