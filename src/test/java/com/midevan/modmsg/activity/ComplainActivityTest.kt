/*
 * Checks that the complaint form's commit button is enabled only while both a reason and a picture
 * are chosen, and that committing toasts and closes the screen.
 */
package com.midevan.modmsg.activity

import com.luck.picture.lib.entity.LocalMedia
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import com.midevan.modmsg.adapter.AddFarmerSayImageAdapter
import com.midevan.modmsg.databinding.ActivityComplainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComplainActivityTest {

    @Test
    fun complainNeedsReasonAndPictureThenSubmits() {
        val activity = Jobs.open<ComplainActivity> { RouteHelper.toComplainActivity() }
        val bind = ActivityComplainBinding.bind(activity.contentView)
        val reason = bind.fblReason.getChildAt(3) // 出售假冒商品
        // The first choice is a plain performClick; the later toggles go through Jobs.tap.
        reason.performClick()
        assertFalse(bind.btnCommit.isEnabled) // no picture yet
        // what the picture picker hands back
        ComplainActivity::class.java.getDeclaredMethod("openPhotoResult", MutableList::class.java)
            .apply { isAccessible = true }
            .invoke(activity, mutableListOf(LocalMedia().apply { path = "/sdcard/a.jpg" }))
        // The private openPhotoResult is called by reflection with one LocalMedia, and the picture
        // adapter's urls must then hold just its path.
        assertEquals(listOf("/sdcard/a.jpg"), (bind.rvPic.adapter as AddFarmerSayImageAdapter).urls)
        assertTrue(bind.btnCommit.isEnabled)
        Jobs.tap(reason) // the reason taken back: none chosen
        assertFalse(bind.btnCommit.isEnabled)
        Jobs.tap(reason)
        Jobs.tap(bind.btnCommit)
        // The toast and the finishing state are checked right after the tap with no await, so both
        // must happen while the tap is handled.
        assertEquals("提交成功，我们将尽快处理", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
