/*
 * Checks that the report page loads the store's card for "s1", and that the flag passed to `go`
 * decides whether that card is shown.
 */
package com.midevan.modstore.activity

import android.app.Activity
import android.view.View
import com.midevan.modgoods.Jobs
import com.midevan.modstore.databinding.ActivityTestReportBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestReportActivityTest {

    @Test
    fun reportPageShowsTheStoreCardOnlyWhenAsked() {
        Jobs.backend()
        // A plain Activity gives `go` a context to start from.
        val info = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Jobs.open<TestReportActivity> { TestReportActivity.go(info, "s1", true) }
        val card = ActivityTestReportBinding.bind(page.contentView)
        Jobs.await { card.txtShopName.text.toString() == "山里人家" }
        // The rating is shown with the suffix "分".
        assertEquals("4.7分", card.tvRating.text.toString())
        assertEquals(View.VISIBLE, card.basicInfoCard.visibility)

        // Reopened with the flag false, the same store's card is set to GONE.
        val warranty = Jobs.open<TestReportActivity> { TestReportActivity.go(info, "s1", false) }
        assertEquals(View.GONE, ActivityTestReportBinding.bind(warranty.contentView).basicInfoCard.visibility)
    }
}
