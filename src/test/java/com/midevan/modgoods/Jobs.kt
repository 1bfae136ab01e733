package com.midevan.modgoods

import android.app.Activity
import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the goods and search job tests share: the backend stand-in, the screens a route opens. */
object Jobs {

    fun backend() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** The activity [navigate] started (through ARouter or startActivity), created and shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(navigate: () -> Unit): T {
        navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
