/*
 * Opens the membership card screen for a logged-in user and waits for two records. It checks that
 * the balance reads 88.00, then taps the question mark and awaits the rules text among the shown
 * texts.
 */
package com.midevan.modmine.activity

import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.ActivityVipCardBinding
import com.midevan.modorder.OrderJobs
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
        // OrderJobs.texts keeps only shown TextViews, so the rules text must actually be visible.
        Jobs.await { "会员卡余额可在开卡门店使用" in OrderJobs.texts(activity.window.decorView) }
    }
}
