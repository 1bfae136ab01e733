/*
 * Base bottom popup that, on API 35 or later with a visible navigation bar, pads its bottom
 * container by the bar's height so its content sits above the bar.
 */
package com.midevan.modcommon.base

import android.content.Context
import android.os.Build
import com.midevan.modcommon.utils.AppUtils
import com.lxj.xpopup.core.BottomPopupView

open class BaseBottomPopupDialog (context: Context): BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        if (AppUtils.isNavigationBarVisible(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            bottomPopupContainer.setPadding(0, 0, 0, AppUtils.getNavBarHeight(activity))
        }
    }


}
