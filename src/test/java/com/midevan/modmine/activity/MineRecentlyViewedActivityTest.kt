/*
 * Tests the recently-viewed screen with a logged-in user. It loads three rows from ShopBackend,
 * and tapping the goods row opens its page. Manage mode shows the checkboxes. Select-all followed
 * by delete sends the visit ids in one request.
 */
package com.midevan.modmine.activity

import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.MineRecentlyViewedActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineRecentlyViewedActivityTest {

    @Test
    fun viewedGoodsAreListedByDayAndRemoved() {
        MineJobs.login()
        val activity = Jobs.open<MineRecentlyViewedActivity> { ARouter.getInstance().build("/modMine/MineRecentlyViewedActivity").navigation() }
        val bind = MineRecentlyViewedActivityBinding.bind(activity.contentView)
        val list = bind.loadDataRoot.getChildAt(0) as LoadDataListView<*>
        // The default answer gives three rows.
        Jobs.await { list.getRecyclerView().adapter!!.itemCount == 3 }
        // The row at index 2 opens goods g2; tap waits out clickNoRepeat first.
        assertEquals("g2", Jobs.started { MineJobs.tap(list.getRecyclerView().getChildAt(2)) }.getStringExtra("goodsId"))
        // Manage shows the checkboxes that select-all and delete use.
        assertTrue(MineJobs.click(activity.window.decorView, "管理"))
        bind.checkboxAll.performClick()
        bind.btnDelete.performClick()
        Jobs.await { ShopBackend.lastRequest("/consumer/userVisit/remove") != null }
        // The visit ids are sent, not goods ids, joined without a trailing comma.
        assertEquals("v1,v2", ShopBackend.lastRequest("/consumer/userVisit/remove")!!.requestUrl!!.queryParameter("idList"))
    }
}
