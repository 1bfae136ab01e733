package com.midevan.modorder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart and order tests: a logged-in user against the backend stand-in, the texts a screen shows. */
object OrderJobs {

    /** A logged-in user and a new EventBus: the screens of earlier tests stay registered on the old one, with its sticky events. */
    fun login() {
        MineJobs.login()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** A user's tap: clickNoRepeat drops a click within 300 ms of the one before, on any view. */
    fun tap(view: View) = Jobs.tap(view)

    /** Taps the shown text [text] on [activity]'s window (popups included), once it is there. */
    fun tap(text: String, activity: Activity) {
        Thread.sleep(310)
        Jobs.await { MineJobs.click(activity.window.decorView, text) }
    }

    /** The activity the app started on [action] (after the backend's answer), created and shown. */
    fun <T : Activity> opened(action: () -> Unit): T = Jobs.open {
        action()
        Jobs.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    }

    /** The intent of the screen the app started on [action], not built. */
    fun started(action: () -> Unit): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        action()
        Jobs.await { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** [root] and the views under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of the shown views under [root]. */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
