// Stand-in for TUIKit's GroupInfoLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.content.Context;
import android.util.AttributeSet;

public class GroupInfoLayout extends android.widget.LinearLayout {
    public GroupInfoLayout(Context context) {
        super(context);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
