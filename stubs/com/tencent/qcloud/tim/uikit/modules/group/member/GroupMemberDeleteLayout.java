// Stand-in for TUIKit's GroupMemberDeleteLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;

public class GroupMemberDeleteLayout extends android.widget.LinearLayout {
    public GroupMemberDeleteLayout(Context context) {
        super(context);
    }

    public GroupMemberDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
