/*
 * Checks ContactInfoInputView's getters, which return null and show a toast when their field is
 * not valid, and otherwise return the entered text.
 */
package com.midevan.modorder.widget

import android.widget.EditText
import com.midevan.modorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ContactInfoInputViewTest {

    @Test
    fun pickUpContactNeedsANameAndAValidMobile() {
        val view = ContactInfoInputView(RuntimeEnvironment.getApplication(), null)
        // The view is built in code rather than inflated, so onFinishInflate is invoked through
        // ReflectionHelpers before its fields are used.
        ReflectionHelpers.callInstanceMethod<Unit>(view, "onFinishInflate")

        // With nothing entered, the name getter returns null and shows the name prompt.
        assertNull(view.getContactName())
        assertEquals("请输入提货信息中的联系人姓名", ShadowToast.getTextOfLatestToast())

        val phone = view.findViewById<EditText>(R.id.et_contact_phone)
        // Five digits count as invalid, while the eleven-digit 13800000000 is accepted and
        // returned as typed.
        phone.setText("12345")
        assertNull(view.getContactMobile())
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast())

        phone.setText("13800000000")
        assertEquals("13800000000", view.getContactMobile())
    }
}
