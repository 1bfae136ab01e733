package com.midevan.modorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.modgoods.Jobs
import com.midevan.modmine.MineJobs

/** The cart and order tests: a logged-in user against the backend stand-in, the texts a screen shows. */
object OrderJobs {

    fun login() = Jobs.login()

    /** A user's tap: clickNoRepeat drops a click within 300 ms of the one before, on any view. */
    fun tap(view: View) = Jobs.tap(view)

    /** Taps the shown text [text] on [activity]'s window (popups included), once it is there. */
    fun tap(text: String, activity: Activity) {
        Thread.sleep(310)
        Jobs.await { MineJobs.click(activity.window.decorView, text) }
    }

    /** [root] and the views under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of the shown views under [root]. */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
