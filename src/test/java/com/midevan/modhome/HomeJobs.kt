package com.midevan.modhome

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.ShopBackend
import com.midevan.modgoods.Jobs
import org.robolectric.Robolectric

/** Shared steps of the home and blog tab tests (the backend as in [Jobs]). */
object HomeJobs {

    fun backend() = Jobs.backend()

    /** Pages of several requests take longer than Jobs.await waits by default. */
    fun await(done: () -> Boolean) = Jobs.await(30_000, done)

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
