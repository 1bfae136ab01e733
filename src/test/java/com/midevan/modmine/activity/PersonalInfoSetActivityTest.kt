package com.midevan.modmine.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.ShopBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalInfoSetActivityTest {

    @Test
    fun sexBirthdayAndTagsAreSentAtTheLastStep() {
        MineJobs.login()
        val activity = Jobs.open<PersonalInfoSetActivity> { ARouter.getInstance().build("/modMine/PersonalInfoSetActivity").navigation() }
        val root = activity.window.decorView
        val next = activity.findViewById<View>(R.id.iv_next)
        MineJobs.tap(activity.findViewById(R.id.iv_woman))
        MineJobs.tap(next)
        Jobs.await { activity.findViewById<View>(R.id.ll_container) != null }
        MineJobs.tap(activity.findViewById(R.id.ll_container))
        assertTrue(MineJobs.click(root, "确定"))
        MineJobs.tap(next)
        Jobs.await { activity.findViewById<RecyclerView>(R.id.fbl_interest)?.adapter?.itemCount == 2 }
        assertTrue(MineJobs.click(root, "茶叶"))
        MineJobs.tap(next)

        Jobs.await { activity.isFinishing }
        val body = ShopBackend.lastRequest("/completeUserInfo")!!.body.readUtf8()
        assertTrue(body, body.contains("\"sex\":2") && body.contains("\"birthday\"") && body.contains("茶叶") && !body.contains("水果"))
    }
}
