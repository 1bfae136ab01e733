/*
 * Tests the new-address form's save button. A five-digit mobile is refused with a toast and no add
 * request is sent. A valid mobile sends the add request, sets RESULT_OK and returns the saved
 * address. The test sets the backend URL as a system property before building the activity, and
 * drives the main looper itself.
 */
package com.midevan.modaddress.activity

import android.app.Activity
import android.os.Looper
import backend.ShopBackend
import com.midevan.modaddress.databinding.MineAddressNewActivityBinding
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.mine.MineAddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineAddressNewActivityTest {

    @Test
    fun newAddressIsSavedOnlyWithAValidMobile() {
        // The API base URL is pointed at the started ShopBackend before any activity exists, so
        // the form's requests go there.
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        val activity = Robolectric.buildActivity(MineAddressNewActivity::class.java).setup().get()
        val bind = MineAddressNewActivityBinding.bind(activity.contentView)
        bind.etName.setText("Li Lei")
        bind.etDetail.setText("1 Lake Road")
        bind.etPhone.setText("12345")
        bind.btnSave.performClick()
        // The five-digit number fails the mobile check before any request is made, which the null
        // lastRequest confirms.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(ShopBackend.lastRequest("/consumer/userAddress/add"))

        Thread.sleep(350) // clicks closer than 300 ms are dropped
        bind.etPhone.setText("13800000000")
        bind.btnSave.performClick()
        // Polls for up to ten seconds, idling the main looper every 20 ms so the save answer can
        // run and finish the activity; if it never finishes, the assertions below fail on the
        // missing result.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sent = ShopBackend.lastRequest("/consumer/userAddress/add")!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"receiverMobile\":\"13800000000\""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = shadowOf(activity).resultIntent.getParcelableExtra<MineAddressBean>("result")!!
        assertEquals("Li Lei", saved.receiverName)
    }
}
