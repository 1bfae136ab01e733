package com.midevan.modcommon.utils.qiyu

import android.view.View
import com.midevan.modcommon.databinding.YsfUnicornTopViewBinding
import com.midevan.modcommon.utils.ext.showOfficialDialog
import com.midevan.modmsg.activity.ComplainActivity
import com.qiyukf.unicorn.api.Unicorn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnicornManagerTest {

    @Test
    fun serviceOpensWithTheOrderAsProductCard() {
        val activity = Robolectric.buildActivity(ComplainActivity::class.java).setup().get()
        showOfficialDialog(activity, "o1", "Rice", "25.0", "", "NO1", "p1", 1, 0L)
        val card = Unicorn.getOptions().imPageViewConfig!!.adViewProvider.getAdview(activity)
        val bar = YsfUnicornTopViewBinding.bind(card)
        assertEquals("Rice", bar.tvTitle.text.toString())
        assertEquals("¥25.0", bar.tvGoodsPrice.text.toString())
        bar.tvSend.performClick() // sends the card once and hides the bar
        assertEquals(View.GONE, card.visibility)
    }
}
