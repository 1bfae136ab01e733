/*
 * Checks the room and guest dialog. It starts with the given counts, refuses more than 50 rooms
 * with a toast, and passes (people, rooms) to its callback on confirm or reset. The `click` helper
 * waits out the dialog's click guard before each press and then runs the main looper so the result
 * is delivered.
 */
package com.midevan.modstore.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.midevan.modcommon.widget.SelectNumView
import com.midevan.modstore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectRoomDialogTest {

    /**
     * Sleeps past the click guard's 300 ms window, then idles the main looper for a second so
     * posted work runs before the asserts.
     */
    private fun click(root: View, id: Int) {
        Thread.sleep(350) // clickNoRepeat lets one click through per 300 ms
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun picksRoomsAndGuestsWithinOneToFifty() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Pair<Int, Int>? = null
        // The callback receives people first, then rooms.
        SelectRoomDialog.show(activity, peopleNum = 3, roomNum = 2) { people, rooms -> picked = people to rooms }
        // Lets the dialog show before its views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        val rooms = root.findViewById<SelectNumView>(R.id.room_num_view)
        assertEquals(2, rooms.getNum())
        assertEquals(3, root.findViewById<SelectNumView>(R.id.people_num_view).getNum())

        // With 51 rooms, confirm does not call the callback and only shows the limit toast.
        rooms.setNum(51)
        click(root, R.id.btn_confirm)
        assertNull(picked)
        assertEquals("房间数最多50间", ShadowToast.getTextOfLatestToast())

        // Within range, confirm passes the unchanged 3 guests and the new 4 rooms.
        rooms.setNum(4)
        click(root, R.id.btn_confirm)
        assertEquals(3 to 4, picked)
    }

    @Test
    fun resetAnswersZeroRoomsAndGuests() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Pair<Int, Int>? = null
        // Opened with the default counts.
        SelectRoomDialog.show(activity) { people, rooms -> picked = people to rooms }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reset calls the callback right away with zero for both counts.
        click(activity.window.decorView, R.id.btn_reset)
        assertEquals(0 to 0, picked)
    }
}
