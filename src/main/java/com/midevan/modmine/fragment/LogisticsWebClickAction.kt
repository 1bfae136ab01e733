/*
 * Opens the logistics web page on a click and ignores the clicked view.
 */
package com.midevan.modmine.fragment

import android.view.View
import com.midevan.libroute.RouteHelper

object LogisticsWebClickAction : (View) -> Unit {
    override fun invoke(p1: View) {
        RouteHelper.toWebActivity(path = "/my/logistics")
    }
}
