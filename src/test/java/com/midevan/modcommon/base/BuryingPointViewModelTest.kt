/*
 * Checks that homePageBuriedPoint sends an event to the spmlog endpoint with the caller's page,
 * module and position under the spm field names, eventType 1, and no onPageTime field.
 */
package com.midevan.modcommon.base

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.common.BuryingPointModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuryingPointViewModelTest {

    @Test
    fun eventIsSentToSpmlogWithTheCallersFields() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        BuryingPointViewModel(RuntimeEnvironment.getApplication())
            .homePageBuriedPoint(BuryingPointModel(page = "1001", module = "104073", position = "3", onPageTime = 0))
        // The request may already be recorded, so the loop checks before idling; after 100 rounds
        // of 50 ms it gives up, and the !! below then fails.
        var request = ShopBackend.lastRequest("/consumer/spmlog/add")
        repeat(100) {
            if (request != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            request = ShopBackend.lastRequest("/consumer/spmlog/add")
        }
        val body = JSONObject(request!!.body.readUtf8())
        assertEquals("1001", body.getString("spmPage"))
        assertEquals("104073", body.getString("spmModel"))
        assertEquals("3", body.getString("spmPosition"))
        assertEquals(1, body.getInt("eventType"))
        // onPageTime 0 is passed in, yet the body must not contain that field.
        assertFalse(body.has("onPageTime"))
    }
}
