package com.midevan.modcommon.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

object KeyBoardUtils {
    fun assistActivity(activity: Activity) {
        // Assumes the content view is a FrameLayout with at least one child, and throws otherwise.
        val content: FrameLayout = (activity.findViewById<View>(android.R.id.content)) as FrameLayout
        val mChildOfContent = content.getChildAt(0)

        // The listener is never removed; each listener resizes its own view, so a second call
        // leaves the first view's listener working on the first view.
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent(mChildOfContent) }
    }

    private fun possiblyResizeChildOfContent(mChildOfContent: View) {
        val usableHeightNow = computeUsableHeight(mChildOfContent)
        val frameLayoutParams: FrameLayout.LayoutParams? = mChildOfContent.layoutParams as FrameLayout.LayoutParams

        if (usableHeightNow != usableHeightPrevious) {
            val rootView = mChildOfContent.rootView
            val heightDifference = rootView.height - usableHeightNow
            // A loss of over a quarter of the root height counts as the keyboard showing. For
            // example, root 2000 and visible bottom 1200 gives a height of 1200.
            if (heightDifference > rootView.height / 4) {// keyboard probably just became visible
                frameLayoutParams!!.height = rootView.height - heightDifference
            } else {// keyboard probably just became hidden
                frameLayoutParams!!.height = rootView.height
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Shared across all activities, because this is a singleton.
     */
    private var usableHeightPrevious = 0
    private fun computeUsableHeight(mChildOfContent: View): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Only the bottom edge is used, so usable height is measured from the screen top.
        return r.bottom
    }
}
