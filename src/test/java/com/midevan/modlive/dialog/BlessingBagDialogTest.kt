/*
 * Tests the blessing bag in live room 501. openBag() clears the bag progress kept in
 * BlessingBagBean's static map, opens the room, waits for the countdown, and advances the main
 * looper past three minutes of watching. It then taps the bag, finds its dialog by tag in the room
 * fragment's child fragment manager, checks the task text, taps btn_do, and returns the dialog's
 * view. One test relies on the default lottery answer and expects a won coupon, the request naming
 * bag "b1", and the task marked received. The other answers the lottery with null data and expects
 * the no-win page.
 */
package com.midevan.modlive.dialog

import android.view.View
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modgoods.Jobs
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.R
import com.midevan.modlive.activity.LiveDetailListActivity
import com.midevan.modlive.fragment.LiveDetailFragment
import com.midevan.modlive.openStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlessingBagDialogTest {

    /** In a room, the blessing bag counts down the watch task; once done, opening it asks the lottery and shows the result. */
    @Suppress("UNCHECKED_CAST")
    private fun openBag(): View {
        // a new app process: no bag progress kept in memory from an earlier test
        (BlessingBagBean::class.java.getDeclaredField("bagMap\$delegate").apply { isAccessible = true }.get(null) as Lazy<MutableMap<*, *>>).value.clear()
        // The routed intent is created and shown as an activity, which the bag's fragments are
        // then looked up in.
        val activity = openStarted<LiveDetailListActivity> { RouteHelper.toLiveDetailListActivity("501") }
        val root = activity.window.decorView
        LiveJobs.await { (LiveJobs.find(root, R.id.label_tv) as? TextView)?.text?.contains(":") == true } // its countdown
        // 190 s is ten seconds more than the three-minute task, so the countdown is certain to
        // have run out when the label is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(190)) // three minutes watched
        assertEquals("开福袋", (LiveJobs.find(root, R.id.label_tv) as TextView).text.toString())
        LiveJobs.find(root, R.id.blessing_bag_view)!!.performClick()
        val room = activity.supportFragmentManager.fragments.filterIsInstance<LiveDetailFragment>().single()
        // The dialog is shown asynchronously, so the wait lasts until the fragment, its dialog
        // window and its btn_do button all exist.
        LiveJobs.await { (room.childFragmentManager.findFragmentByTag("BlessingBagDialog") as? BlessingBagDialog)?.dialog?.window?.decorView?.let { LiveJobs.find(it, R.id.btn_do) } != null }
        val bag = (room.childFragmentManager.findFragmentByTag("BlessingBagDialog") as BlessingBagDialog).dialog!!.window!!.decorView
        assertEquals("连续观看直播3分钟", (LiveJobs.find(bag, R.id.task_desc) as TextView).text.toString())
        Jobs.tap(LiveJobs.find(bag, R.id.btn_do)!!)
        return bag
    }

    @Test
    fun openCompletedBagShowsCouponWon() {
        LiveJobs.backend()
        val bag = openBag()
        LiveJobs.await { bag.findViewById<View>(R.id.task_result_yes).visibility == View.VISIBLE }
        assertEquals("满50减5", bag.findViewById<TextView>(R.id.coupon_name).text.toString())
        assertTrue(ShopBackend.lastRequest("/consumer/live/lottery/user_lottery")!!.body.readUtf8().contains("\"luckyPagId\":\"b1\""))
        // After a win, the bag's task for room 501 and bag "b1" is marked received in
        // BlessingBagBean.
        assertEquals(1, BlessingBagBean.getTask("501", "b1")!!.isReceived)
    }

    /** A lottery that gives nothing shows the no-win page. */
    @Test
    fun bagWithoutPrizeShowsNoWin() {
        LiveJobs.backend()
        // Null lottery data means no prize, and it leads to the no-win result.
        ShopBackend.answer("/consumer/live/lottery/user_lottery", """{"code":0,"data":null}""")
        val bag = openBag()
        LiveJobs.await { bag.findViewById<View>(R.id.task_result_no).visibility == View.VISIBLE }
    }
}
