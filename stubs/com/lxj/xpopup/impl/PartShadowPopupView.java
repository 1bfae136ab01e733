// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup that opens under popupInfo.atView and covers the window below it (dimmed there only):
 * getImplLayoutId() is inflated at the top of attachPopupContainer and slides down from under
 * atView. doMeasure() places the popup each time it shows.
 */
public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (attachPopupContainer.getChildCount() == 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
            ((LayoutParams) impl.getLayoutParams()).gravity = Gravity.TOP;
            attachPopupContainer.addView(impl);
        }
    }

    @Override
    public BasePopupView show() {
        super.show();
        doMeasure();
        return this;
    }

    /** Places the popup in the decor view: from the bottom of atView down to the bottom of the window. */
    protected void doMeasure() {
        View atView = popupInfo.atView;
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        ViewGroup decorView = (ViewGroup) getParent();
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = location[1] + atView.getHeight();
        params.height = decorView.getHeight() - params.topMargin;
        setLayoutParams(params);
    }

    /** The Activity's content view (android.R.id.content). */
    public View getActivityContentView() {
        return getActivity().findViewById(android.R.id.content);
    }

    @Override
    public View getPopupImplView() {
        return attachPopupContainer.getChildAt(0);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromTop;
    }
}
