// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told about a popup's life; given with XPopup.Builder.setPopupCallback. */
public interface XPopupCallback {
    /** The popup has been dismissed and taken off the screen. */
    void onDismiss(BasePopupView popupView);
}
