// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.core;

import android.content.res.Resources;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The options an XPopup.Builder collects for one popup.
 * enableDrag, isLightStatusBar, isViewMode and moveUpToKeyboard are kept but change nothing here:
 * the popup is always a view in the Activity's own window (what view mode means), it cannot be
 * dragged, and it does not move for the keyboard.
 */
public class PopupInfo {
    /** The view an attached popup (PartShadowPopupView) opens under. */
    public View atView;
    /** Whether the buttons and rows of the built-in popups dismiss it. */
    public boolean autoDismiss = true;
    /** Whether the first EditText of the popup takes the focus when it shows. */
    public boolean autoFocusEditText = true;
    /** Whether the keyboard opens for that EditText. */
    public boolean autoOpenSoftInput = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean enableDrag = true;
    /** Whether the screen behind the popup is dimmed. */
    public boolean hasShadowBg = true;
    public boolean isLightStatusBar = false;
    public boolean isViewMode = false;
    public boolean moveUpToKeyboard = true;
    /** Distance of a PositionPopupView from the top of the window, in px. */
    public int offsetY = 0;
    /** Length of the show and dismiss animations in ms; below 0 means the default. */
    public int animationDuration = -1;
    /** Largest width of the popup content in px; 0 means the popup type's own. */
    public int maxWidth = 0;
    /** Corner radius of the built-in popups' backgrounds, in px. */
    public float borderRadius = 15 * Resources.getSystem().getDisplayMetrics().density;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
