package com.midevan.modcommon.widget.bar;

import android.view.View;

/**
 * Clicks on the three parts of a {@link TitleBar}; each receives the view that was clicked.
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
