// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** A picture of the image viewer was long-pressed. */
public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
