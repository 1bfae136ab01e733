/*
 * Tests MineAboutActivity. When the backend reports a newer version, the screen announces it
 * beside the current version. The version it shows is the one sent in the request's version
 * header. The ICP row opens ICPInfoActivity, which shows the fixed APP record text.
 */
package com.midevan.modmine.activity

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import com.midevan.modmine.databinding.ActivityIcpInfoBinding
import com.midevan.modmine.databinding.MineAboutActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineAboutActivityTest {

    @Test
    fun aNewerVersionIsAnnounced() {
        // A logged-in user, as the about screen's requests expect.
        MineJobs.login()
        ShopBackend.answer("/consumer/version/detail", """{"code":0,"msg":"","data":{"runningVersion":"2.0","versionCode":2000}}""") // 2.0 comes after 1.5.9
        val activity = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()
        val bind = MineAboutActivityBinding.bind(activity.contentView)
        // The first line of the text is the current version, and a newer-version notice is added
        // at the end once the answer arrives.
        Jobs.await { bind.tvVersionName.text.endsWith("发现新版本V2.0") }
        // the version shown is the one the requests send
        assertEquals("版本号V" + ShopBackend.lastRequest("/consumer/version/detail")!!.getHeader("version"), bind.tvVersionName.text.lines()[0])
    }

    @Test
    fun icpNumbersAreShown() {
        MineJobs.login()
        val about = Robolectric.buildActivity(MineAboutActivity::class.java).setup().get()
        // Tapping the ICP row opens ICPInfoActivity; tap waits out clickNoRepeat's 300 ms.
        val icp = Jobs.open<ICPInfoActivity> { MineJobs.tap(MineAboutActivityBinding.bind(about.contentView).ltrlICP) }
        assertEquals("APP备案号：浙ICP备2022024711号-5A", ActivityIcpInfoBinding.bind(icp.contentView).tvICPAPP.text.toString())
    }
}
