/*
 * Shows a short or long toast with the app context from any thread; null or empty text shows
 * nothing.
 */
package com.midevan.modcommon.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ApplicationUtils.getAppContext(), msg, duration).show()
        } else {
            // Off the main thread, the toast is posted to the main looper's queue and shows once
            // that thread runs it.
            handler.post { Toast.makeText(ApplicationUtils.getAppContext(), msg, duration).show() }
        }
    }
}
