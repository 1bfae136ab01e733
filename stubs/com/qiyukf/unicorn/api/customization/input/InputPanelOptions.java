// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the chat input panel's options.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public boolean showActionPanel;
    public int moreIconResId;
    public int voiceIconResId;
    public ActionPanelOptions actionPanelOptions;
}
