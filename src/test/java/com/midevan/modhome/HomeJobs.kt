package com.midevan.modhome

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the home and blog tab tests. */
object HomeJobs {

    fun backend() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
    }

    /** Idles the main looper until [done], for the backend's answers. */
    fun await(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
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
