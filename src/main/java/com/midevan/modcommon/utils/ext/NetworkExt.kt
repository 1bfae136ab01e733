/*
 * Reports whether the active network is connected; with no active network the answer is false.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context
import android.net.ConnectivityManager
import com.midevan.modcommon.utils.ApplicationUtils

/** Whether the device has a connected network. */
fun isOpenNetwork(): Boolean {
    // Uses the app context, so it needs no activity.
    val cm = ApplicationUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected == true
}
