/*
 * Walks the personal-info steps as a user would and checks what reaches /completeUserInfo. The
 * first test goes through sex, birthday and interests by the next arrow and expects one request
 * carrying all three. The second test opens with TYPE 2 straight at the interests, gets a code 500
 * answer, and checks that neither the page nor the stored labels change.
 */
package com.midevan.modmine.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalInfoSetActivityTest {

    @Test
    fun sexBirthdayAndTagsAreSentAtTheLastStep() {
        MineJobs.login()
        val activity = Jobs.open<PersonalInfoSetActivity> { ARouter.getInstance().build("/modMine/PersonalInfoSetActivity").navigation() }
        val root = activity.window.decorView
        val next = activity.findViewById<View>(R.id.iv_next)
        // Choosing the woman option is what must make the body carry "sex":2.
        MineJobs.tap(activity.findViewById(R.id.iv_woman))
        MineJobs.tap(next)
        // The birthday step's container exists only after the next tap is handled, so it is
        // awaited before it is tapped.
        Jobs.await { activity.findViewById<View>(R.id.ll_container) != null }
        MineJobs.tap(activity.findViewById(R.id.ll_container))
        assertTrue(MineJobs.click(root, "确定"))
        MineJobs.tap(next)
        // The interest list is awaited until it holds its two entries, so the text click below
        // finds 茶叶.
        Jobs.await { activity.findViewById<RecyclerView>(R.id.fbl_interest)?.adapter?.itemCount == 2 }
        // Only 茶叶 of the two interests is picked, so 水果 must be absent from the body.
        assertTrue(MineJobs.click(root, "茶叶"))
        MineJobs.tap(next)

        Jobs.await { activity.isFinishing }
        val body = ShopBackend.lastRequest("/completeUserInfo")!!.body.readUtf8()
        assertTrue(body, body.contains("\"sex\":2") && body.contains("\"birthday\"") && body.contains("茶叶") && !body.contains("水果"))
    }

    @Test
    fun aRejectedUpdateIsNotKeptAndThePageStays() {
        // The stored labels start as 水果, and a refused save must leave them that way.
        Jobs.login(UserInfo.User(userId = 1, labels = "水果"))
        ShopBackend.answer("/completeUserInfo", """{"code":500,"msg":"fail","data":null}""")
        val activity = Jobs.open<PersonalInfoSetActivity> {
            ARouter.getInstance().build("/modMine/PersonalInfoSetActivity").withInt(PersonalInfoSetActivity.TYPE, 2).navigation()
        }
        // With TYPE 2 no earlier step is tapped through, so the interest list is the first thing
        // awaited.
        Jobs.await { activity.findViewById<RecyclerView>(R.id.fbl_interest)?.adapter?.itemCount == 2 }
        assertTrue(MineJobs.click(activity.window.decorView, "茶叶"))
        MineJobs.tap(activity.findViewById(R.id.iv_next))
        Jobs.await { ShopBackend.lastRequest("/completeUserInfo") != null }
        Thread.sleep(1000) // its answer back, and handled
        // Runs what the answer posted to the main looper, so the checks below see the refusal
        // handled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals("水果", UserInfoManager.getUserInfo()!!.userInfo.labels)
    }
}
