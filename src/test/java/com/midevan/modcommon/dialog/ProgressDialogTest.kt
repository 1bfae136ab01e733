/*
 * Shows the progress popup over a bare ComponentActivity and follows it through its life. It
 * starts attached to the window's decor view, gets its text from setProgress, stays through a back
 * press, and is detached on dismiss. After the show, the back press and the dismiss, the main
 * looper is idled for one second, so posted and delayed work has run before the assertions.
 */
package com.midevan.modcommon.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.midevan.modcommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressDialogTest {

    @Test
    fun progressPopupStaysOverTheActivityUntilDismissed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val decorView = activity.window.decorView as ViewGroup

        val dialog = ProgressDialog.showProgress(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The popup sits directly in the activity's decor view, not in a separate window.
        assertSame(decorView, dialog.parent)
        assertTrue(dialog.isShow)

        dialog.setProgress(42)
        // 42 renders as "42/100", so the total is fixed at 100.
        assertEquals("42/100", dialog.findViewById<TextView>(R.id.tv_progress)!!.text.toString())

        // shown with dismissOnBackPressed(false): back leaves it up
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Still parented to the decor view after a full down-and-up back press, so back did not
        // dismiss it.
        assertSame(decorView, dialog.parent)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Dismiss both detaches the view and clears isShow.
        assertNull(dialog.parent)
        assertFalse(dialog.isShow)
    }
}
