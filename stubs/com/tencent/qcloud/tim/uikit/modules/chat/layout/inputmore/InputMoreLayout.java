// Stand-in for TUIKit's InputMoreLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;

public class InputMoreLayout extends android.widget.LinearLayout {
    public InputMoreLayout(Context context) {
        super(context);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
