package com.midevan.modhome

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.ShopBackend
import com.midevan.modgoods.Jobs
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the home and blog tab tests (the backend as in [Jobs]). */
object HomeJobs {

    fun backend() = Jobs.backend()

    /** Runs the main looper until [done] holds; pages of several requests take longer than Jobs.await waits. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Shows a tab page in an activity, as MainPageView does. */
    fun <F : Fragment> show(page: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** The values of [key] in the JSON bodies sent to [path], in order. */
    fun sent(path: String, key: String) = ShopBackend.requests.filter { it.requestUrl?.encodedPath == path }
        .map { Regex("\"$key\":(\\d+)").find(it.body.clone().readUtf8())!!.groupValues[1] }
}
