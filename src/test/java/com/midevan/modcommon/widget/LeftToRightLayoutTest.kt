/*
 * Builds the row in code, without XML attributes, sets a badge count and a right-side click
 * listener, then clicks its right text.
 */
package com.midevan.modcommon.widget

import android.view.View
import android.widget.TextView
import com.midevan.modcommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeftToRightLayoutTest {

    @Test
    fun aRowBuiltInCodeShowsItsBadgeAndTakesTaps() {
        val row = LeftToRightLayout(RuntimeEnvironment.getApplication())
        var tapped = false

        row.setBadgeNum(150)
        row.setOnRightClickListener { tapped = true }
        row.rightText.performClick()

        val badge = row.findViewById<TextView>(R.id.tv_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        // A count of 150 shows as "99+", so the badge text is capped above 99.
        assertEquals("99+", badge.text.toString())
        assertTrue(tapped)
    }
}
