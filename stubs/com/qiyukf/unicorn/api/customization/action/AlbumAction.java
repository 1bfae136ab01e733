// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the panel's built-in AlbumAction (it would pick a picture to send).
package com.qiyukf.unicorn.api.customization.action;

public class AlbumAction extends BaseAction {
    public AlbumAction(int iconResId, String title) {
        super(iconResId, title);
    }

    @Override
    public void onClick() {
    }
}
