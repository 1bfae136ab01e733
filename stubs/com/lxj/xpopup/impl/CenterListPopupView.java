// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A title over a list of rows; the row at checkedPosition is marked. A tap calls
 * OnSelectListener.onSelect(position, text) and then, when popupInfo.autoDismiss, dismisses.
 */
public class CenterListPopupView extends CenterPopupView {
    private static final int CHECKED_COLOR = Color.parseColor("#1E88E5");

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data,
                               int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius));
        root.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        XPopupUtils.setVisible(titleView, !TextUtils.isEmpty(title));
        root.addView(titleView);

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            // The checked row gets a check mark added to its text and a fixed colour, unlike the
            // library, which marks it with a separate check image and its primary colour.
            row.setText(i == checkedPosition ? data[i] + "  \u2713" : data[i]);
            row.setTextSize(16);
            row.setTextColor(i == checkedPosition ? CHECKED_COLOR : Color.parseColor("#333333"));
            row.setPadding(padding, padding, padding, padding);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(padding / 2);
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        root.addView(scroll);

        this.contentView = root;
        super.initPopupContent();
    }
}
