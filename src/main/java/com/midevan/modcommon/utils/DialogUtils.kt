/*
 * Builds XPopup loading dialogs: a custom view that is shown at once, or a built-in view that is
 * returned without being shown.
 */
package com.midevan.modcommon.utils

import android.content.Context

import com.midevan.modcommon.widget.ACLoadingPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

object DialogUtils {

    @JvmStatic
    fun showLoading(context: Context?, title: String? = null): ACLoadingPopupView? {
        // A null context skips the dialog and returns null; otherwise the popup ignores outside
        // taps and is cast back to the custom class.
        return context?.run {
            val popup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asCustom(ACLoadingPopupView(mContext = context, title = title))
            popup.show()
            popup as ACLoadingPopupView
        }

    }
    fun getLoadingView(context: Context?, title: String?) :LoadingPopupView {
        // This view is not shown here; the caller decides when to show it.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asLoading(title)
    }
}
