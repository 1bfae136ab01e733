// Stand-in for TUIKit's GroupMemberInviteLayout (Tencent chat UI kit, not served): a plain LinearLayout; the app only places it in layouts.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;

public class GroupMemberInviteLayout extends android.widget.LinearLayout {
    public GroupMemberInviteLayout(Context context) {
        super(context);
    }

    public GroupMemberInviteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
