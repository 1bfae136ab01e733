/*
 * Logs in and opens an order detail screen by route. It taps the service button until the
 * customer-service options carry a top bar titled with the order's goods. Then it checks the bar's
 * price, and that its send button hides the card.
 */
package com.midevan.modcommon.utils.qiyu

import android.app.Activity
import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.databinding.YsfUnicornTopViewBinding
import com.midevan.modgoods.Jobs
import com.midevan.modorder.R
import com.qiyukf.unicorn.api.Unicorn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnicornManagerTest {

    @Test
    fun serviceOpensWithTheOrderAsProductCard() {
        Jobs.login()
        Unicorn.updateOptions(null) // no service page of an earlier test
        val detail = Jobs.open<Activity> { RouteHelper.toOrderDetailActivity("o1") }
        val kf = detail.findViewById<View>(R.id.ll_kf)
        // the order's "official service", once the order is loaded
        Jobs.await { Jobs.tap(kf); Unicorn.getOptions()?.imPageViewConfig?.adViewProvider?.let { p ->
            YsfUnicornTopViewBinding.bind(p.getAdview(detail)).tvTitle.text.toString() == "Rice" } == true }
        // Takes the card from the same provider that matched in the wait.
        val card = Unicorn.getOptions().imPageViewConfig!!.adViewProvider.getAdview(detail)
        val bar = YsfUnicornTopViewBinding.bind(card)
        assertEquals("¥55.0", bar.tvGoodsPrice.text.toString())
        bar.tvSend.performClick() // sends the card once and hides the bar
        // After sending, the card itself is GONE, not just the button.
        assertEquals(View.GONE, card.visibility)
    }
}
