// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.enums;

/**
 * How a popup comes in and goes out. The app asks for TranslateFromTop; the other two are the
 * defaults of the center and bottom popups.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom
}
