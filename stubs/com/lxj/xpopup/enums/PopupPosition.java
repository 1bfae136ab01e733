// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.enums;

/** Where an attached popup sits relative to its atView. */
public enum PopupPosition {
    Right,
    Bottom
}
