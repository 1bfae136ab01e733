/*
 * Popup callback whose dismiss handler only defers to the base SimpleCallback behaviour, adding
 * nothing.
 */
package com.midevan.modgoods.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RegionDialogCallback: SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
    }
}
