package com.midevan.modorder

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart and order tests: a logged-in user against the backend stand-in, the texts a screen shows. */
object OrderJobs {

    fun login() = MineJobs.login()

    /** Lets the backend's answers come in (for view models, which publish nothing to wait on). */
    fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** A user's tap: clickNoRepeat drops a click within 300 ms of the one before, on any view. */
    fun tap(view: View) {
        Thread.sleep(310)
        view.performClick()
    }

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

    /** The texts of the shown views under [root]. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
