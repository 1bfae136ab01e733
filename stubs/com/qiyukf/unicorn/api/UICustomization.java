// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the service page's looks.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String rightAvatar;
    public String leftAvatar;
    public int titleBackBtnIconResId;
    public int buttonBackgroundColorList;
}
