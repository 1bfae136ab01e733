package com.midevan.modcommon.utils

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZenbeDexHelperTest {

    @Test
    fun afterConsentTheBlackboxGoesWithTheCouponEvent() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        ZenbeDexHelper.sendEvent(2) { params("couponId", "c1") }
        // an earlier test's consent may have started the collector: wait for this start's blackbox
        val before = ZenbeDexHelper.blackbox
        ZenbeDexHelper.init(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 20_000
        while (ZenbeDexHelper.blackbox.let { it.isEmpty() || it == before } && System.currentTimeMillis() < end) Thread.sleep(50)
        assertNull(ShopBackend.lastRequest("/consumer/risk/report")) // nothing before consent
        assertTrue(ZenbeDexHelper.enable)

        ZenbeDexHelper.sendEvent(2) { params("couponId", "c1") }
        var request = ShopBackend.lastRequest("/consumer/risk/report")
        for (i in 0 until 100) {
            if (request != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            request = ShopBackend.lastRequest("/consumer/risk/report")
        }
        val body = JSONObject(request!!.body.readUtf8())
        assertEquals(ZenbeDexHelper.blackbox, body.getString("blackBox"))
        assertEquals(2, body.getInt("eventType"))
        assertEquals("c1", body.getString("couponId"))
    }
}
