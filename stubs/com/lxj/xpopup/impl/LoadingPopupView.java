// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/** A spinner with an optional title under it (layout _xpopup_center_impl_loading). */
public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_loading;
    }

    /** Sets the title; an empty one hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            XPopupUtils.setVisible(titleView, !TextUtils.isEmpty(title));
        }
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView.setBackground(XPopupUtils.createDrawable(Color.parseColor("#CF111111"), popupInfo.borderRadius));
        setTitle(title);
    }
}
