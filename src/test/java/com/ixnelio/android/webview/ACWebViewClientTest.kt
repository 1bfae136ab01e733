/*
 * Checks how ACWebViewClient builds urlStack from history updates and how getUrlParams splits a
 * URL. Each stack entry maps the URL without its query to a map of its parameters. A load whose
 * base matches the top entry updates that entry instead of pushing a new one, and updates that
 * come too soon after the last one are dropped.
 */
package com.ixnelio.android.webview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ACWebViewClientTest {

    private val client = ACWebViewClient()

    private fun load(url: String) {
        // Sleeping 1010 ms keeps each load outside that window.
        Thread.sleep(1010) // updates within one second of the last are skipped
        client.doUpdateVisitedHistory(null, url, false)
    }

    @Test
    fun urlStackFollowsLoadsAndGoingBack() {
        load("https://h5.test/a?x=1")
        load("https://h5.test/b?y=2")
        load("https://h5.test/b?y=3")
        // The second load of b replaced the first, so there are two entries, with y now 3.
        assertEquals(2, client.urlStack.size)
        assertEquals("3", client.urlStack.peek()["https://h5.test/b"]!!["y"])

        // Sent with isReload true, as when going back.
        client.doUpdateVisitedHistory(null, "https://h5.test/b?y=3", true)
        client.urlStack.pop() // the web screens pop on going back
        // With b popped, a is on top again, so loading a leaves a single entry.
        load("https://h5.test/a?x=1")
        assertEquals(1, client.urlStack.size)

        // a second update within one second is not recorded
        client.doUpdateVisitedHistory(null, "https://h5.test/c", false)
        assertEquals(1, client.urlStack.size)
    }

    @Test
    fun getUrlParamsParsesTheQuery() {
        // url is the part before the "?", and sourceUrl is the whole input. A parameter needs
        // exactly one "=", so y (none) and z (two) are dropped.
        val p = ACWebViewClient.getUrlParams("a/b?x=1&y&z=2=3")!!
        assertEquals("a/b", p["url"])
        assertEquals("a/b?x=1&y&z=2=3", p["sourceUrl"])
        assertEquals("1", p["x"])
        assertFalse(p.containsKey("y") || p.containsKey("z"))
        // An empty input gives null instead of an empty map.
        assertEquals(null, ACWebViewClient.getUrlParams(""))
    }
}
