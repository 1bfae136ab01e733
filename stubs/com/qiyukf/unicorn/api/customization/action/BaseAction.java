// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// an entry of the chat's action panel.
package com.qiyukf.unicorn.api.customization.action;

import androidx.fragment.app.Fragment;

public abstract class BaseAction {
    private final int iconResId;
    private final String title;
    private Fragment fragment;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getActionFontColor() {
        return 0;
    }

    public abstract void onClick();
}
