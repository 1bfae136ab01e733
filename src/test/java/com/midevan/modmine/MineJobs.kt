package com.midevan.modmine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.modgoods.Jobs

/** The mine part's job tests: a logged-in user against the backend stand-in, and taps on shown texts. */
object MineJobs {

    fun login() = Jobs.login()

    /** Clicks [view] once clickNoRepeat's 300 ms (one clock for all views) have passed. */
    fun tap(view: View) = Jobs.tap(view)

    /** Clicks the shown view whose text is [text], or its list item (popups are added to the window's decor view). */
    fun click(root: View, text: String): Boolean = when {
        root is TextView && root.text.toString() == text && root.isShown ->
            tap(generateSequence(root as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: root).let { true }
        root is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }
}
