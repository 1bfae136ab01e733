package com.midevan.modaddress.activity

import android.os.Bundle
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modaddress.databinding.ActivityDeliveryModifyBinding
import com.midevan.modaddress.databinding.ActivityDeliveryModifyResultBinding
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeliveryModifyResultActivityTest {

    @Test
    fun refusedChangeIsAskedForAgainWithANewReceiver() {
        Jobs.backend()
        val result = Jobs.open<DeliveryModifyResultActivity> {
            RouteHelper.toDeliveryModifyResultActivity(Bundle().apply { putString("orderId", "o1"); putInt("orderStatus", 1) })
        }
        val shown = ActivityDeliveryModifyResultBinding.bind(result.contentView)
        Jobs.await { shown.tvResult.text.toString() == "修改失败" }
        assertEquals("Already shipped", shown.tvResultDesc.text.toString())
        assertEquals("Han Meimei", shown.tvNewName.text.toString())

        Thread.sleep(350) // clickNoRepeat drops clicks closer than 300 ms
        val modify = Jobs.open<DeliveryModifyActivity> { shown.btnReset.performClick() }
        assertTrue(result.isFinishing)
        val form = ActivityDeliveryModifyBinding.bind(modify.contentView)
        assertEquals("2 Hill Road", form.tvNewAddress.text.toString())
        form.tvNewPerson.setText("Wang Wu")
        Thread.sleep(350)
        form.btnConfirm.performClick()
        Jobs.await { modify.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val sent = ShopBackend.lastRequest("/consumer/modify_receive/modify_receive")!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"o1\"") && sent.contains("Wang Wu"))
    }
}
