// Stand-in for TUIKit's GroupMemberManagerLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;

public class GroupMemberManagerLayout extends android.widget.LinearLayout {
    public GroupMemberManagerLayout(Context context) {
        super(context);
    }

    public GroupMemberManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
