/*
 * Runs two wholesale intention jobs for a user logged in before each test. In the first, the list
 * opens the detail of its first item, which is checked against the request's intentionId. In the
 * second, a commit for goods g1 checks the minimum quantity, the total, the payment screen it
 * starts and the body sent to /consumer/intention/add.
 */
package com.midevan.modorder.activity

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import com.midevan.modorder.R
import com.midevan.modorder.adapter.IntentionAdapter
import com.midevan.modorder.databinding.ActivityIntentionDetailBinding
import com.midevan.modorder.databinding.ActivityIntentionOrderCommitBinding
import com.midevan.modorder.databinding.IntentionListFragmentBinding
import com.midevan.modorder.fragment.IntentionListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntentionJobTest {

    @Before
    fun setUp() = OrderJobs.login()

    /** Job: my intention orders list, and one opens its detail. */
    @Test
    fun listAndOpenDetail() {
        val list = Jobs.open<FragmentActivity> { RouteHelper.toIntentionListActivity() }
        // The list screen is a FragmentActivity hosting IntentionListFragment, and first throws if
        // that fragment is not there.
        val fragment = list.supportFragmentManager.fragments.first { it is IntentionListFragment }
        val adapter = IntentionListFragmentBinding.bind(fragment.requireView()).intentionRv.adapter as IntentionAdapter
        Jobs.await { adapter.data.isNotEmpty() }
        val detail = Jobs.open<IntentionDetailActivity> {
            // The item click listener is invoked directly with position 0, so the first loaded
            // item, i1, is the one opened.
            adapter.getOnItemClickListener()!!.onItemClick(adapter, fragment.requireView(), 0)
        }
        val bind = ActivityIntentionDetailBinding.bind(detail.contentView)
        Jobs.await { bind.goodsNameTv.text.isNotEmpty() }
        assertEquals("Rice", bind.goodsNameTv.text.toString())
        assertEquals("IN1", bind.orderNumTv.rightText.text.toString())
        // The detail request must ask for the clicked item by its intentionId query parameter.
        assertEquals("i1", ShopBackend.lastRequest("/consumer/intention/detail")!!.requestUrl!!.queryParameter("intentionId"))
    }

    /** Job: from a wholesale goods, commit an intention order (quantities at least the minimum) and go to pay the deposit. */
    @Test
    fun commitIntention() {
        val commit = Jobs.open<IntentionOrderCommitActivity> { RouteHelper.toIntentionOrderCommitActivity("g1") }
        val bind = ActivityIntentionOrderCommitBinding.bind(commit.contentView)
        // The goods has one sku, so exactly one quantity row is awaited.
        Jobs.await { bind.rvSku.childCount == 1 }
        val count = bind.rvSku.getChildAt(0).findViewById<EditText>(R.id.et_buy_count)
        // A quantity of 1 is under this sku's minimum of 2, so the commit answers with the toast
        // below.
        count.setText("1")
        Jobs.tap(bind.btnCommit)
        // The toast is read right after the tap with no await, so the check runs while the tap is
        // handled.
        assertEquals("规格 500g 的起购量是2，请重新输入", ShadowToast.getTextOfLatestToast())
        count.setText("3")
        // The total follows the typed quantity at once, so 3 gives ¥37.50.
        assertEquals("¥37.50", bind.tvTotalPay.text.toString())
        // The valid commit must start PayChooseActivity with the IN2 commit id and type WHOLESALE.
        val pay = Jobs.started { Jobs.tap(bind.btnCommit) }
        assertEquals(PayChooseActivity::class.java.name, pay.component!!.className)
        assertEquals("IN2" to "WHOLESALE", pay.getStringExtra("orderCommitId") to pay.getStringExtra("type"))
        val body = ShopBackend.lastRequest("/consumer/intention/add")!!.body.readUtf8()
        assertTrue(body.contains("\"goodsId\":\"g1\"") && body.contains("sku1"))
    }
}
