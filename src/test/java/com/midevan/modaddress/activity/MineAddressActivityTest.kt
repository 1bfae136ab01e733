/*
 * Tests the address list opened for a result from another activity with request code 9. The single
 * address row must show its name and default badge, and tapping it must set RESULT_OK and return
 * that row's MineAddressBean under "result".
 */
package com.midevan.modaddress.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.libroute.RouteHelper
import com.midevan.modaddress.R
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineAddressActivityTest {

    @Test
    fun choosingAnAddressForAnOrderHandsItBack() {
        Jobs.backend()
        val order = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Jobs.open<MineAddressActivity> { RouteHelper.toMineAddressActivity(order, 9) }
        val list = page.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        // Both counts are awaited so that getChildAt(0) is the laid-out row for the one backend
        // address.
        Jobs.await { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Li Lei", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_default).visibility)
        row.performClick()
        // Idling the main looper lets queued main-thread work from the click finish before the
        // result code and intent are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("a1", shadowOf(page).resultIntent.getParcelableExtra<MineAddressBean>("result")!!.id)
    }
}
