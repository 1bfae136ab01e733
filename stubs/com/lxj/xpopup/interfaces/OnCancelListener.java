// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.interfaces;

/** The cancel button of a confirm popup was tapped. */
public interface OnCancelListener {
    void onCancel();
}
