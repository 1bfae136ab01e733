// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup at the top of the window, popupInfo.offsetY px down, centred across: getImplLayoutId()
 * is inflated into its container, the popup's last child.
 */
public class PositionPopupView extends BasePopupView {
    private final FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (positionPopupContainer.getChildCount() == 0) {
            positionPopupContainer.addView(LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), positionPopupContainer, false));
        }
        ((LayoutParams) positionPopupContainer.getLayoutParams()).topMargin = popupInfo.offsetY;
    }

    @Override
    public View getPopupImplView() {
        return positionPopupContainer.getChildAt(0);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }
}
