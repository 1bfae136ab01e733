/*
 * Tests the delivery address change flow: the result screen for a refused change, the form it
 * leads to, and the form's address picker across a recreate. Screens are opened through
 * RouteHelper, and the last modify_receive request ShopBackend recorded is checked for the order
 * id and the new receiver. The second test builds the form itself with Robolectric so it can
 * recreate it, and finds the picker by its "address" fragment tag.
 */
package com.midevan.modaddress.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modaddress.databinding.ActivityDeliveryModifyBinding
import com.midevan.modaddress.databinding.ActivityDeliveryModifyResultBinding
import com.midevan.modaddress.databinding.DialogDeliveryAddressChooseBinding
import com.midevan.modaddress.dialog.DeliveryAddressChooseDialog
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeliveryModifyResultActivityTest {

    @Test
    fun refusedChangeIsAskedForAgainWithANewReceiver() {
        Jobs.backend()
        val result = Jobs.open<DeliveryModifyResultActivity> {
            // The result screen gets order o1 with orderStatus 1, and must show "修改失败" with the
            // reason and receiver name taken from the backend fixture.
            RouteHelper.toDeliveryModifyResultActivity(Bundle().apply { putString("orderId", "o1"); putInt("orderStatus", 1) })
        }
        val shown = ActivityDeliveryModifyResultBinding.bind(result.contentView)
        Jobs.await { shown.tvResult.text.toString() == "修改失败" }
        assertEquals("Already shipped", shown.tvResultDesc.text.toString())
        assertEquals("Han Meimei", shown.tvNewName.text.toString())

        Thread.sleep(350) // clickNoRepeat drops clicks closer than 300 ms
        // Tapping reset opens the form and finishes the result screen; the form comes prefilled
        // with the fixture's new address.
        val modify = Jobs.open<DeliveryModifyActivity> { shown.btnReset.performClick() }
        assertTrue(result.isFinishing)
        val form = ActivityDeliveryModifyBinding.bind(modify.contentView)
        assertEquals("2 Hill Road", form.tvNewAddress.text.toString())
        // Only the receiver is changed before confirming, and the request must still carry order
        // o1 alongside the new name.
        form.tvNewPerson.setText("Wang Wu")
        Thread.sleep(350)
        form.btnConfirm.performClick()
        Jobs.await { modify.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val sent = ShopBackend.lastRequest("/consumer/modify_receive/modify_receive")!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"o1\"") && sent.contains("Wang Wu"))
    }

    /** A turned screen closes the address list left open (its choice has no screen to go to); opened again, it fills the form. */
    @Test
    fun aTurnedScreenClosesTheAddressListThatThenOpensAgain() {
        Jobs.backend()
        val intent = Jobs.started { RouteHelper.toDeliveryModifyActivity(bundleOf("orderId" to "o1", "address" to MineAddressBean())) }
        val screen = Robolectric.buildActivity(DeliveryModifyActivity::class.java, intent).setup()
        // This is a lambda rather than a value because recreate() replaces the activity and its
        // fragment manager, so each call looks the dialog up on the current instance.
        val list = { screen.get().supportFragmentManager.findFragmentByTag("address") as DeliveryAddressChooseDialog? }
        Jobs.tap(ActivityDeliveryModifyBinding.bind(screen.get().contentView).tvChooseArea)
        Jobs.await { list() != null }
        screen.recreate()
        // After the recreate, the dialog tagged "address" must be gone rather than restored.
        Jobs.await { list() == null }
        // The form is bound again because the earlier binding belongs to the destroyed activity's
        // views.
        val form = ActivityDeliveryModifyBinding.bind(screen.get().contentView)
        Jobs.tap(form.tvChooseArea)
        // Waiting on currentAddressBean, not just on the dialog, means its address data has
        // arrived, so confirm has something to hand back.
        Jobs.await { list()?.currentAddressBean != null }
        Jobs.tap(DialogDeliveryAddressChooseBinding.bind(list()!!.requireView()).btnConfirm)
        // The chosen address's receiver is read straight after the tap and must already be in the
        // form's receiver field.
        assertEquals("Li Lei", form.tvNewPerson.text.toString())
    }
}
