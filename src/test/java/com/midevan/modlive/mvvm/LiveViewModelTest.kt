/*
 * Tests how LiveViewModel pages through live rooms against ShopBackend. The first call, a refresh,
 * returns the room that LiveJobs.backend sets up. Each later call asks the next-room endpoint,
 * using the view model's own cursor. The status filter goes out only when it is not -1. A null
 * data answer ends the list.
 */
package com.midevan.modlive.mvvm

import backend.ShopBackend
import com.midevan.modlive.LiveJobs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveViewModelTest {
    /**
     * The next-room endpoint path, used both to script its answer and to read back the request the
     * view model sent.
     */
    private val next = "/consumer/tradeLiveActivityFrontController/getNextLiveActivity"

    /** Swiping on asks for the room after the current one; "any status" (-1) is left out; no next room ends the list. */
    @Test
    fun nextRoomFollowsTheCursor() = runBlocking {
        // Sets up the backend with no logged-in user before the view model is built, so its first
        // refresh gets the default room.
        LiveJobs.backend(login = false)
        val vm = LiveViewModel(RuntimeEnvironment.getApplication())
        // A refresh (true) returns exactly one room, room501; single() fails if the list is empty
        // or has more than one.
        assertEquals("room501", vm.getLiveDetailList(true, "501", -1).single().roomId)

        ShopBackend.answer(next, """{"code":0,"data":{"id":"502","roomId":"room502","liveStatus":2}}""")
        assertEquals(2, vm.getLiveDetailList(false, "501", -1).single().liveStatus)
        val url = ShopBackend.lastRequest(next)!!.requestUrl!!
        assertEquals("501", url.queryParameter("currentLiveId"))
        // The status passed was -1, so no status parameter is sent at all.
        assertNull(url.queryParameter("status"))

        ShopBackend.answer(next, """{"code":0,"data":null}""")
        // data null gives an empty list, not an error, and that marks the end of the rooms.
        assertTrue(vm.getLiveDetailList(false, "501", 1).isEmpty())
        val again = ShopBackend.lastRequest(next)!!.requestUrl!!
        // Here it is 502, although 501 was passed: the cursor is the id of the last room the
        // backend returned, held in the view model.
        assertEquals("502", again.queryParameter("currentLiveId"))
        assertEquals("1", again.queryParameter("status"))
    }
}
